/*
 * Shows one full-screen native ad. onCreate inflates the layout by resource name, makes the close
 * button finish the activity, and asks VivoNativeAd for ads at the current native position id.
 * showNativeAd fills the icon, title, description and poster from the loaded response through
 * AQuery, then reports the exposure and sends clicks on the ad layout back to that response. An
 * empty list or onNoAD finishes the activity. Every view and drawable is found by name through
 * getResourceId, so those names must exist in the app's package.
 */
package com.velromex.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.androidquery.AQuery;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;

import java.util.List;

public class NativeAdActivity extends Activity {

    private NativeResponse mINativeAdData;
    private AQuery mAQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceId("activity_native_ad", "layout"));
        mAQuery = new AQuery(this);
        mAQuery.id(getResourceId("close", "id")).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        NativeAdParams.Builder builder = new NativeAdParams.Builder(Constants.GetCurrentNativeId());
        new VivoNativeAd(this, builder.build(), new NativeAdListener() {
            @Override
            public void onADLoaded(List<NativeResponse> adList) {
                // Only the first response is shown; any others in the list are dropped.
                if (adList != null && adList.size() > 0) {
                    mINativeAdData = adList.get(0);
                    showNativeAd();
                } else {
                    finish();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                finish();
            }
        }).loadAd();
    }

    public int getResourceId(String name, String type) {
        // getIdentifier gives 0 when the package has no resource of that name and type.
        return getResources().getIdentifier(name, type, getPackageName());
    }

    private void showNativeAd() {
        mAQuery.id(getResourceId("app_icon_view", "id")).image(mINativeAdData.getIconUrl(), false, true);
        mAQuery.id(getResourceId("app_title_view", "id")).text(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
        mAQuery.id(getResourceId("app_desc_view", "id")).text(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");
        mAQuery.id(getResourceId("img_poster", "id")).image(mINativeAdData.getImgUrl(), false, true);
        // Only type 2 ads touch install_btn; other types keep the background the layout gave it.
        if (mINativeAdData.getAdType() == 2) {
            // 按应用状态切换按钮背景
            String background = mINativeAdData.getAPPStatus() == 0 ? "bg_install_btn" : "bg_detail_btn";
            findViewById(getResourceId("install_btn", "id")).setBackgroundResource(getResourceId(background, "drawable"));
        }
        View adView = findViewById(getResourceId("app_layout", "id"));
        // The exposure is reported once, when the ad is bound; each later click on app_layout is
        // passed to onClicked.
        mINativeAdData.onExposured(adView);
        mAQuery.id(adView).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mINativeAdData.onClicked(v);
            }
        });
    }
}
