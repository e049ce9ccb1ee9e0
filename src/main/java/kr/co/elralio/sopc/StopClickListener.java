/*
 * On click, calls the static SomethingListActivity.stopMedia. Any exception it throws is logged
 * under SomethingListActivity.tag instead of being passed on.
 */
package kr.co.elralio.sopc;

import android.util.Log;
import android.view.View;

class StopClickListener implements View.OnClickListener {
	final SomethingListActivity activity;

	StopClickListener(SomethingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			SomethingListActivity.stopMedia();
		}
		catch (Exception e) {
			Log.e(SomethingListActivity.tag, "id_player_stop-" + e.toString());
    	}
	}
}	// End StopClickListener class
