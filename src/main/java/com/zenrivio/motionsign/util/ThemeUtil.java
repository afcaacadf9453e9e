package com.zenrivio.motionsign.util;

import android.content.Context;
import android.content.res.TypedArray;

import com.zenrivio.motionsign.HabitSharedPre;
import com.zenrivio.motionsign.R;

/**
 * The colours of the active theme (THEME_TYPE_NOW), from res/values/colors.xml.
 */
public class ThemeUtil {

    public static int getColor4(Context context) {
        return getColor(context, R.array.theme_color4);
    }

    public static int getColor5(Context context) {
        return getColor(context, R.array.theme_color5);
    }

    private static int getColor(Context context, int arrayId) {
        TypedArray colors = context.getResources().obtainTypedArray(arrayId);
        int color = colors.getColor(HabitSharedPre.instance().getInt(HabitSharedPre.THEME_TYPE_NOW), 0);
        colors.recycle();
        return color;
    }
}
