/*
 * Runs MainActivity.doPay against OrderServer, which is installed before start, and reads the
 * result from the latest toast and the Unity log. Once an order is accepted, VivoUnionSDK.setPaid
 * decides whether payment succeeds; it is reset after each test. The last test checks getVivoSign
 * on fixed parameters: notifyUrl is empty and signMethod is present, so both are left out of the
 * signed text.
 */
package com.velromex.ad;

import static com.velromex.ad.GameHost.idleUntil;
import static com.velromex.ad.GameHost.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vivo.orderserver.OrderServer;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Before
    public void startGame() throws Exception {
        OrderServer.install();
        GameHost.start();
    }

    @After
    public void unpaid() {
        VivoUnionSDK.setPaid(false);
        GameHost.stopTimer();
    }

    private static String payAndWaitForToast() throws InterruptedException {
        MainActivity.doPay();
        // The order request answers off the main thread, so the test waits up to ten seconds for a
        // toast.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void acceptedOrderUnpaidSendsPayFailour() throws Exception {
        assertEquals("支付失败", payAndWaitForToast());
        assertTrue(logs("Unity").contains("sdkManager.PayFailourCallBack()"));
    }

    @Test
    public void acceptedOrderPaidSendsPaySuccess() throws Exception {
        VivoUnionSDK.setPaid(true);
        assertEquals("支付成功", payAndWaitForToast());
        assertTrue(logs("Unity").contains("sdkManager.PaySuccessCallBack()"));
    }

    @Test
    public void refusedOrderToastsOrderError() throws Exception {
        // With APP_ID empty, OrderServer answers 400, so the test expects the order-error toast
        // and no message to the game.
        Constants.APP_ID = "";
        assertEquals("获取订单错误", payAndWaitForToast());
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void signatureFollowsVivosRule() {
        Map<String, String> params = new HashMap<>();
        params.put("appId", "APP456");
        params.put("cpId", "CP123");
        params.put("cpOrderNumber", "abc");
        params.put("orderAmount", "100");
        params.put("orderDesc", "打赏一元");
        params.put("orderTime", "20261212080000");
        params.put("orderTitle", "打赏");
        params.put("version", "1.0");
        params.put("notifyUrl", "");
        params.put("signMethod", "MD5");
        assertEquals("0231661ebe62edd470c2842d97567467", VivoSignUtils.getVivoSign(params, "KEY789"));
    }
}
