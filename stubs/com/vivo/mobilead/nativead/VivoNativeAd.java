// Stand-in for the vivo ad SDK's VivoNativeAd: serves the responses on FILL (the network's fill);
// none, or an empty position id, answers onNoAD.
package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;

import java.util.ArrayList;
import java.util.List;

public class VivoNativeAd {
    public static final List<NativeResponse> FILL = new ArrayList<>();
    private final NativeAdParams mParams;
    private final NativeAdListener mListener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        mParams = params;
        mListener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(mParams.positionId) || FILL.isEmpty()) {
            mListener.onNoAD(new AdError("no native ad for " + mParams.positionId));
        } else {
            mListener.onADLoaded(new ArrayList<>(FILL));
        }
    }
}
