// Stand-in for the vivo game SDK's VivoPayInfo: what one payment is for.
package com.vivo.unionsdk.open;

public class VivoPayInfo {
    final String transNo;

    public VivoPayInfo(String productName, String productDesc, String productPrice, String accessKey,
                       String appId, String transNo, String uid) {
        this.transNo = transNo;
    }
}
