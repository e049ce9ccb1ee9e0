/*
 * Opens the site list activity's progress dialog with an empty title and the site-list loading
 * text whenever any message arrives. RefreshSiteListHandler hides that dialog again.
 */
package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class LoadSiteListHandler extends Handler {

	final SiteListActivity activity;

	LoadSiteListHandler(SiteListActivity site) {
		activity = site;
	}

	@Override
	public void handleMessage(final Message msg) {
		try {
			activity.showProgressDialog("", activity.getResources()
					.getString(StringResIds.msg_load_site_list));
		} catch (Exception e) {
			Log.e(SiteListActivity.tag + " handleMessage()", e.toString());
		}
	}
}
