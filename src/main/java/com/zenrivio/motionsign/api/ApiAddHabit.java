package com.zenrivio.motionsign.api;

import android.content.Context;

import com.zenrivio.motionsign.model.Habit;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Creates one habit: POST habit/add with the title as a form field. The server answers
 * {"code":0,"data":{"id":..,"title":..}} with the created habit.
 */
public class ApiAddHabit {

    public static final String TAG = "ApiAddHabit";

    private final String title;

    public ApiAddHabit(Context context, String title) {
        this.title = title;
    }

    String path() {
        return "habit/add";
    }

    String body() throws UnsupportedEncodingException {
        return "title=" + URLEncoder.encode(title, "UTF-8");
    }

    Habit parse(JSONObject data) throws JSONException {
        return new Habit(data.getInt("id"), data.getString("title"));
    }
}
