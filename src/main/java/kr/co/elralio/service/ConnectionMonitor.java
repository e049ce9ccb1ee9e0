/*
 * Runnable for a worker thread that resets the service's connection monitor once. Clearing
 * connectionThread in finally drops the reference whether the reset succeeds or fails.
 */
package kr.co.elralio.service;

import android.util.Log;

class ConnectionMonitor implements Runnable
{
    final SopcService service;

    ConnectionMonitor(SopcService service)
    {
        this.service = service;
    }

    public void run()
    {
        try {
            service.resetConnectionMonitor();
        } catch (Exception localException) {
            Log.e(SopcService.TAG, "mConnectionMonitor run()-" + localException.toString());
        } finally {
            service.connectionThread = null;
        }
    }
}
