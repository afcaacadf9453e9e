package com.tencent.tauth;

import android.content.Context;

/**
 * Stand-in for the QQ sign-in SDK, which no registry serves: it only holds the app id it was
 * created with. No sign-in is made.
 */
public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }
}
