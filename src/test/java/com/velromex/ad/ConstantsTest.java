/*
 * Checks Constants' ad id choice: a single id comes back unchanged, and an '_'-separated list
 * gives the entry at hour of day in GMT+8 mod count. At hour 13, V0_V1_V2 gives V1 and S0_S1 gives
 * S1.
 */
package com.velromex.ad;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void aSingleIdStaysAndAListRotatesByTheHourInGmt8() {
        Constants.AD_NAITVE = "N1";
        Constants.AD_VIDEO = "V0_V1_V2";
        Constants.AD_SPLASH = "S0_S1";
        int hour = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")).get(Calendar.HOUR_OF_DAY);
        assertEquals("N1", Constants.GetCurrentNativeId());
        assertEquals("V" + hour % 3, Constants.GetCurrentVideoId());
        assertEquals("S" + hour % 2, Constants.GetCurrentSplashId());
    }
}
