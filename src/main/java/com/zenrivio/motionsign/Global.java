/*
 * Mutable global screen metrics and flags; the metric fields stay 0 until other code assigns them.
 */
package com.zenrivio.motionsign;

public class Global {
    public static int windowsWidth;
    public static int windowsHeight;
    public static int statusBarHeight;

    public static float density;

    public static boolean SPEC_FONT=false;

    public static int OK_DAY=21;

}
