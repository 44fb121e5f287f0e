/*
 * Calls, in order, each static entry point the game uses, and after each call prints the Unity
 * messages, VivoAd lines, latest toast and native banner state. One native response is put on FILL
 * and OrderServer is installed before start, so the native banner and doPay both get answers.
 * after clears the log and toast once it has printed, so each block shows only what its own call
 * produced.
 */
package com.velromex.ad;

import static com.velromex.ad.GameHost.idleUntil;
import static com.velromex.ad.GameHost.logs;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.pelrano.vivo.R;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.orderserver.OrderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The start: Robolectric, as the Android host, starts MyApplication and MainActivity from the manifest; this
 * example then plays the game's part, calling MainActivity's static methods, and prints what comes back.
 * Run it with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    private MainActivity mActivity;

    @Test
    public void run() throws Exception {
        OrderServer.install();
        VivoNativeAd.FILL.add(new NativeResponse(1, "Native ad", "served by the ad stand-in", null, null, 0));
        mActivity = GameHost.start();
        after("start", this::bannerShows);
        MainActivity.showBannerAd(false);
        // Nothing here needs waiting for, so the condition holds at once and a single looper pass
        // runs before printing.
        after("showBannerAd(false)", () -> true);
        MainActivity.showBannerAd(true);
        after("showBannerAd(true)", this::bannerShows);
        MainActivity.showInterAd();
        after("showInterAd()", () -> true);
        MainActivity.showVideoAd();
        after("showVideoAd()", () -> true);
        MainActivity.showNativeAd(0);
        after("showNativeAd(0)", () -> true);
        // NativeAdActivity is only recorded as started, not built, so only its class name is
        // printed.
        System.out.println("  started: " + shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        MainActivity.doPay();
        after("doPay()", () -> ShadowToast.getTextOfLatestToast() != null);
        MainActivity.exitMyGame();
        after("exitMyGame()", () -> true);
        // Cancels the banner timer so it does not keep firing after the run.
        GameHost.stopTimer();
    }

    private boolean bannerShows() {
        View banner = mActivity.findViewById(R.id.NativeBanner_layout);
        return banner != null && banner.getVisibility() == View.VISIBLE;
    }

    private void after(String call, BooleanSupplier done) throws InterruptedException {
        idleUntil(done);
        System.out.println(call);
        for (String message : logs("Unity")) {
            System.out.println("  UnitySendMessage: " + message);
        }
        for (String message : logs("VivoAd")) {
            System.out.println("  " + message);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Title and description are read only while the banner is visible; otherwise "hidden" is
        // printed.
        System.out.println("  native banner: " + (bannerShows()
                ? ((TextView) mActivity.findViewById(R.id.NativeBannerapp_title_view)).getText() + " / "
                + ((TextView) mActivity.findViewById(R.id.NativeBannerapp_desc_view)).getText() : "hidden"));
        ShadowLog.clear();
        ShadowToast.reset();
    }
}
