/*
 * Wraps a single private SharedPreferences file named app_preference behind a lazily created
 * singleton. It offers typed getters and setters whose defaults are null, 0 or false (true for
 * getBooleanDefTrue), a string-list encoding joined by "^#", and logout, which resets the account
 * fields. Every write uses apply(), so later reads in the same process see the new value at once
 * while the disk write happens in the background. The key constants at the bottom are the names
 * that Application and the activities share.
 */
package com.zenrivio.motionsign;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class HabitSharedPre {

    public final String APP_PREFERENCE_NAME = "app_preference";
    private SharedPreferences mAppPreference;
    private static volatile HabitSharedPre sPreference;

    /**
     * This reads Application.sContext, so instance() works only after Application.onCreate has
     * assigned that field.
     */
    private HabitSharedPre() {
        mAppPreference = Application.sContext.getSharedPreferences(APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Points the wrapper at the same-named preferences file of the given context.
     */
    public void init(Context context) {
        mAppPreference = context.getSharedPreferences(APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Uses double-checked locking. Because sPreference is volatile, a thread that sees a non-null
     * value also sees a fully constructed object.
     */
    public static HabitSharedPre instance() {
        if (sPreference == null) {
            synchronized (HabitSharedPre.class) {
                if (sPreference == null) {
                    sPreference = new HabitSharedPre();
                }
            }
        }

        return sPreference;
    }


    public String getString(String key) {
        return mAppPreference.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return mAppPreference.getString(key, defValue);
    }

    public void setString(String key, String value) {
        mAppPreference.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return mAppPreference.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        mAppPreference.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return mAppPreference.getLong(key, 0);
    }

    public void setLong(String key, long value) {
        mAppPreference.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return mAppPreference.getBoolean(key, false);
    }

    public boolean getBooleanDefTrue(String key) {
        return mAppPreference.getBoolean(key, true);
    }

    public void setBoolean(String key, boolean value) {
        mAppPreference.edit().putBoolean(key, value).apply();
    }

    private static final String STR_DIVIDER = "^#";

    /**
     * A null list is ignored and the stored value is left as it was. ["a","b","c"] is stored as
     * "a^#b^#c", and an empty list is stored as "". An element that itself contains "^#" comes
     * back as several items.
     */
    public void setList(String key, List<String> list) {
        if (list == null) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); ++i) {
            sb.append(list.get(i));
            if (i != list.size() - 1) {
                sb.append(STR_DIVIDER);
            }
        }

        mAppPreference.edit().putString(key, sb.toString()).apply();
    }

    /**
     * Pattern.quote makes "^#" match literally; otherwise ^ would act as a regex anchor. A missing
     * or empty value returns null rather than an empty list, so a stored empty list reads back as
     * null. String.split drops trailing empty pieces, so "a^#" reads back as ["a"]. The list from
     * Arrays.asList has a fixed size.
     */
    public List<String> getList(String key) {
        String value = mAppPreference.getString(key, "");

        if (!TextUtils.isEmpty(value)) {
            return Arrays.asList(value.split(Pattern.quote(STR_DIVIDER)));
        } else {
            return null;
        }
    }

    /**
     * Clears the identity, VIP, lock, Alipay and experience keys by writing null, 0 or false.
     * Other keys, such as the theme and agreement settings, keep their values.
     */
    public void logout() {
        setInt(USER_ID, 0);
        setString(USER_NAME, null);
        setString(HEAD, null);
        setString(TOKEN, null);
        setString(HabitSharedPre.PHONE, null);
        setBoolean(HabitSharedPre.IS_VIP, false);

        setLong(HabitSharedPre.VIP_DEAD_TIME, 0);

        setString(HabitSharedPre.LOCK_KEY, null);

        setString(HabitSharedPre.ALIPAY_ID, null);

        setInt(HabitSharedPre.EXP, 0);

        setInt(HabitSharedPre.TODAY_TOTAL_ADD, 0);

        setLong(HabitSharedPre.TODAY_TOTAL_ADD_TIME, 0);

        setInt(HabitSharedPre.LEVEL, 0);

    }


    /**
     * THEME_TYPE_NOW is the theme index currently applied, and THEME_TYPE_NEXT is the one chosen
     * in AppThemeActivity. Application.onCreate copies NEXT into NOW at startup.
     */
    public static final String THEME_TYPE_NOW = "theme_type_now";
    public static final String THEME_TYPE_NEXT = "theme_type_next";

    public static final String SHOW_AGREEMENT = "show_agreement";

    public static final String WIDGET_TYPE = "widget_type";
    public static final String COMMENT_SHOW_DATE = "comment_show_date";
    public static final String COMMENT_CLICK = "comment_click";
    public static final String IS_SIGN_YESTERDAY_GUIDE = "isSignYesterdayGuide";

    public static final String ALI_RED_OPEN = "ali_red_open";
    public static final String ALI_RED = "ali_red";

    public static final String IS_FIRST_OPEN_731 = "is_first_open_731";

    public static final String GOODS_EX_NAME = "goods_ex_name";
    public static final String GOODS_EX_PHONE = "goods_ex_phone";
    public static final String GOODS_EX_MAIL = "goods_ex_mail";
    public static final String GOODS_EX_ADDRESS = "goods_ex_address";

    /**
     * AddHabitActivity reads this key with getBooleanDefTrue, so when it has never been stored the
     * deposit guide is shown.
     */
    public static final String DEPOSIT_AFTER_ADD = "depositAfterAdd";
    public static final String TODAY_TOTAL_ADD = "todayTotalAdd";//当天一共点了几次
    public static final String TODAY_TOTAL_ADD_TIME = "todayTotalAddTime";//点的时间

    public static final String EXP = "exp";
    public static final String LEVEL = "level";
    public static final String EXP_OPEN = "exp_open";

    public static final String LEVEL_NAME = "levelName";//名称
    public static final String ALIPAY_ID = "alipayId";//阿里支付账号


    public static final String LOCK_KEY = "lock_key";//锁定钥匙

    public static final String TOKEN = "token";//登录token
    public static final String USER_ID = "userId";//用户id
    public static final String USER_NAME = "userName";//用户名
    public static final String USER_ACCOUNT = "userAccount";//用户账号
    public static final String HEAD = "head";//头像

    public static final String PHONE = "phone";

    public static final String IS_VIP = "isVip";//是否是vip

    public static final String VIP_DEAD_TIME = "vipDeadTime";//过期时间

}
