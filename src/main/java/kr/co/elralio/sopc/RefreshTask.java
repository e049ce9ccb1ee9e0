package kr.co.elralio.sopc;

import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;

public class RefreshTask extends AsyncTask<String, String, String> {
	final SomethingListActivity activity;

	protected RefreshTask(SomethingListActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		return refreshInBackground(params);
	}

	// 메인 UI thread에서 호출되는 함수
	@Override
	protected void onPostExecute(String result) {
		onRefreshFinished(result);
	}

	// 메인 UI thread에서 호출되는 함수: process 진행상태를 표시.
	@Override
	protected void onProgressUpdate(String... progress) {
		updateProgress(progress);
	}

	/**
	 * Runs on the worker thread; an exception is only logged and an empty result is still
	 * returned, so the post-execute step runs.
	 */
	protected String refreshInBackground(String... params) {
    	try {
			activity.refreshSomethingList();
    	}
		catch (Exception e) {
			Log.e(SomethingListActivity.tag, "doInBackground()-" + e.toString());
		}
		return "";
	}

	// 메인 UI thread에서 호출되는 함수
	protected void onRefreshFinished(String result) {
    	try {
	    	// UI Handler 호출하여 처리
	    	activity.updateListHandler.sendMessageDelayed(Message.obtain(
	    			activity.updateListHandler, 1023), 10);
	    	// This runs once the list message is queued, not once it has been handled.
	    	activity.setupEventHandler();
		}
		catch (Exception e) {
			Log.e(SomethingListActivity.tag, "onPostExecute()-" + e.toString());
		}
		finally {
			// Reached on every path, even if posting or setupEventHandler throws.
			activity.finishRefresh();
		}
	}

	// 메인 UI thread에서 호출되는 함수
	protected void updateProgress(String... progress) {
	}
}	// End class
