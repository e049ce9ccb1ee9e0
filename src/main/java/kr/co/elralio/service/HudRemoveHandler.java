/*
 * Handler that removes the service's HUD for any message and logs, rather than throws, any
 * failure.
 */
package kr.co.elralio.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class HudRemoveHandler extends Handler {
    final SopcService service;

    HudRemoveHandler(SopcService service) {
        this.service = service;
    }

    public void handleMessage(Message message) {
        try {
            service.removeHud();
        } catch (Exception ex) {
            Log.e(SopcService.TAG + " mHandlerHudRemove-", ex.toString());
        }
    }
}
