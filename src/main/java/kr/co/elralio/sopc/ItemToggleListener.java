package kr.co.elralio.sopc;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Toggles the flag at the clicked position, which indexes tempList, and redraws. An out-of-range
 * position is only logged.
 */
class ItemToggleListener implements AdapterView.OnItemClickListener{
	final SomethingListActivity context;
	ItemToggleListener(SomethingListActivity context){
		this.context = context;
	}
	public void onItemClick(AdapterView parent,
			final View view,
			int position,
			long rowId){
		try{
			SomethingListActivity.selected[position] = !SomethingListActivity.selected[position];
			SomethingListActivity.selectedCount += SomethingListActivity.selected[position] ? 1 : -1;
			context.adapter.refresh();
		}catch(Exception e){
			Log.e(SomethingListActivity.tag, "onItemClick()-" + e.toString());
		}
	}
}
