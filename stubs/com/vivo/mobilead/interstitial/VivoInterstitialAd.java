// Stand-in for the vivo ad SDK's VivoInterstitialAd: an empty position id fails; otherwise load()
// gets it ready and showAd() logs that it shows.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final InterstitialAdParams mParams;
    private final IAdListener mListener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mParams = params;
        mListener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(mParams.positionId)) {
            mListener.onAdFailed(new VivoAdError("empty interstitial position id"));
        } else {
            mListener.onAdReady();
        }
    }

    public void showAd() {
        Log.i("VivoAd", "interstitial shown: " + mParams.positionId);
        mListener.onAdShow();
    }
}
