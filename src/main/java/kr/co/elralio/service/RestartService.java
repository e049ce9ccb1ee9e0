/*
 * Receiver that restarts SopcService on the ACTION.Restart.PersistentService broadcast, but only
 * when serviceState is not 2 and the reloaded settings allow ringtones. Every broadcast, of any
 * action, marks the settings initialized, installs a new LogWriter and logs the action. Actions
 * other than the restart action stop there.
 */
package kr.co.elralio.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kr.co.elralio.lib.LogWriter;
import kr.co.elralio.ringtone.RingtoneSettings;

public class RestartService
        extends BroadcastReceiver
{
    private static final String TAG = RestartService.class.getSimpleName();

    public void onReceive(Context context, Intent intent) {
        try {
            RingtoneSettings.initialized = true;

            RingtoneSettings.logWriter =  new LogWriter();
            if (RingtoneSettings.logWriter != null) LogWriter.writeLog(TAG + "-onReceive()-" + intent.getAction() + "," + RingtoneSettings.ringtoneAllowed);

            String szAction = intent.getAction();
            // A broadcast without an action becomes empty text, so the equals check cannot throw
            // and simply fails.
            szAction = szAction == null ? "" : szAction;
            if (szAction.equals("ACTION.Restart.PersistentService")) {
                if (RingtoneSettings.logWriter != null) LogWriter.writeLog(TAG + "-onReceive()-" + "SopcService.mServiceStep=" + SopcService.serviceState);
                // When serviceState is 2, no settings are reloaded and nothing is started.
                if (SopcService.serviceState != 2) {
                    // The settings are reloaded from storage before ringtoneAllowed is read, so
                    // the restart decision uses the stored value, not a stale static one.
                    RingtoneSettings.loadDataSetting(context);
                    if (RingtoneSettings.logWriter != null) LogWriter.writeLog(TAG + "-onReceive()-" + "RESTART INITIATE-" + RingtoneSettings.ringtoneAllowed);
                    if (RingtoneSettings.ringtoneAllowed) {
                        Intent service = new Intent(context, SopcService.class);
                        context.startService(service);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onReceive()-" + e.toString());
        }
    }
}
