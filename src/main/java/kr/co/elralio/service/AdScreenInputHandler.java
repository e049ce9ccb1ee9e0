/*
 * Handler that, for any message, lets the ad screen accept user input and then clears the
 * service's call connect time and communicated flag.
 */
package kr.co.elralio.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class AdScreenInputHandler extends Handler {
    final SopcService service;

    AdScreenInputHandler(SopcService service) {
        this.service = service;
    }

    public void handleMessage(Message message) {
        try {
            service.adScreenSetAllowUserInput();
            // The two resets run only if enabling input returned without throwing.
            service.callConnectTime = 0;
            service.callCommunicated = false;
        } catch (Exception e) {
            Log.e(SopcService.TAG + "mHandlerAdScreenAllowInput-", e.toString());
        }
    }
}
