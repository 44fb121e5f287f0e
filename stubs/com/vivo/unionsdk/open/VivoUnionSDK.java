// Stand-in for the vivo game SDK: initSdk logs, exit confirms, and pay and payNow answer unpaid
// unless a test's own call to setPaid says otherwise.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static boolean sPaid;

    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i("VivoUnionSDK", "initSdk " + appId);
    }

    /**
     * Confirms without asking, unlike the vivo SDK's exit dialog.
     */
    public static void exit(Activity activity, VivoExitCallback callback) {
        callback.onExitConfirm();
    }

    public static void pay(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
        callback.onVivoPayResult(info.transNo, sPaid, info.transNo);
    }

    public static void payNow(Activity activity, VivoPayInfo info, VivoPayCallback callback, int type) {
        pay(activity, info, callback);
    }
}
