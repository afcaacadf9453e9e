package com.zenrivio.motionsign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenrivio.motionsign.Application;

/**
 * A TextView in the app's font (Application.fontFace) when one is loaded.
 */
public class FontTextView extends TextView {

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Application.fontFace != null) {
            setTypeface(Application.fontFace);
        }
    }
}
