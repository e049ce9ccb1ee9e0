/*
 * Shows the communication-error text in the site list activity's message dialog on every message
 * it receives, ignoring the message's contents. Like any Handler, it runs on the looper of the
 * thread that created it.
 */
package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class CommErrorHandler extends Handler {

	final SiteListActivity activity;

	CommErrorHandler(SiteListActivity site) {
		activity = site;
	}

	@Override
	public void handleMessage(final Message msg) {
		try {
			// The dialog opens on the instance field, but the text comes from the static
			// SiteListActivity.activity. If that static is null, the exception is caught below and
			// the dialog is not shown.
			activity
					.showMessageDialog(SiteListActivity.activity
							.getResources().getString(
									StringResIds.msg_comm_error));
		} catch (Exception e) {
			// Failures are logged and swallowed, so a bad message never breaks the handler's
			// thread.
			Log.e(SiteListActivity.tag + " handleMessage()", e.toString());
		}
	}
}
