/*
 * Handler whose decision rests on SopcService.phoneState and RingtoneSettings.productType as they
 * stand when the message is handled, not when it was sent. The message's what code is not read, so
 * a call that goes idle while a message is pending shows nothing.
 */
package kr.co.elralio.service;

import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import kr.co.elralio.ringtone.RingtoneSettings;

/**
 * Shows the activity only when phoneState is not idle and productType is 0 or 1. Every other
 * combination does nothing. A failure clears somethingRunning.
 */
class ShowAdHandler extends Handler {
    final SopcService service;

    ShowAdHandler(SopcService service) {
        this.service = service;
    }

    public void handleMessage(Message message) {
        try {
            Log.e(SopcService.TAG, "1.mPhoneState=" + SopcService.phoneState);
            // Compared with TelephonyManager's CALL_STATE_IDLE, so both the ringing and the
            // off-hook states take the default branch.
            switch (SopcService.phoneState) {
                case TelephonyManager.CALL_STATE_IDLE:
                    break;
                default:
                    switch (RingtoneSettings.productType) {
                        case 0:
                        case 1:
                            service.showActivityToScreen();
                            break;
                    }
                    break;
            }
        } catch (Exception ex) {
            service.somethingRunning = false;
            Log.e(SopcService.TAG + "mHandlerShowAd-", ex.toString());
        }
    }
}
