/*
 * Runnable that stops connection monitoring and the generator only when a phone number is
 * recorded, and then clears the number. In finally it drops pauseThread and restores audio volumes
 * unless serviceState is 3.
 */
package kr.co.elralio.service;

import android.util.Log;

class TaskStopRunnable implements Runnable {
    final SopcService service;

    TaskStopRunnable(SopcService service) {
        this.service = service;
    }

    public void run() {
        try {
            // A null phoneNumber throws here, so the number is not cleared, but the finally block
            // still runs.
            if (SopcService.phoneNumber.length() > 0) {
                service.stopMonitorConnection();
                service.stopSomethingGenerator();
            }
            // The number is reset even when it was already empty, so a second run stops nothing.
            SopcService.phoneNumber = "";
        } catch (Exception ex) {
            Log.e(SopcService.TAG, "mSomethingStoper run()-" + ex.toString());
        } finally {
            service.pauseThread = null;
            if (SopcService.serviceState != 3) {
                Log.e(SopcService.TAG, "4-CALL-restoreAudioVolumes()");
                SopcService.restoreAudioVolumes(SopcService.appContext);
            }
        }
    }
}
