/*
 * Finishes a setup change on the handler's thread. It toasts the enabled or disabled text
 * according to RingtoneSettings.ringtoneAllowed, reloads the preferences and updates the
 * notification with the same flag. It then hides the progress dialog that
 * SetupEnableChangeListener opened.
 */
package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.service.SopcService;

class SetupActivityHandler extends Handler {

	final SetupActivity activity;

	SetupActivityHandler(SetupActivity setup) {
		activity = setup;
	}

	@Override
	public void handleMessage(final Message msg) {
		try {
			if (RingtoneSettings.ringtoneAllowed) {
				activity.showToast(activity.activity.getResources().getString(
						StringResIds.setup_msg_enable));
			} else {
				activity.showToast(activity.activity.getResources().getString(
						StringResIds.setup_msg_disable));
			}

			// initPreferences runs after the flag is final, so the screen shows the value the
			// worker thread just saved.
			activity.initPreferences();
			SopcService.showNotification(activity.activity,RingtoneSettings.ringtoneAllowed);
			// The progress dialog stays up until both steps above have finished.
			activity.hideProgress();
		} catch (Exception e) {
			Log.e(SetupActivity.tag + " handleMessage()", e.toString());
		}
	}
}
