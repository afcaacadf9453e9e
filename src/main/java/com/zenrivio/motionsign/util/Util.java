package com.zenrivio.motionsign.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.zenrivio.motionsign.Global;

public class Util {

    /**
     * A meta-data value of the application's manifest entry, or null when it is missing.
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Fills Global's screen fields.
     */
    public static void initParameters(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Global.windowsWidth = metrics.widthPixels;
        Global.windowsHeight = metrics.heightPixels;
        Global.density = metrics.density;
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            Global.statusBarHeight = resources.getDimensionPixelSize(id);
        }
    }

    public static void setStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ThemeUtil.getColor4(activity));
    }
}
