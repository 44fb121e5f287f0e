// Stand-in for the vivo ad SDK's NativeResponse: one served native ad; it counts its exposures and clicks.
package com.vivo.ad.nativead;

import android.view.View;

public class NativeResponse {
    private final int mAdType;
    private final String mTitle;
    private final String mDesc;
    private final String mIconUrl;
    private final String mImgUrl;
    private final int mAppStatus;
    public int exposures;
    public int clicks;

    public NativeResponse(int adType, String title, String desc, String iconUrl, String imgUrl, int appStatus) {
        mAdType = adType;
        mTitle = title;
        mDesc = desc;
        mIconUrl = iconUrl;
        mImgUrl = imgUrl;
        mAppStatus = appStatus;
    }

    public int getAdType() {
        return mAdType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public int getAPPStatus() {
        return mAppStatus;
    }

    /**
     * Here the view is ignored and the call only adds to exposures, while the vivo SDK reports the
     * exposure of the given view.
     */
    public void onExposured(View view) {
        exposures++;
    }

    public void onClicked(View view) {
        clicks++;
    }
}
