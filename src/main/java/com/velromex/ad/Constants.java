/*
 * Holds static payment settings and ad unit IDs, and picks one ID per hour from an
 * underscore-separated list for the native, video and splash slots. Each GetCurrent method reads
 * its field directly, so the field must be non-null when it is called, or split throws
 * NullPointerException.
 */
package com.velromex.ad;

import android.util.Log;

import java.util.Calendar;
import java.util.TimeZone;

public class Constants {

    //配置游戏支付信息
    public static String App_PayID  = "YOUR_VIVO_APP_ID";
    /**
     * These payment credentials start null and are only read when MainActivity builds and signs an
     * order.
     */
    public static String APPKEY;
    public static String APP_ID;
    public static String CPID;
    public static String TAG        = "VIVOTAG";

    //配置游戏广告ID
    public static String AD_BANNER;
    public static String AD_INTER;
    /**
     * The native, video and splash IDs may each hold several IDs joined by underscores, which the
     * methods below rotate through by hour.
     */
    public static String AD_NAITVE;
    public static String AD_VIDEO;
    public static String AD_SPLASH;

    //开屏展示的游戏描述与名称
    public static String SPLASH_DESC= "好玩的游戏";
    public static String SPLASH_NAME= "奔跑的笔";



    /**
     * Shared by the three lookups and overwritten on each multi-ID call, so it carries no state
     * between calls.
     */
    static Calendar cal;

    /**
     * With no underscore the whole value is returned, and an empty string returns empty. Otherwise
     * it returns array[hour % count]: for example, "a_b_c" at 14:00 gives 14 % 3 = 2, so "c".
     */
    public static String GetCurrentNativeId(){
        String curid = "";
        if(AD_NAITVE.split("_").length == 1) {
            curid = AD_NAITVE;
            Log.e(TAG,"获取原生广告ID: "+curid);
            return curid;
        }
        String[] array = AD_NAITVE.split("_");
        cal =  Calendar.getInstance();
        // Fixing the zone makes the rotation follow GMT+8 hours whatever zone the device uses.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int  index = cal.get(Calendar.HOUR_OF_DAY) % array.length;
        curid = array[index];
        return curid;
    }

    /**
     * Uses the same hourly rotation as GetCurrentNativeId, applied to AD_VIDEO.
     */
    public static String GetCurrentVideoId(){
        String curid = "";
        if(AD_VIDEO.split("_").length == 1) {
            curid = AD_VIDEO;
            Log.e(TAG,"获取视频广告ID: "+curid);
            return curid;
        }
        String[] array = AD_VIDEO.split("_");
        cal =  Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int  index = cal.get(Calendar.HOUR_OF_DAY) % array.length;
        curid = array[index];
        return curid;
    }

    /**
     * Uses the same hourly rotation, applied to AD_SPLASH.
     */
    public static String GetCurrentSplashId(){
        String curid = "";
        if(AD_SPLASH.split("_").length == 1) {
            curid = AD_SPLASH;
            Log.e(TAG,"获取开屏广告ID: "+curid);
            return curid;
        }
        String[] array = AD_SPLASH.split("_");
        cal =  Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int  index = cal.get(Calendar.HOUR_OF_DAY) % array.length;
        curid = array[index];
        return curid;
    }

}
