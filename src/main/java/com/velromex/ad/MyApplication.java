/*
 * Reads ad and app identifiers from a bundled JSON asset when the application starts, copies each
 * into static fields of Constants, and logs the ad unit IDs. The application context is also kept
 * in a static field.
 */
package com.velromex.ad;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {
    /**
     * Holds this Application instance once onCreate has run; null before that.
     */
    public static Context m_Context;

    @Override
    public void onCreate() {
        super.onCreate();
        m_Context = this;
        //解析json数据
        JSONObject jsonObject = parseJSONWithJSONObject("Key.json");
        try {
            // Keys are read in order, so a missing key throws JSONException there: the fields
            // above it are already set and the rest keep their previous values. The CPID field
            // takes the APP_SECRET entry.
            Constants.APP_ID = jsonObject.getString("APP_ID");
            Constants.CPID = jsonObject.getString("APP_SECRET");
            Constants.APPKEY = jsonObject.getString("APP_KEY");
            Constants.AD_VIDEO = jsonObject.getString("AD_VIDEO"); // 视频广告位id
            Constants.AD_INTER = jsonObject.getString("AD_INTER"); // 插屏广告位id
            Constants.AD_NAITVE = jsonObject.getString("AD_NAITVE"); // 原生广告位id
            Constants.AD_SPLASH = jsonObject.getString("AD_SPLASH"); // 开屏广告位id
            Constants.AD_BANNER = jsonObject.getString("AD_BANNER"); // banner广告位id
            Constants.SPLASH_NAME = jsonObject.getString("SPLASH_Title"); //开屏标题
            Constants.SPLASH_DESC = jsonObject.getString("SPLASH_Desc"); //开屏描述
            Constants.App_PayID = jsonObject.getString("App_PayID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logged even if parsing failed, so unset fields show whatever Constants held before.
        String adInfo = "ID: " + Constants.APP_ID +
                "--AD_VIDEO:" + Constants.AD_VIDEO +
                "--AD_INTER:" + Constants.AD_INTER +
                "--AD_BANNER:" + Constants.AD_BANNER +
                "--AD_SPLASH:" + Constants.AD_SPLASH +
                "--AD_NAITVE:" + Constants.AD_NAITVE;
        Log.e(Constants.TAG, "广告信息: " + adInfo);
    }

    /**
     * Joins the asset's lines with no separator, since readLine drops line breaks. Returns null if
     * opening, reading or parsing fails.
     */
    private JSONObject parseJSONWithJSONObject(String name) {
        String result = "";
        String line;
        try (InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(name));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            while ((line = bufReader.readLine()) != null) {
                result = result + line;
            }
            return new JSONObject(result);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
