package kr.co.elralio.sopc;

import android.util.Log;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	final SomethingListActivity activity;

	DeleteClickListener(SomethingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			// Puts a new DeleteConfirmHandler on the activity before asking, replacing any earlier
			// one; failures are only logged.
			activity.handler = new DeleteConfirmHandler(this);
			activity.showYesNoDialog(SomethingListActivity.currentActivity.getResources().getString(StringResIds.msg_delete_selected));
		}
		catch (Exception e) {
			Log.e(SomethingListActivity.tag, "id_delete-" + e.toString());
    	}
	}
}	// End DeleteClickListener class
