/*
 * Attaches the adapter to the list view, restores the delete button and play-type state, then
 * redraws. onResume posts it with a 10 ms delay after rebuilding the list.
 */
package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class UpdateListHandler extends Handler {
	final SomethingListActivity context;
	UpdateListHandler(SomethingListActivity context){
		this.context = context;
	}
    /**
     * Update list
     */	
	@Override
    public void handleMessage(Message msg){
		try{
	    	context.listView.setAdapter(context.adapter);
	    	context.initActivity();
			context.adapter.refresh();
		}catch(Exception e){
			Log.e(SomethingListActivity.tag, "mHandlerUpdateListView-handleMessage()-" + e.toString());
		}
    }
}
