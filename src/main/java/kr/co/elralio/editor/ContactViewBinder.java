/*
 * Binds contact rows for a SimpleCursorAdapter by cursor column name. Returning true means this
 * binder set the view itself; false hands the column back to the adapter.
 */
package kr.co.elralio.editor;

import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SimpleCursorAdapter;

/**
 * Checks id_ringtone when the contact has the ringtone the screen was opened with, and shows
 * row_starred for a starred contact. display_name is left to the adapter.
 */
class ContactViewBinder implements SimpleCursorAdapter.ViewBinder
{
	final ChooseContactActivity	activity;

	ContactViewBinder(ChooseContactActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean setViewValue(View view, Cursor cursor, int columnIndex)
	{
		String name = cursor.getColumnName(columnIndex);
		if (name.equals("custom_ringtone"))
		{
			((CheckBox) view).setChecked(activity.getIntent().getData().toString().equals(cursor.getString(columnIndex)));
			return true;
		}
		if (name.equals("starred"))
		{
			// Any nonzero starred value shows the star, and INVISIBLE still keeps its space in the
			// row.
			view.setVisibility(cursor.getInt(columnIndex) != 0 ? View.VISIBLE : View.INVISIBLE);
			return true;
		}
		return false;
	}
}
