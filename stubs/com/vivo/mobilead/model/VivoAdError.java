// Stand-in for the vivo ad SDK's VivoAdError: why a banner or interstitial failed.
package com.vivo.mobilead.model;

public class VivoAdError {
    private final String mMessage;

    public VivoAdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
