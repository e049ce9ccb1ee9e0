/*
 * Redisplays the site list on any message. It attaches the activity's adapter to its list view,
 * updates the list's visibility and then refreshes the adapter's data.
 */
package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class UpdateSiteListHandler extends Handler {

	final SiteListActivity activity;

	UpdateSiteListHandler(SiteListActivity site) {
		activity = site;
	}

	@Override
	public void handleMessage(final Message msg) {
		try {
			// update the list
			activity.listView.setAdapter(activity.adapter);
			activity.updateListVisibility();
			activity.adapter.refreshList();
		} catch (Exception e) {
			// Errors are logged under the activity tag and swallowed, so a failed update leaves
			// the previous list shown.
			Log.e(SiteListActivity.tag,
					"mHandlerUpdateListView-handleMessage()-" + e.toString());
		}
	}
}
