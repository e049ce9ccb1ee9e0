/*
 * Runs when a delete has failed: it closes the activity's progress dialog and then shows a failure
 * alert. Any exception is only logged.
 */
package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class DeleteErrorHandler extends Handler {
	final SomethingListActivity context;
	DeleteErrorHandler(SomethingListActivity context){
		this.context = context;
	}
	@Override
	public void handleMessage(Message msg){
		try{
			context.hideProgressDialog();
			context.showAlert(context.getResources().getText(StringResIds.delete_failed));
		}catch(Exception e){
			Log.e(SomethingListActivity.tag, "mHandlerDelError-handleMessage()-" + e.toString());
		}
	}
}
