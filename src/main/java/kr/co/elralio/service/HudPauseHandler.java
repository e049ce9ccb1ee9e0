/*
 * Handler that, for any message, hides the service's hudView and then records the HUD layout as
 * not visible. If hiding throws, the record step is skipped.
 */
package kr.co.elralio.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class HudPauseHandler extends Handler {
    final SopcService service;

    HudPauseHandler(SopcService service) {
        this.service = service;
    }

    public void handleMessage(Message paramMessage) {
        try {
            service.hudInvisible(service.hudView);
            SopcService.hudLayoutIsVisible(false, service.hudView);
        } catch (Exception localException) {
            Log.e(SopcService.TAG + " mHandlerHudPause-", localException.toString());
        }
    }
}
