package com.zenrivio.motionsign.api;

import android.os.Handler;
import android.os.Looper;

import com.zenrivio.motionsign.Application;
import com.zenrivio.motionsign.util.Util;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends requests to the habit server named by the manifest meta-data HABIT_SERVER. The request
 * runs on its own thread; the listener is called back on the main thread.
 */
public class HttpRestClient {

    public static final String SERVER_KEY = "HABIT_SERVER";

    private static String baseUrl;

    public static void initClient() {
        baseUrl = Util.getAppMetaData(Application.sContext, SERVER_KEY);
    }

    public static void api(final ApiAddHabit request, final OnApiListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object data = null;
                String errMsg = null;
                try {
                    JSONObject answer = new JSONObject(post(request.path(), request.body()));
                    if (answer.optInt("code", -1) == 0) {
                        data = request.parse(answer.getJSONObject("data"));
                    } else {
                        errMsg = answer.optString("msg", "请求失败");
                    }
                } catch (Exception e) {
                    errMsg = "网络错误，请稍后重试";
                }
                final Object result = data;
                final String error = errMsg;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            listener.Success(ApiAddHabit.TAG, result);
                        } else {
                            listener.Failed(ApiAddHabit.TAG, error);
                        }
                    }
                });
            }
        }).start();
    }

    private static String post(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
            in.close();
            return answer.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
