package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import kr.co.elralio.ringtone.RingtoneSettings;

/**
 * Deletes only when the yes/no dialog was answered Yes (yesNoResult >= 1) and at least one item is
 * selected; otherwise it does nothing.
 */
class UpdateHandler extends Handler {
    final DeleteClickListener clickListener;

    UpdateHandler(DeleteClickListener clickListener) {
    	this.clickListener = clickListener;
    }

	@Override
	public void handleMessage(Message msg) {
		try {
			if (clickListener.activity.yesNoResult >= 1 && clickListener.activity.selectedCount >= 1) {
				// Message 1024 goes to the delete handler after 10 ms, while LoadTask is started
				// right away.
				clickListener.activity.deleteMessageHandler.sendMessageDelayed(
						Message.obtain(clickListener.activity.deleteMessageHandler, 1024), 10);
				RingtoneSettings.pendingSave = false;
				LoadTask loadTask = new LoadTask(clickListener.activity);
				loadTask.execute("");
			}
	    }
	    catch (Exception e) {
	    	Log.e(SomethingListActivity.tag + " handleMessage()", e.toString());
	    }
	}
}	// End UpdateHandler class
