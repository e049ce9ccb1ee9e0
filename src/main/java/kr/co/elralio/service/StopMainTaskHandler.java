/*
 * Handler that, for any message, stops the main task and then starts the vibration generator. A
 * failure in either step clears somethingRunning and skips whatever remains.
 */
package kr.co.elralio.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class StopMainTaskHandler extends Handler {
    final SopcService service;

    StopMainTaskHandler(SopcService service) {
        this.service = service;
    }

    public void handleMessage(Message message) {
        try {
            service.stopMainTask();
            service.startVibrationGenerator();
        } catch (Exception ex) {
            service.somethingRunning = false;
            Log.e(SopcService.TAG + " mHandlerStopMainTask-", ex.toString());
        }
    }
}
