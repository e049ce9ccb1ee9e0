/*
 * Runs on a worker thread that SetupEnableChangeListener starts. It saves the settings, then
 * starts or stops SopcService according to RingtoneSettings.ringtoneAllowed. Finally it posts a
 * message to the setup activity's handler, so the UI work happens on that handler's thread.
 */
package kr.co.elralio.sopc;

import android.content.Intent;
import android.os.Message;
import android.util.Log;

import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.service.SopcService;

class ServiceToggleTask implements Runnable {

	final SetupActivity activity;

	ServiceToggleTask(SetupActivity setup) {
		activity = setup;
	}

	@Override
	public void run() {
		try {
			// An exception anywhere in this block skips every later step, the final message
			// included, and is only logged.
			RingtoneSettings.saveDataSetting(activity.activity);

			if (RingtoneSettings.ringtoneAllowed)
				activity.startService(new Intent(activity, SopcService.class));
			else
				activity.stopService(new Intent(activity, SopcService.class));

			// Message.obtain reuses a pooled Message whose target is activity.handler, with what
			// set to 1023.
			activity.handler.sendMessage(Message.obtain(activity.handler,
					1023));
		} catch (Exception e) {
			Log.e(SetupActivity.tag, "Thread rund()-" + e.toString());
		}
	}
}
