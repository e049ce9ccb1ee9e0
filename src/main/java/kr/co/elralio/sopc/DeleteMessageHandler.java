/*
 * Shows the activity's progress dialog with the delete-list message for any incoming message. The
 * message content is ignored, and exceptions are only logged.
 */
package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class DeleteMessageHandler extends Handler {
	final SomethingListActivity context;
	DeleteMessageHandler(SomethingListActivity context){
		this.context = context;
	}
	@Override
	public void handleMessage(Message msg){
		try{
			context.showProgressDialog("", context.getResources().getString(StringResIds.msg_del_file_list));
		}catch(Exception e){
			Log.e(SomethingListActivity.tag, "mHandlerShowMsgDel-handleMessage()-" + e.toString());
		}
	}
}
