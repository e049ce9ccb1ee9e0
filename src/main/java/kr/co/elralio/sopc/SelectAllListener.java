/*
 * Sets every entry of the shared static selection array to the check box state. It keeps the
 * selected count in step and then redraws the list.
 */
package kr.co.elralio.sopc;

import android.util.Log;
import android.widget.CompoundButton;

class SelectAllListener implements CompoundButton.OnCheckedChangeListener{
	final SomethingListActivity context;
	SelectAllListener(SomethingListActivity context){
		this.context = context;
	}
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
		try{
			for(int n = 0; n < SomethingListActivity.selected.length; n++){
				SomethingListActivity.selected[n] = isChecked;
			}
			// When checked, the count is the full array length, so 5 items gives 5; when cleared,
			// it is 0.
			SomethingListActivity.selectedCount = isChecked ? SomethingListActivity.selected.length : 0;
			context.adapter.refresh();
		}catch(Exception e){
			Log.e(SomethingListActivity.tag, "id_select_all_btn-" + e.toString());
		}
	}
}
