/*
 * Handler that appends the service's HUD for any message and logs, rather than throws, any
 * failure.
 */
package kr.co.elralio.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class HudAppendHandler extends Handler {
    final SopcService service;

    HudAppendHandler(SopcService service) {
        this.service = service;
    }

    public void handleMessage(Message message) {
        try {
            service.appendHud();
        } catch (Exception ex) {
            Log.e(SopcService.TAG + " mHandlerHudAppend-", ex.toString());
        }
    }
}
