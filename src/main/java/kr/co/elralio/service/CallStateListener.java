/*
 * Forwards telephony call state changes to SopcService.onCallStateChanged, dropping the incoming
 * number so only the state integer reaches the service.
 */
package kr.co.elralio.service;

import android.telephony.PhoneStateListener;

/**
 * Hands every call state change to the service.
 */
class CallStateListener extends PhoneStateListener {
    final SopcService service;

    CallStateListener(SopcService service) {
        this.service = service;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        service.onCallStateChanged(state);
    }
}
