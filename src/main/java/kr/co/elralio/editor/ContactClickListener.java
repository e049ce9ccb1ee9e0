/*
 * Handles a tap on a contact row by reading that row's custom_ringtone through the adapter's
 * cursor and comparing it with the screen's intent data. It then calls the activity's remove or
 * assign method for that position.
 */
package kr.co.elralio.editor;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tap takes the ringtone away from a contact that has it, else gives it, then reloads the list.
 */
class ContactClickListener implements AdapterView.OnItemClickListener
{
	final ChooseContactActivity	activity;

	ContactClickListener(ChooseContactActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Cursor cursor = (Cursor) parent.getItemAtPosition(position);
		String current = cursor.getString(cursor.getColumnIndexOrThrow("custom_ringtone"));
		// A null custom_ringtone never equals the URI string, so a contact with no ringtone is
		// given one.
		if (activity.getIntent().getData().toString().equals(current))
		{
			activity.removeRingtone(position);
		}
		else
		{
			activity.assignRingtone(position);
		}
		// Queries again with the current filter, so the rows show the new state.
		activity.afterTextChanged(null);
	}
}
