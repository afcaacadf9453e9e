/*
 * Lets the user type a habit name or pick a preset, then creates the habit on the server. A text
 * watcher enables the save button only while the field has text. Tapping save trims the name,
 * rejects a blank one, hides the button behind a spinner, and sends ApiAddHabit through
 * HttpRestClient with this activity as the listener. Success and Failed both restore the button.
 * Success also flags the habit list for refresh, stores the new Habit in
 * Application.tempDepositHabit, and then either shows the deposit guide dialog or closes the
 * screen, depending on DEPOSIT_AFTER_ADD.
 */
package com.zenrivio.motionsign.acty;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrivio.motionsign.Application;
import com.zenrivio.motionsign.HabitSharedPre;
import com.zenrivio.motionsign.R;
import com.zenrivio.motionsign.api.ApiAddHabit;
import com.zenrivio.motionsign.api.HttpRestClient;
import com.zenrivio.motionsign.api.OnApiListener;
import com.zenrivio.motionsign.model.Habit;
import com.zenrivio.motionsign.util.SoundUtils;
import com.zenrivio.motionsign.util.ThemeUtil;
import com.zenrivio.motionsign.util.ToastHelper;
import com.zenrivio.motionsign.util.Util;
import com.zenrivio.motionsign.widget.DepositGuideDialog;
import com.zenrivio.motionsign.widget.FontButton;
import com.zenrivio.motionsign.widget.MaterialDialog;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wang.avi.AVLoadingIndicatorView;

public class AddHabitActivity extends Activity implements OnApiListener {

    private FontButton add;
    private EditText edit;
    private MaterialDialog materialDialog;
    private ImageView inputIcon;
    private DepositGuideDialog depositGuideDialog;
    private Habit habit;
    private AVLoadingIndicatorView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_habit);
        Util.setStatusBarColor(this);
        inputIcon = findViewById(R.id.icon);
        edit = findViewById(R.id.edit);
        add = findViewById(R.id.save);
        loadingView = findViewById(R.id.loading);
        loadingView.hide();
        edit.setFocusable(true);
        edit.requestFocus();
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This checks the raw length, so a field of only spaces still enables save; the
                // click handler rejects that case with its trim check.
                if (s.length() > 0) {
                    add.setEnabled(true);
                    inputIcon.setImageResource(R.mipmap.calendar_select);
                    inputIcon.setColorFilter(ThemeUtil.getColor5(AddHabitActivity.this));
                } else {
                    add.setEnabled(false);
                    inputIcon.setImageResource(R.mipmap.calendar_select_gray);
                    inputIcon.clearColorFilter();
                }
            }
        });
        // Every editor action, including Enter, goes down the same path as tapping save. Returning
        // false lets the keyboard's default handling continue as well.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                add.callOnClick();
                return false;
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAdding blocks a second request while one is still pending. Both Success and
                // Failed clear it.
                if (!isAdding) {
                    String title = edit.getText().toString();
                    if (title.trim().length() == 0) {
                        ToastHelper.show(AddHabitActivity.this, "目标名不能为空");
                        return;
                    }

                    isAdding = true;
                    // Hiding the button also prevents further taps until a callback makes it
                    // visible again.
                    add.setVisibility(View.GONE);
                    loadingView.show();
                    HttpRestClient.api(new ApiAddHabit(AddHabitActivity.this, title.trim()), AddHabitActivity.this);
                }
            }
        });


    }

    /**
     * Analytics page tracking begins here and ends in onPause, so each visible period counts as
     * one page view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    /**
     * Each add_habit_N method logs an analytics event, puts a preset name in the field and moves
     * the cursor to the end. Setting the text fires the watcher, which enables save and tints the
     * icon.
     */
    public void add_habit_1(View v) {
        TCAgent.onEvent(this, "AddHabit_添加目标  跑步");
        edit.setText(null);
        edit.setText("跑步");
        edit.setSelection(edit.length());
    }

    public void add_habit_2(View v) {
        TCAgent.onEvent(this, "AddHabit_添加目标  HIIT燃脂");
        edit.setText(null);
        edit.setText("HIIT燃脂");
        edit.setSelection(edit.length());
    }

    public void add_habit_3(View v) {
        TCAgent.onEvent(this, "AddHabit_添加目标  腹肌");
        edit.setText(null);
        edit.setText("腹肌");
        edit.setSelection(edit.length());
    }

    public void add_habit_4(View v) {
        TCAgent.onEvent(this, "AddHabit_添加目标  胸肌");
        edit.setText(null);
        edit.setText("胸肌");
        edit.setSelection(edit.length());
    }

    public void add_habit_5(View v) {
        TCAgent.onEvent(this, "AddHabit_添加目标  腿部");
        edit.setText(null);
        edit.setText("腿部");
        edit.setSelection(edit.length());
    }

    public void add_habit_6(View v) {
        TCAgent.onEvent(this, "AddHabit_添加目标  手臂");
        edit.setText(null);
        edit.setText("手臂");
        edit.setSelection(edit.length());
    }

    /**
     * True from the moment a request is sent until its callback arrives; it guards the save
     * handler.
     */
    boolean isAdding = false;

    @Override
    public void Success(String tag, Object data) {
        ToastHelper.show(this, "添加成功");
        isAdding = false;
        Application.tempNeedRefreshList = true;
        this.habit = (Habit) data;
        add.setVisibility(View.VISIBLE);
        loadingView.hide();
        Application.tempDepositHabit = this.habit;
        SoundUtils.vibrator(this, 200L);
        // When the key was never stored, the default is true. The dialog is skipped if the
        // activity is already finishing.
        if (HabitSharedPre.instance().getBooleanDefTrue(HabitSharedPre.DEPOSIT_AFTER_ADD)) {
            depositGuideDialog = new DepositGuideDialog(this);
            if (!isFinishing()) {
                depositGuideDialog.show();
            }
        } else {
            this.finish();
        }
    }

    @Override
    public void Failed(String tag, String errMsg) {
        // Shows the error text from the API layer and resets the state so the user can try again.
        ToastHelper.show(this, errMsg);
        isAdding = false;
        add.setVisibility(View.VISIBLE);
        loadingView.hide();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

}
