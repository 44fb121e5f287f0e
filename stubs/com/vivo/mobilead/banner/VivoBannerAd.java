// Stand-in for the vivo ad SDK's VivoBannerAd: an empty position id fails; otherwise its view shows
// a plain "banner ad" strip and the ad gets ready and shows.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final TextView mView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        mView = new TextView(activity);
        if (TextUtils.isEmpty(params.positionId)) {
            mView.setVisibility(View.GONE);
            listener.onAdFailed(new VivoAdError("empty banner position id"));
            return;
        }
        mView.setText("banner ad " + params.positionId);
        mView.setTextColor(Color.WHITE);
        mView.setBackgroundColor(Color.DKGRAY);
        listener.onAdReady();
        listener.onAdShow();
    }

    public void setRefresh(int seconds) {
    }

    public View getAdView() {
        return mView;
    }

    public void destroy() {
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }
}
