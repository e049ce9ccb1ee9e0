/*
 * Runnable that starts the generator, then posts message 1030 to startHandler with no delay. It
 * clears service.mainThread in finally, whatever the outcome.
 */
package kr.co.elralio.service;

import android.os.Message;
import android.util.Log;

class SomethingStarterRunnable implements Runnable {
    final SopcService service;

    SomethingStarterRunnable(SopcService service) {
        this.service = service;
    }

    public void run() {
        try {
            service.startSomethingGenerator();
            // Posting moves the next step onto startHandler's thread. If starting the generator
            // throws, nothing is posted.
            service.startHandler.sendMessageDelayed(Message.obtain(service.startHandler,
                    1030), 0L);
        } catch (Exception ex) {
            Log.e(SopcService.TAG, "mSomethingStarter run()-" + ex.toString());
        } finally {
            service.mainThread = null;
        }
    }
}
