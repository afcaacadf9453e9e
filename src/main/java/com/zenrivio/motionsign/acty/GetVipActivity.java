package com.zenrivio.motionsign.acty;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.zenrivio.motionsign.R;
import com.zenrivio.motionsign.util.Util;

/**
 * The VIP screen that the theme picker opens for users without VIP. No purchase is made here.
 */
public class GetVipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_get_vip);
        Util.setStatusBarColor(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
