package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the TalkingData analytics SDK, which no registry serves: it sends nothing and only
 * logs what it is given while LOG_ON is true.
 */
public class TCAgent {

    public static boolean LOG_ON = true;

    public static void init(Context context) {
        log("init");
    }

    public static void setReportUncaughtExceptions(boolean report) {
        log("report uncaught exceptions: " + report);
    }

    public static void onPageStart(Context context, String page) {
        log("page start: " + page);
    }

    public static void onPageEnd(Context context, String page) {
        log("page end: " + page);
    }

    public static void onEvent(Context context, String event) {
        log("event: " + event);
    }

    private static void log(String message) {
        if (LOG_ON) {
            Log.d("TCAgent", message);
        }
    }
}
