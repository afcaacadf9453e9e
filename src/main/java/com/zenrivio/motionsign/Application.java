/*
 * Sets up process-wide state when the app starts. It stores the application context in sContext,
 * starts the two analytics SDKs, initializes the utility parameters and the HTTP client, and
 * creates the WeChat and QQ API handles. It then applies any theme the user picked since the last
 * launch. The static temp fields hold values that one screen sets for other screens; for example,
 * AddHabitActivity sets tempNeedRefreshList and tempDepositHabit after a habit is created.
 */
package com.zenrivio.motionsign;

import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;

import com.zenrivio.motionsign.api.HttpRestClient;
import com.zenrivio.motionsign.model.Goods;
import com.zenrivio.motionsign.model.Habit;
import com.zenrivio.motionsign.model.SignDiary;
import com.zenrivio.motionsign.model.User;
import com.zenrivio.motionsign.util.Util;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.commonsdk.UMConfigure;

public class Application extends android.app.Application {

    public static final String WECHAT_APP_ID = "123";
    public static IWXAPI api;
    public static Tencent mTencent;
    public static String UM_APP_KEY = "YOUR_UMENG_APP_KEY";

    public static String WechatLoginCode = "";
    public static boolean WechatPayRequest = false;

    public static int syncTotal=0;
    public static Context sContext;
    public static boolean DEBUG = false;
    public static Typeface fontFace;
    /**
     * The temp flags and objects are plain static fields with no synchronization, and nothing in
     * this class clears them.
     */
    public static boolean tempNeedRefreshUser = false;
    public static boolean tempNeedRefreshUserHead = false;
    public static boolean tempNeedRefreshList = false;

    public static Habit tempHabit;
    public static boolean tempNeedRefreshDiary;
    public static SignDiary tempSignDiary;
    public static boolean tempNeedRefreshDetail;
    public static User tempUser;
    public static Habit tempDepositHabit;
    public static Goods tempGoods;

    public static String tempSoupTitle;
    public static String tempSoupUrl;


    @Override
    public void onCreate() {
        super.onCreate();

        // This must run before anything calls HabitSharedPre.instance(), because that constructor
        // reads sContext; the theme check below depends on this order.
        sContext = this;
        // A failure while starting analytics is printed and swallowed, so startup continues
        // without it.
        try {
            TCAgent.LOG_ON = false;
            TCAgent.init(this);
            TCAgent.setReportUncaughtExceptions(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The channel value is read from the manifest meta-data key UMENG_CHANNEL through
        // Util.getAppMetaData.
        UMConfigure.init(this, UM_APP_KEY, Util.getAppMetaData(this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");


        Util.initParameters(this);
        HttpRestClient.initClient();

        // The WeChat handle is registered under WECHAT_APP_ID, and the Tencent instance below is
        // created with the same id.
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, false);
        api.registerApp(WECHAT_APP_ID);

        mTencent = Tencent.createInstance(WECHAT_APP_ID, this);


          // Theme changes are deferred. AppThemeActivity writes only THEME_TYPE_NEXT, and at the
          // next launch this step copies it into THEME_TYPE_NOW. Both keys read 0 when unset, so a
          // fresh install stays on theme 0.
          int now= HabitSharedPre.instance().getInt(HabitSharedPre.THEME_TYPE_NOW);
          int next= HabitSharedPre.instance().getInt(HabitSharedPre.THEME_TYPE_NEXT);

          if(now!=next){
              HabitSharedPre.instance().setInt(HabitSharedPre.THEME_TYPE_NOW,next);
          }


        initPhotoError();
    }

    private void initPhotoError() {
        // 放宽 VmPolicy，避免拍照时因暴露 file:// Uri 而出错
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
