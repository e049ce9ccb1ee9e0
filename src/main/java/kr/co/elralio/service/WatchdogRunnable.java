/*
 * Runnable for service.watchdogThread that posts message 1031 to finishHandler once a play runs
 * past maxPlayTime seconds. It leaves without posting when the connection stops, the thread is
 * interrupted, ringtones or alarms are disallowed, or maxPlayTime is below 1. While lastCheckTime
 * is below 1, it keeps waiting. Whatever the exit, the finally block clears watchdogThread.
 */
package kr.co.elralio.service;

import android.os.Message;
import android.util.Log;

import kr.co.elralio.lib.DeviceUtil;
import kr.co.elralio.ringtone.RingtoneSettings;

/**
 * Polls once a second while the connection runs. Once maxPlayTime seconds have passed since
 * lastCheckTime, it posts message 1031 to finishHandler a single time and exits.
 */
class WatchdogRunnable implements Runnable {
    final SopcService service;

    WatchdogRunnable(SopcService service) {
        this.service = service;
    }

    public void run() {
        try {
            while (service.connectionRunning && !service.watchdogThread.isInterrupted()) {
                // An interrupt during the sleep throws InterruptedException, which ends the loop
                // through the first catch.
                Thread.sleep(1000);

                // The conditions are checked again after the sleep, because the connection or the
                // settings may have changed during that second.
                if (!service.connectionRunning) break;
                if (service.watchdogThread.isInterrupted()) break;
                if (!RingtoneSettings.ringtoneAllowed) break;
                if (!RingtoneSettings.alarmAllowed) break;
                if (RingtoneSettings.maxPlayTime < 1) break;
                // A lastCheckTime below 1 means no start time is known yet, so the loop keeps
                // polling without counting.
                if (service.lastCheckTime < 1) continue;

                // Fires once the seconds since the last check reach the configured limit
                long currentMillis = DeviceUtil.currentMillis();
                // Integer division truncates to whole seconds. With lastCheckTime at 10000 ms,
                // 69999 ms gives 59 and waits when maxPlayTime is 60, while 70000 ms gives 60 and
                // fires.
                long elapsed = (currentMillis - service.lastCheckTime) / 1000;
                if (RingtoneSettings.maxPlayTime > elapsed) continue;

                // Checked once more right before posting, so a stop that happened during the time
                // computation suppresses the message.
                if (service.connectionRunning && !service.watchdogThread.isInterrupted()) {
                    Log.e("[WATCHDOG-FIRE!]", DeviceUtil.formatMillis(currentMillis) + ":" +
                            RingtoneSettings.maxPlayTime + "," + elapsed + ".");
                    service.finishHandler.sendMessageDelayed(
                            Message.obtain(service.finishHandler, 1031),
                            0L
                    );
                }
                // The loop ends after reaching the limit whether or not the message was posted, so
                // the message is never sent twice by one thread.
                break;
            }
        } catch (InterruptedException ex) {
            Log.e(SopcService.TAG, "mSomethingWatchdog run()-Exit with interrupts!");
        } catch (Exception ex) {
            Log.e(SopcService.TAG, "mSomethingWatchdog run()-" + ex.toString());
        } finally {
            service.watchdogThread = null;
        }
    }
}
