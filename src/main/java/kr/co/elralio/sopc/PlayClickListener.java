package kr.co.elralio.sopc;

import android.util.Log;
import android.view.View;
import android.widget.Toast;
import kr.co.elralio.ringtone.RingtoneSettings;

/**
 * Keeps the position from bind time; if tempList changes before the click, getItem(position) can hit
 * another item or throw, and that is only logged.
 */
class PlayClickListener implements View.OnClickListener {
	final SomethingListAdapter adapter;
	private final int position;

	PlayClickListener(SomethingListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
    	try {
    		Toast.makeText(SomethingListActivity.currentActivity,
    				RingtoneSettings.tempList.getItem(position).label + "\n" + SomethingListActivity.appResources.getString(StringResIds.msg_stop),
    				Toast.LENGTH_SHORT).show();

    		SomethingListActivity.startMedia(RingtoneSettings.tempList.getItem(position).flags,
    				RingtoneSettings.tempList.getItem(position).label);
		}
		catch (Exception e) {
			Log.e(SomethingListActivity.tag, "id_player-" + e.toString());
    	}
	}
}	// End PlayClickListener class
