// Stand-in for the vivo ad SDK's ActivityBridge: the stand-in's video has always ended before a key
// arrives, so it never takes the back key.
package com.vivo.ad.video;

public class ActivityBridge {

    public boolean onBackPressed() {
        return false;
    }
}
