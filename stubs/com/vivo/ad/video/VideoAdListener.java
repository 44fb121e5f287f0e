// Stand-in for the vivo ad SDK's VideoAdListener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad(VideoAdResponse videoAdResponse);

    void onAdFailed(String reason);

    void onFrequency();

    void onRequestLimit();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoError(String reason);

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onNetError(String reason);
}
