// Stand-in for the vivo game SDK's VivoPayCallback.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    void onVivoPayResult(String orderNumber, boolean success, String vivoOrderNumber);
}
