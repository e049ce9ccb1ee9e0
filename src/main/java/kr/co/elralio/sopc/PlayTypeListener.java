/*
 * Maps a compound button's check state onto the shared static SomethingListActivity.playType:
 * checked stores 0 and unchecked stores 1. The most recent toggle from any instance wins, and any
 * exception is only logged.
 */
package kr.co.elralio.sopc;

import android.util.Log;
import android.widget.CompoundButton;

class PlayTypeListener implements CompoundButton.OnCheckedChangeListener {
	final SomethingListActivity activity;

	PlayTypeListener(SomethingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    	try {
	        if (isChecked) {
	        	SomethingListActivity.playType = 0;
	        }
	        else {
	        	SomethingListActivity.playType = 1;
	        }
		}
		catch (Exception e) {
			Log.e(SomethingListActivity.tag, "id_play_type_seq-" + e.toString());
		}
	}
}	// End PlayTypeListener class
