/*
 * Handler that, for any message and regardless of its what code, closes the service's ad screen
 * and logs any failure instead of throwing.
 */
package kr.co.elralio.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class AdScreenCloseHandler extends Handler {
    final SopcService service;

    AdScreenCloseHandler(SopcService service) {
        this.service = service;
    }

    public void handleMessage(Message message) {
        try {
            service.adScreenClose();
        } catch (Exception ex) {
            Log.e(SopcService.TAG + "mHandlerAdScreenClose-", ex.toString());
        }
    }
}
