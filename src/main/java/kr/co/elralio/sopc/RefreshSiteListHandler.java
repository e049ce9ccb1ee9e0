/*
 * Hides the site list activity's progress dialog on any message. It is the counterpart of
 * LoadSiteListHandler, which opens the dialog.
 */
package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class RefreshSiteListHandler extends Handler {

	final SiteListActivity activity;

	RefreshSiteListHandler(SiteListActivity site) {
		activity = site;
	}

	@Override
	public void handleMessage(final Message msg) {
		try {
			activity.hideProgressDialog();
		} catch (Exception e) {
			Log.e(SiteListActivity.tag + " handleMessage()", e.toString());
		}
	}
}
