// Stand-in for the vivo ad SDK's AdError: why a native ad was not served.
package com.vivo.ad.model;

public class AdError {
    private final String mMessage;

    public AdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
