package com.zenrivio.motionsign.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import com.zenrivio.motionsign.HabitSharedPre;
import com.zenrivio.motionsign.R;

/**
 * Shown after a habit is added: points the user to a deposit for it. Ticking 不再提示 turns the
 * guide off (DEPOSIT_AFTER_ADD false); the button closes the dialog and the screen that opened it.
 */
public class DepositGuideDialog extends Dialog {

    public DepositGuideDialog(final Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_deposit_guide);
        final CheckBox noMore = findViewById(R.id.no_more);
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noMore.isChecked()) {
                    HabitSharedPre.instance().setBoolean(HabitSharedPre.DEPOSIT_AFTER_ADD, false);
                }
                dismiss();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }
}
