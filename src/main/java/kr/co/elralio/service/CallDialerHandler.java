/*
 * Handler that, for any message, stops audio output and then restores the saved audio volumes. The
 * restore sits in finally, so it runs even when stopping fails.
 */
package kr.co.elralio.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class CallDialerHandler extends Handler {
    final SopcService service;

    CallDialerHandler(SopcService service) {
        this.service = service;
    }

    public void handleMessage(Message message) {
        try {
            SopcService.stopAudioOutput();
        } catch (Exception ex) {
            // Only the failure path clears somethingRunning. A successful stop leaves the flag as
            // it was.
            service.somethingRunning = false;
            Log.e(SopcService.TAG + " mHandlerCallDialer-", ex.toString());
        } finally {
            SopcService.restoreAudioVolumes(SopcService.appContext);
        }
    }
}
