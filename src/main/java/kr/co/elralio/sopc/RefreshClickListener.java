/*
 * Reloads the something list when the view is clicked. It shows a progress dialog, stops playback,
 * rebuilds the list, redraws the adapter and resets the screen state, all within one click
 * callback.
 */
package kr.co.elralio.sopc;

import android.util.Log;
import android.view.View;

import kr.co.elralio.ringtone.RingtoneSettings;

class RefreshClickListener implements View.OnClickListener{
	final SomethingListActivity context;
	RefreshClickListener(SomethingListActivity context){
		this.context = context;
	}
	public void onClick(View v){
		try{
			//6. 소리를 정지시킨다 
			//6.1. 진행 상태를 표시한다 
			context.showProgressDialog("", context.getResources().getString(StringResIds.msg_load_something_list));
			//refresh
			RingtoneSettings.pendingSave = false;
			SomethingListActivity.stopMedia();
			//7. 리스트를 구성한다 
			context.refreshSomethingList();
			//8. 수행 상태를 전달한다. 
			context.adapter.refresh();
			
			//9. 프리바전  
			context.initActivity();
			//10. 진행 상태를 종료한다 
		}catch(Exception e){
			Log.e(SomethingListActivity.tag, "id_refresh-" + e.toString());
		}finally{
			// Runs even when a step above throws, so the dialog shown at the start is still
			// closed.
			context.hideProgressDialog();
		}
	}
}
