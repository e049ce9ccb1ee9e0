/*
 * Handler that runs the service's idle handling for any message. If that throws, it clears
 * connectionRunning, which also makes the watchdog loop exit at its next check.
 */
package kr.co.elralio.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class CallManagerHandler extends Handler {
    final SopcService service;

    CallManagerHandler(SopcService service) {
        this.service = service;
    }

    public void handleMessage(Message message) {
        try {
            service.onIdle();
        } catch (Exception ex) {
            service.connectionRunning = false;
            Log.e(SopcService.TAG + " mHandlerCallManager-", ex.toString());
        }
    }
}
