// Stand-in for the vivo game SDK's VivoExitCallback.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
