/*
 * Lets the user choose one of seven app themes. views and checkBoxes are parallel lists, and index
 * i in each stands for theme i. On open, the check marks show THEME_TYPE_NOW. Tapping a theme
 * sends a non-VIP user to GetVipActivity. For a VIP it stores the index in THEME_TYPE_NEXT and
 * moves the check mark, and Application.onCreate applies the choice at the next launch.
 */
package com.zenrivio.motionsign.acty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.zenrivio.motionsign.HabitSharedPre;
import com.zenrivio.motionsign.R;
import com.zenrivio.motionsign.util.ThemeUtil;
import com.zenrivio.motionsign.util.ToastHelper;
import com.zenrivio.motionsign.util.Util;
import com.zenrivio.motionsign.widget.FontTextView;
import com.zenrivio.motionsign.widget.SmoothCheckBox;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AppThemeActivity extends Activity {

    private View theme0;
    private View theme1;
    private View theme2;
    private View theme3;
    private View theme4;
    private View theme5;
    private View theme6;

    List<View> views;
    private SmoothCheckBox smoothCheckBox0;
    private SmoothCheckBox smoothCheckBox1;
    private SmoothCheckBox smoothCheckBox2;
    private SmoothCheckBox smoothCheckBox3;
    private SmoothCheckBox smoothCheckBox4;
    private SmoothCheckBox smoothCheckBox5;
    private SmoothCheckBox smoothCheckBox6;
    List<SmoothCheckBox> checkBoxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_app_theme);
        Util.setStatusBarColor(this);
        ((ImageView) findViewById(R.id.back)).setColorFilter(ThemeUtil.getColor4(this));
        ((FontTextView) findViewById(R.id.title)).setTextColor(ThemeUtil.getColor4(this));
        theme0 = findViewById(R.id.theme_0);
        theme1 = findViewById(R.id.theme_1);
        theme2 = findViewById(R.id.theme_2);
        theme3 = findViewById(R.id.theme_3);
        theme4 = findViewById(R.id.theme_4);
        theme5 = findViewById(R.id.theme_5);
        theme6 = findViewById(R.id.theme_6);

        // The order in which views are added must match the checkbox order below, because the list
        // index is the theme id that gets saved.
        views = new ArrayList<>();
        views.add(theme0);
        views.add(theme1);
        views.add(theme2);
        views.add(theme3);
        views.add(theme4);
        views.add(theme5);
        views.add(theme6);


        smoothCheckBox0 = findViewById(R.id.checkbox_0);
        smoothCheckBox1 = findViewById(R.id.checkbox_1);
        smoothCheckBox2 = findViewById(R.id.checkbox_2);
        smoothCheckBox3 = findViewById(R.id.checkbox_3);
        smoothCheckBox4 = findViewById(R.id.checkbox_4);
        smoothCheckBox5 = findViewById(R.id.checkbox_5);
        smoothCheckBox6 = findViewById(R.id.checkbox_6);
        checkBoxes = new ArrayList<>();
        checkBoxes.add(smoothCheckBox0);
        checkBoxes.add(smoothCheckBox1);
        checkBoxes.add(smoothCheckBox2);
        checkBoxes.add(smoothCheckBox3);
        checkBoxes.add(smoothCheckBox4);
        checkBoxes.add(smoothCheckBox5);
        checkBoxes.add(smoothCheckBox6);


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shows the applied theme, not a pending choice. If the user picks theme 3 and reopens
        // this screen before restarting, the check mark is back on the current theme.
        int now = HabitSharedPre.instance().getInt(HabitSharedPre.THEME_TYPE_NOW);
        loadCheckView(now);

        loadClickLsr();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    private void loadClickLsr() {
        for (int i = 0; i < views.size(); i++) {
            // Copies the loop index into a final local so each anonymous listener keeps its own
            // theme id.
            final int finalI = i;
            views.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // IS_VIP reads false when unset and after logout, so those users go to the VIP
                    // screen and nothing is saved.
                    if (!HabitSharedPre.instance().getBoolean(HabitSharedPre.IS_VIP)) {
                        TCAgent.onEvent(AppThemeActivity.this, "AppTheme_应用主题色  选择主题 - VIP引导");
                        startActivity(new Intent(AppThemeActivity.this, GetVipActivity.class));

                    } else {

                        TCAgent.onEvent(AppThemeActivity.this, "AppTheme_应用主题色  选择主题_" + finalI);

                        // Only NEXT is written here; THEME_TYPE_NOW changes at the next app start,
                        // as the toast tells the user.
                        HabitSharedPre.instance().setInt(HabitSharedPre.THEME_TYPE_NEXT, finalI);

                        ToastHelper.show(AppThemeActivity.this, "切换成功，重启APP后生效");

                        loadCheckView(finalI);
                    }

                }
            });
        }
    }

    /**
     * Checks only the box at index theme and unchecks the rest, so a value outside 0–6 leaves all
     * seven unchecked. The second argument is true only for a box whose state actually changes:
     * the target when it was unchecked, or another box when it was checked.
     */
    private void loadCheckView(int theme) {

        for (int i = 0; i < checkBoxes.size(); i++) {
            if (i == theme) {
                boolean checked = checkBoxes.get(i).isChecked();
                checkBoxes.get(i).setChecked(true, !checked);
            } else {
                boolean checked = checkBoxes.get(i).isChecked();
                checkBoxes.get(i).setChecked(false, checked);
            }
        }


    }

    @Override
    protected void onPause() {
        // Ends the analytics page started in onResume.
        super.onPause();
        TCAgent.onPageEnd(this, getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }
}
