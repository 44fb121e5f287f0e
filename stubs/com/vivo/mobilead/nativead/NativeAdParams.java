// Stand-in for the vivo ad SDK's NativeAdParams: carries the ad's position id.
package com.vivo.mobilead.nativead;

public class NativeAdParams {
    final String positionId;

    NativeAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String mPositionId;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        public NativeAdParams build() {
            return new NativeAdParams(mPositionId);
        }
    }
}
