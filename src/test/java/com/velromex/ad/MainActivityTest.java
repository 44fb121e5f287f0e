/*
 * Drives MainActivity under Robolectric through the static entry points the game calls, and checks
 * the views, logs and callbacks that result. Each test starts the activity through GameHost.start,
 * which clears the static ad fields. Ads load and views change in posted work, so the tests pump
 * the main looper with idle or idleUntil. Messages to the game are read back under the Unity log
 * tag, and interstitial displays under VivoAd.
 */
package com.velromex.ad;

import static com.velromex.ad.GameHost.idle;
import static com.velromex.ad.GameHost.idleUntil;
import static com.velromex.ad.GameHost.logs;
import static com.velromex.ad.GameHost.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrano.vivo.R;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void noFill() {
        // FILL is static; without this, a response added by an earlier test would be served here.
        VivoNativeAd.FILL.clear();
    }

    @After
    public void stopTimer() {
        GameHost.stopTimer();
    }

    @Test
    public void startLoadsKeyJsonInitsTheSdkAndTheFirstTickShowsABanner() throws Exception {
        start();
        // start reads these placeholder values from Key.json into Constants.
        assertEquals("YOUR_VIVO_APP_ID", Constants.APP_ID);
        assertEquals("YOUR_VIVO_CP_ID", Constants.CPID);
        assertEquals("YOURVIVONATIVEID1_YOURVIVONATIVEID2", Constants.AD_NAITVE);
        assertEquals("YOUR_VIVO_PAY_ID", Constants.App_PayID);
        assertTrue(logs("VivoUnionSDK").contains("initSdk YOUR_VIVO_PAY_ID"));
        // The banner comes with the first timer tick, which is posted from another thread, so the
        // test waits rather than idling once.
        idleUntil(() -> MainActivity.mBannerAd != null);
        assertNotNull(MainActivity.mBannerAd.getAdView().getParent());
    }

    @Test
    public void nativeBannerShowsTheAdReportsExposureAndClickAndCloses() throws Exception {
        NativeResponse ad = new NativeResponse(1, "Title", "Desc", null, null, 0);
        VivoNativeAd.FILL.add(ad);
        MainActivity activity = start();
        // Waiting on the exposure count runs the checks below only after the ad has been reported
        // as shown.
        idleUntil(() -> ad.exposures > 0);
        View banner = activity.findViewById(R.id.NativeBanner_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Title", ((TextView) activity.findViewById(R.id.NativeBannerapp_title_view)).getText().toString());
        assertEquals("Desc", ((TextView) activity.findViewById(R.id.NativeBannerapp_desc_view)).getText().toString());
        banner.performClick();
        assertEquals(1, ad.clicks);
        activity.findViewById(R.id.NativeBanner_close).performClick();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertNull(MainActivity.mBannerAd);
    }

    @Test
    public void appAdInstallButtonFollowsTheAppStatus() throws Exception {
        NativeResponse detail = new NativeResponse(2, "App", "Desc", null, null, 1);
        VivoNativeAd.FILL.add(detail);
        MainActivity activity = start();
        idleUntil(() -> detail.exposures > 0);
        View button = activity.findViewById(R.id.NativeBannerinstall_btn);
        assertEquals(colour(activity, R.drawable.bg_detail_btn), colour(button));
        NativeResponse install = new NativeResponse(2, "App", "Desc", null, null, 0);
        // Swapping in a status-0 app ad and calling showBannerAd(true) makes the next load serve
        // it, and the same install_btn must turn from the detail colour to the install colour.
        VivoNativeAd.FILL.set(0, install);
        MainActivity.showBannerAd(true);
        idleUntil(() -> install.exposures > 0);
        assertEquals(colour(activity, R.drawable.bg_install_btn), colour(button));
    }

    private static int colour(View view) {
        // Colours are compared because getDrawable returns a new drawable object, not the one set
        // on the view.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    private static int colour(MainActivity activity, int drawable) {
        return ((GradientDrawable) activity.getDrawable(drawable)).getColor().getDefaultColor();
    }

    @Test
    public void withNoNativeAdTheBannerAdShowsAtTheBottom() throws Exception {
        MainActivity activity = start();
        // With FILL empty no native ad loads, so the vivo banner must sit in mBannerContainer at
        // the bottom centre of the content frame, and the native layout stays invisible.
        idleUntil(() -> MainActivity.mBannerAd != null);
        View bannerView = MainActivity.mBannerAd.getAdView();
        assertSame(MainActivity.mBannerContainer, bannerView.getParent());
        assertSame(activity.findViewById(android.R.id.content), MainActivity.mBannerContainer.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) MainActivity.mBannerContainer.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(View.VISIBLE, bannerView.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.NativeBanner_layout).getVisibility());
    }

    @Test
    public void showBannerAdFalseHidesAndStopsTheTimerAndTrueArmsIt() throws Exception {
        start();
        idleUntil(() -> MainActivity.mBannerAd != null);
        Thread game = new Thread(() -> MainActivity.showBannerAd(false)); // the game calls from its own thread
        game.start();
        game.join();
        assertEquals(View.VISIBLE, MainActivity.mBannerAd.getAdView().getVisibility()); // views change on the UI thread
        // The view is hidden and the timer field cleared only once the looper runs the posted
        // work; showBannerAd(true) sets the timer at once, without idling.
        idle();
        assertEquals(View.INVISIBLE, MainActivity.mBannerAd.getAdView().getVisibility());
        assertNull(MainActivity.BannerPostimer);
        MainActivity.showBannerAd(true);
        assertNotNull(MainActivity.BannerPostimer);
    }

    @Test
    public void showInterAdShowsTheInterstitialUnlessItHasNoId() throws Exception {
        start();
        // An empty interstitial id must log nothing under VivoAd; with INTER1, the first VivoAd
        // message names it.
        Constants.AD_INTER = "";
        MainActivity.showInterAd();
        idle();
        assertTrue(logs("VivoAd").isEmpty());
        Constants.AD_INTER = "INTER1";
        MainActivity.showInterAd();
        idle();
        assertEquals("interstitial shown: INTER1", logs("VivoAd").get(0));
    }

    @Test
    public void showVideoAdRewardsACompletedVideo() throws Exception {
        start();
        MainActivity.showVideoAd();
        idle();
        // A loaded video runs start, completion and close in one call, so a single idle is enough
        // for the reward message.
        assertTrue(logs("Unity").contains("sdkManager.VideoSuccessCallBack(回调奖励)"));
    }

    @Test
    public void showVideoAdReportsAVideoThatFailsToLoad() throws Exception {
        Constants.AD_VIDEO = ""; // loadVideo() skips this literal: there is no video ad to show
        start();
        MainActivity.showVideoAd();
        idle();
        Constants.AD_VIDEO = new String(""); // as read from Key.json: not the "" literal that loadVideo() skips
        start();
        // The log is cleared so the asserts see only this call, which must give exactly one
        // failure message.
        ShadowLog.clear();
        MainActivity.showVideoAd();
        idle();
        assertEquals(1, logs("Unity").size());
        assertEquals("sdkManager.VideoFailourCallBack(视频加载失败)", logs("Unity").get(0));
    }

    @Test
    public void showNativeAdOpensNativeAdActivityWhichShowsTheAdOrFinishes() throws Exception {
        VivoNativeAd.FILL.add(new NativeResponse(1, "Poster", "Desc", null, null, 0));
        MainActivity activity = start();
        MainActivity.showNativeAd(0);
        idle();
        // showNativeAd only starts NativeAdActivity. The test builds it from the recorded intent
        // twice: with a response on FILL it shows the title, and with FILL empty it finishes.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NativeAdActivity.class.getName(), intent.getComponent().getClassName());
        NativeAdActivity nativeAd = Robolectric.buildActivity(NativeAdActivity.class, intent).setup().get();
        assertEquals("Poster", ((TextView) nativeAd.findViewById(R.id.app_title_view)).getText().toString());
        assertFalse(nativeAd.isFinishing());
        VivoNativeAd.FILL.clear();
        assertTrue(Robolectric.buildActivity(NativeAdActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void exitMyGameSendsQuitCallBack() throws Exception {
        start();
        MainActivity.exitMyGame();
        idle();
        assertTrue(logs("Unity").contains("sdkManager.QuitCallBack()"));
    }

    @Test
    public void backKeyWithNoVideoPlayingFinishes() throws Exception {
        MainActivity activity = start();
        // With no video playing, the back key must finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
