/*
 * Reacts to the enable switch. It stores the new value, shows the saving progress and then saves
 * and toggles the service off the UI thread through serviceToggleTask.
 */
package kr.co.elralio.sopc;

import android.preference.Preference;

import kr.co.elralio.ringtone.RingtoneSettings;

class SetupEnableChangeListener implements Preference.OnPreferenceChangeListener {

	final SetupActivity activity;

	SetupEnableChangeListener(SetupActivity setup) {
		activity = setup;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object nv) {

		// The new value must be a Boolean; any other type throws ClassCastException, which is not
		// caught here.
		RingtoneSettings.ringtoneAllowed = (Boolean) nv;
		activity.showProgress("",
				activity.activity.getResources().getString(StringResIds.name_saving));
		new Thread(activity.serviceToggleTask).start();

		// Returning true lets the preference keep the new value.
		return true;
	}
}
