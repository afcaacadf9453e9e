package com.zenrivio.motionsign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.zenrivio.motionsign.Application;

/**
 * A Button in the app's font (Application.fontFace) when one is loaded.
 */
public class FontButton extends Button {

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Application.fontFace != null) {
            setTypeface(Application.fontFace);
        }
    }
}
