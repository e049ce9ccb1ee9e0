package kr.co.elralio.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import kr.co.elralio.ringtone.RingtoneSettings;

/**
 * Starts audio. For productType 0 or 1 it schedules message 1027 on showAdHandler 3 seconds later,
 * then starts the connection monitor and the watchdog. A failure skips all later steps and clears
 * somethingRunning.
 */
class MainTaskHandler extends Handler {
    final SopcService service;

    MainTaskHandler(SopcService service) {
        this.service = service;
    }

    public void handleMessage(Message message) {
        try {
            service.startAudioGenerator();
            switch (RingtoneSettings.productType) {
                case 0:
                case 1:
                    service.showAdHandler.sendMessageDelayed(
                            Message.obtain(service.showAdHandler, 1027),
                            3000L
                    );
                    break;
            }
            service.startConnectionMonitor();
            service.startWatchdog();
        } catch (Exception ex) {
            service.somethingRunning = false;
            Log.e(SopcService.TAG + " mHandlerCallDialer-", ex.toString());
        }
    }
}
