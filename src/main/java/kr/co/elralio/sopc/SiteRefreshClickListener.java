/*
 * Reloads the sponsor site list when refresh is pressed, then updates the adapter and the list's
 * visibility. The hide-progress message is posted in finally, so it goes out even when the reload
 * throws and the error is only logged.
 */
package kr.co.elralio.sopc;

import android.os.Message;
import android.util.Log;
import android.view.View;

class SiteRefreshClickListener implements View.OnClickListener {
	final SiteListActivity activity;
	
	SiteRefreshClickListener(SiteListActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		try {
			// The 1025 message is queued before the list reload below, which runs synchronously.
			activity.loadSiteListHandler.sendMessageDelayed(Message.obtain(activity.loadSiteListHandler, 1025), 10L);
			activity.refreshSiteList();
			activity.adapter.refreshList();
			activity.updateListVisibility();
		} catch (Exception e){
			Log.e(SiteListActivity.tag, "id_refresh-" + e.toString());
		} finally {
			activity.hideProgressHandler.sendMessageDelayed(Message.obtain(activity.hideProgressHandler, 1026), 10L);
		}
	}
}
