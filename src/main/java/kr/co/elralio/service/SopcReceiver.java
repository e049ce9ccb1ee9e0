/*
 * Receiver for boot-completed and external-applications-available broadcasts. It reloads settings,
 * starts SopcService when ringtones are allowed, and then shows the notification with that allowed
 * flag whether or not the service was started.
 */
package kr.co.elralio.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kr.co.elralio.ringtone.RingtoneSettings;

public class SopcReceiver
        extends BroadcastReceiver
{
    private static final String TAG = SopcReceiver.class.getSimpleName();

    public void onReceive(Context context, Intent intent) {
        try {
            // A broadcast without an action throws NullPointerException here, which the catch
            // below logs.
            if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED) ||
                    intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE)) {

                RingtoneSettings.loadDataSetting(context);

                if (RingtoneSettings.ringtoneAllowed) {
                    Intent service = new Intent(context, SopcService.class);
                    context.startService(service);
                }
                SopcService.showNotification(context, RingtoneSettings.ringtoneAllowed);
            }
        } catch (Exception e) {
            Log.e(TAG, "onReceive()-" + e.toString());
        }
    }
}
