/*
 * Binds each position of the shared static RingtoneSettings.tempList to a recycled list row.
 * getCount reads the list's size, and getView fills a ViewHolder's checkbox and three text views
 * from the item at that position and from SomethingListActivity.selected. Each bind attaches a new
 * PlayClickListener carrying the position. refresh only calls notifyDataSetChanged, so changes to
 * tempList or selected appear once it is called.
 */
package kr.co.elralio.sopc;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.something.SomethingItem;

class SomethingListAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;

    
    public SomethingListAdapter(Context context) {
    	try {
    		inflater = LayoutInflater.from(context);
    	}
    	catch (Exception e) {
			Log.e(SomethingListActivity.tag, "SomethingListAdaptor()-" + e.toString());
    	}
    }
    
    public void refresh() {
    	try {
    		notifyDataSetChanged();
    	}
    	catch (Exception e) {
			Log.e(SomethingListActivity.tag, "updateList()-" + e.toString());
    	}
    }


    /*
     *****************************************************
     * Implements BaseAdapter
     *****************************************************
     */
	@Override
	public int getCount() { return RingtoneSettings.tempList.size(); }

	/**
	 * Returns the position itself, boxed as an Integer, not the SomethingItem. getView and
	 * PlayClickListener read the item straight from RingtoneSettings.tempList instead.
	 */
	@Override
	public Object getItem(int id) { return id; }

	@Override
	public long getItemId(int id) { return id; }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	View row = convertView;
    	ViewHolder holder = null;

		try {
	        // A recycled row already carries its ViewHolder as its tag from the branch below, so
	        // its child views are reused without new findViewById calls.
	        if (row != null) {
	        	holder = (ViewHolder) row.getTag();
	        }
	        else {
				row = inflater.inflate(LayoutResIds.something_list_item, null);
				holder = new ViewHolder();

				holder.enabledBox = (CheckBox) row.findViewById(ViewIds.id_enabled);
				holder.nameView = (TextView) row.findViewById(ViewIds.id_name);
				holder.sizeView = (TextView) row.findViewById(ViewIds.id_size);
				holder.dateView = (TextView) row.findViewById(ViewIds.id_date);

				row.setTag(holder);
	        }
	
	        // A position at or past the current tempList size leaves the row with its earlier
	        // contents instead of reading out of range. For example, if the list has shrunk to 3
	        // items while position 3 is drawn, nothing is rebound.
	        if (position < RingtoneSettings.tempList.size()) {
		        SomethingItem item = RingtoneSettings.tempList.getItem(position);
		        // SomethingListActivity.selected is indexed by the same position, so it needs at
		        // least tempList.size() entries. Otherwise this line throws, the catch logs it,
		        // and the row is returned without its new text.
		        holder.enabledBox.setChecked(SomethingListActivity.selected[position]);
		        holder.nameView.setText(item.label);
		        holder.sizeView.setText(item.description);
		        holder.dateView.setText(item.subtitle);
	
				// The icon is looked up on every bind instead of being cached in ViewHolder. The
				// new PlayClickListener replaces the old one, so a recycled row plays the item at
				// its current position.
				ImageView iconPlayer = (ImageView) row.findViewById(ViewIds.id_player);
				iconPlayer.setOnClickListener(new PlayClickListener(this, position));
	        }
		}
		catch (Exception e) {
			Log.e(SomethingListActivity.tag + " getView()", e.toString());
    	}
		return row;
    }
}	// End SomethingListAdapter class
