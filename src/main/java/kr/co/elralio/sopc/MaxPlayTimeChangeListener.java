package kr.co.elralio.sopc;

import android.preference.Preference;
import android.util.Log;

import kr.co.elralio.ringtone.RingtoneSettings;

class MaxPlayTimeChangeListener implements Preference.OnPreferenceChangeListener {

	final SetupActivity activity;

	MaxPlayTimeChangeListener(SetupActivity setup) {
		activity = setup;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object nv) {
		try {
			String newData = (String) nv;

			if (newData == null || newData.length() < 1)
				newData = "0";

			// Trimming after the first empty check turns whitespace-only input into an empty
			// string, which the second check maps to "0". For example, " 12 " becomes 12.
			newData = newData.trim();

			if (newData.length() < 1)
				newData = "0";

			RingtoneSettings.maxPlayTime = Integer.parseInt(newData);

			Log.i(SetupActivity.tag, "SopcConfig.mMaxPlayTime="
					+ RingtoneSettings.maxPlayTime);
		} catch (Exception e) {
			// Non-numeric text such as "abc" ends up here with maxPlayTime 0. True is still
			// returned, so the preference keeps the text.
			RingtoneSettings.maxPlayTime = 0;
			Log.e(SetupActivity.tag, "setup_rbt_interval-" + e.toString());
		}

		return true;
	}
}
