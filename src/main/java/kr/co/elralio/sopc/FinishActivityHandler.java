/*
 * Closes the site list activity when a message arrives, but only while its yesNoResult is 1 or
 * more. For example, 0 leaves it open and 1 finishes it.
 */
package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class FinishActivityHandler extends Handler {

	final SiteListActivity activity;

	FinishActivityHandler(SiteListActivity site) {
		activity = site;
	}

	@Override
	public void handleMessage(final Message msg) {
		try {
			if (activity.yesNoResult >= 1) {
				activity.finish();
			}
		} catch (Exception e) {
			Log.e(SiteListActivity.tag + " handleMessage()", e.toString());
		}
	}
}
