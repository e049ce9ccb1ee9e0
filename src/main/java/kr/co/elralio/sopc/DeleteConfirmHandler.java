/*
 * Runs when the delete confirmation reports back, reading the answer and selection count from the
 * listener's activity. On a Yes with a selection, it posts message 1024 and starts a DeleteTask.
 * Any exception is only logged under the list activity's tag.
 */
package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import kr.co.elralio.ringtone.RingtoneSettings;

/**
 * Deletes only when the yes/no dialog was answered Yes (yesNoResult >= 1) and at least one item is
 * selected; otherwise it does nothing.
 */
class DeleteConfirmHandler extends Handler {
    final DeleteClickListener clickListener;

    DeleteConfirmHandler(DeleteClickListener clickListener) {
    	this.clickListener = clickListener;
    }

	@Override
	public void handleMessage(Message msg) {
		try {
			if (clickListener.activity.yesNoResult >= 1 && clickListener.activity.selectedCount >= 1) {
				// Message 1024 goes to the delete handler after 10 ms, while DeleteTask is started
				// right away.
				clickListener.activity.deleteMessageHandler.sendMessageDelayed(
						Message.obtain(clickListener.activity.deleteMessageHandler, 1024), 10);
				// The flag is cleared on the handler's thread before DeleteTask begins its
				// background work.
				RingtoneSettings.pendingSave = false;
				DeleteTask deleteTask = new DeleteTask(clickListener.activity);
				// deleteInBackground passes this argument along but never reads it. Each AsyncTask
				// instance can run only once, so each delete builds a new task.
				deleteTask.execute("");
			}
	    }
	    catch (Exception e) {
	    	Log.e(SomethingListActivity.tag + " handleMessage()", e.toString());
	    }
	}
}	// End DeleteConfirmHandler class
