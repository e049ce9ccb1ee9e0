/*
 * Applies the notification switch from the settings screen. The new value becomes musicAllowed,
 * and the notification is posted or cancelled immediately with the current ringtoneAllowed icon.
 */
package kr.co.elralio.sopc;

import android.preference.Preference;

import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.service.SopcService;

class NotificationChangeListener implements Preference.OnPreferenceChangeListener {

	final SetupActivity activity;

	NotificationChangeListener(SetupActivity setup) {
		activity = setup;
	}

	/**
	 * This runs synchronously, with no progress dialog and no service start or stop. It always
	 * returns true, so the new value is kept.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object nv) {
		// The preference value must be a Boolean; any other type throws ClassCastException at this
		// cast.
		RingtoneSettings.musicAllowed = (Boolean) nv;
		SopcService.showNotification(activity.activity,RingtoneSettings.ringtoneAllowed);
		return true;
	}
}
