package com.zenrivio.motionsign.util;

import android.content.Context;
import android.os.Vibrator;

public class SoundUtils {

    public static void vibrator(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }
}
