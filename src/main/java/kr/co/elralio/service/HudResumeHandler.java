/*
 * Handler that, for any message, shows the service's hudView and then records the HUD layout as
 * visible. If showing throws, the record step is skipped.
 */
package kr.co.elralio.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class HudResumeHandler extends Handler {
    final SopcService service;

    HudResumeHandler(SopcService service) {
        this.service = service;
    }

    public void handleMessage(Message paramMessage) {
        try {
            service.hudVisible(service.hudView);
            SopcService.hudLayoutIsVisible(true, service.hudView);
        } catch (Exception localException) {
            Log.e(SopcService.TAG + " mHandlerHudResume-", localException.toString());
        }
    }
}
