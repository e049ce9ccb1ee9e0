/*
 * Closes the activity's progress dialog for any message, whatever its content. Any exception is
 * only logged.
 */
package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class HideProgressHandler extends Handler {
	final SomethingListActivity context;
	HideProgressHandler(SomethingListActivity context){
		this.context = context;
	}
	@Override
	public void handleMessage(Message msg){
		try{
			context.hideProgressDialog();
		}catch(Exception e){
			Log.e(SomethingListActivity.tag, "mHandlerHideProg-handleMessage()-" + e.toString());
		}
	}
}
