package com.tencent.tauth;

import android.content.Context;

/**
 * Stand-in for the QQ sign-in SDK, which no registry serves: createInstance only hands back an
 * instance. No sign-in is made.
 */
public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }
}
