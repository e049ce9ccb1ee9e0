/*
 * Moves deletion off the UI thread with AsyncTask: doInBackground, onPostExecute and
 * onProgressUpdate each delegate to a protected method of this class. Stopping media, deleting and
 * refreshing the list data happen on the worker thread. After they return, the UI thread posts
 * 1023 to updateListHandler and 1025 to hideProgressHandler. Nothing here publishes progress, so
 * updateProgress stays empty.
 */
package kr.co.elralio.sopc;

import android.os.AsyncTask;
import android.os.Message;

/**
 * Background task that stops playback, deletes through procDeleteAll, then refreshes the list;
 * the handlers are messaged after it finishes.
 */
public class DeleteTask extends AsyncTask<String, String, String> {
	final SomethingListActivity activity;

	protected DeleteTask(SomethingListActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		return deleteInBackground(params);
	}

	// 메인 UI thread에서 호출되는 함수
	@Override
	protected void onPostExecute(String result) {
		onDeleteFinished(result);
	}

	// 메인 UI thread에서 호출되는 함수: process 진행상태를 표시.
	@Override
	protected void onProgressUpdate(String... progress) {
		updateProgress(progress);
	}

	/**
	 * Runs on the worker thread, so these steps must not touch views; media stops before the
	 * delete starts.
	 */
	protected String deleteInBackground(String... params) {
		SomethingListActivity.stopMedia();
		activity.procDeleteAll();
		// Refreshes the list data here on the worker thread, before updateListHandler is messaged
		// from onPostExecute.
		activity.refreshSomethingList();
		return "";
	}

	// 메인 UI thread에서 호출되는 함수
	protected void onDeleteFinished(String result) {
		// UI Handler 호출하여 처리
		activity.updateListHandler.sendMessageDelayed(Message.obtain(
				activity.updateListHandler, 1023), 10);
		// Both messages use the same 10 ms delay, and 1025 goes to the hide-progress handler.
		activity.hideProgressHandler.sendMessageDelayed(Message.obtain(
				activity.hideProgressHandler, 1025), 10);
	}

	// 메인 UI thread에서 호출되는 함수
	protected void updateProgress(String... progress) {
	}
}	// End class
