/*
 * Refreshes the site list off the UI thread, then updates the UI. Each AsyncTask callback
 * delegates to one method. In the background, requestSites queues message 1025 on
 * loadSiteListHandler and calls refreshSiteList. On the UI thread, applyResult queues message 1023
 * on siteHandler, calls setupEventHandler, and hides the progress dialog.
 */
package kr.co.elralio.sopc;

import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;

public class SiteLoadTask extends AsyncTask<String, String, String> {
	final SiteListActivity activity;
	
	protected SiteLoadTask(SiteListActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Runs in doInBackground, off the UI thread, so the loading message is posted through
	 * loadSiteListHandler. Errors are only logged, and the result is always "".
	 */
	protected String requestSites(String... params) {
		try {
			activity.loadSiteListHandler.sendMessageDelayed(Message.obtain(activity.loadSiteListHandler, 1025), 10L);
			activity.refreshSiteList();
		} catch (Exception e) {
			Log.e(SiteListActivity.tag, "doInBackground()-" + e.toString());
		}
		
		return "";
	}

	protected void applyResult(String result) {
		try {
			// This runs on the UI thread. The finally block hides the progress dialog even when
			// posting the message or setting up handlers throws.
			activity.siteHandler.sendMessageDelayed(Message.obtain(activity.siteHandler, 1023), 10L);
			activity.setupEventHandler();
		} catch (Exception e) {
			Log.e(SiteListActivity.tag, "onPostExecute()-" + e.toString());
		} finally {
			activity.hideProgressDialog();
		}
	}

	/**
	 * Progress updates have no effect here.
	 */
	protected void reportProgress(String... params) {
	}
	
	@Override
	protected String doInBackground(String... params) {
		// The returned string is handed unchanged to onPostExecute.
		return requestSites(params);
	}

	@Override
	protected void onPostExecute(String result) {
		applyResult(result);
	}

	@Override
	protected void onProgressUpdate(String... params) {
		reportProgress(params);
	}
}
