/*
 * Lists the device's contacts in a cursor-backed list that narrows as the user types in a search
 * field, and writes or clears a custom ringtone on the contact at a chosen position. onCreate
 * takes the ringtone URI from the launching intent's data and builds the adapter from an
 * unfiltered query. Each text change runs a new query and swaps it into the adapter.
 * assignRingtone and removeRingtone read the row from the adapter's current cursor, so a position
 * is only meaningful against the list as it is shown at that moment. The contacts provider URI is
 * chosen by API level.
 */
package kr.co.elralio.editor;

import android.app.ListActivity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Contacts;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import kr.co.elralio.sopc.LayoutResIds;
import kr.co.elralio.sopc.StringResIds;
import kr.co.elralio.sopc.ViewIds;

public class ChooseContactActivity extends ListActivity implements TextWatcher
{
	private static final String		TAG	= ChooseContactActivity.class.getSimpleName();
	private SimpleCursorAdapter		adapter;
	private Uri						ringtoneUri;
	private TextView				searchField;

	/**
	 * A null or empty filter leaves selection and arguments null, so every contact is returned.
	 * For "ki" the argument becomes "%ki%", which matches the text anywhere in the name. The
	 * filter is bound as an argument rather than spliced into the SQL. Rows sort by name, then by
	 * most contacted, then by most recent contact.
	 */
	private Cursor queryContacts(String filter)
	{
		Cursor managedCursor = null;
		String select = null;
		String[] selectArgs = null;
		if (filter != null && filter.length() > 0)
		{
			// display name contains filter
			select = "(DISPLAY_NAME LIKE ?)";
			selectArgs = new String[] { "%" + filter + "%" };
		}
		// managedQuery ties the cursor's lifecycle to this activity, which is why replaced cursors
		// are never closed here.
		managedCursor = managedQuery(getContactsUri(), new String[] { "_id", "custom_ringtone", "display_name",
				"last_time_contacted", "starred", "times_contacted" }, select, selectArgs,
				"DISPLAY_NAME ASC, TIMES_CONTACTED DESC, LAST_TIME_CONTACTED DESC");
		return managedCursor;
	}

	/**
	 * Moves the adapter's shared cursor to the row, takes its _id and name, and updates that
	 * single contact. It uses ringtoneUri, which onCreate sets from the intent data.
	 */
	void assignRingtone(int position)
	{
		Cursor cursor = adapter.getCursor();
		cursor.moveToPosition(position);
		String contactId = null;
		String name = null;
		contactId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
		name = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
		// The row URI is the provider URI plus the id, e.g. id "12" gives ".../contacts/12".
		Uri uri = Uri.withAppendedPath(getContactsUri(), contactId);
		ContentValues values = new ContentValues();
		values.put(Contacts.People.CUSTOM_RINGTONE, ringtoneUri.toString());
		getContentResolver().update(uri, values, null, null);
		Toast.makeText(this, getResources().getText(StringResIds.success_contact_ringtone) + " " + name, Toast.LENGTH_SHORT).show();
	}

	/**
	 * From ECLAIR on, contacts live in the com.android.contacts provider. Older releases use the
	 * legacy People table.
	 */
	private boolean isNewContactsApi()
	{
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR);
	}

	private Uri getContactsUri()
	{
		if (isNewContactsApi())
		{
			return Uri.parse("content://com.android.contacts/contacts");
		}
		else
		{
			return Contacts.People.CONTENT_URI;
		}
	}

	/**
	 * Same lookup as assignRingtone, but it stores an empty string in the custom ringtone column
	 * instead of a URI.
	 */
	final void removeRingtone(int position)
	{
		Cursor cursor = adapter.getCursor();
		cursor.moveToPosition(position);
		String contactId = null;
		String name = null;
		contactId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
		name = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
		Uri uri = Uri.withAppendedPath(getContactsUri(), contactId);
		ContentValues values = new ContentValues();
		values.put(Contacts.People.CUSTOM_RINGTONE, "");
		getContentResolver().update(uri, values, null, null);
		Toast.makeText(this, getResources().getText(StringResIds.success_contact_ringtone_remove) + " " + name, Toast.LENGTH_SHORT)
				.show();
	}

	/* (non-Javadoc)
	 * @see android.text.TextWatcher#afterTextChanged(android.text.Editable)
	 */
	@Override
	public void afterTextChanged(Editable s)
	{
		if (adapter == null)
			return; // no contacts permission when onCreate built the list
		String filterString = searchField.getText().toString();
		adapter.swapCursor(queryContacts(filterString)); // the old cursor is managed: the activity closes it
	}

	/* (non-Javadoc)
	 * @see android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence, int, int, int)
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	/* (non-Javadoc)
	 * @see android.text.TextWatcher#onTextChanged(java.lang.CharSequence, int, int, int)
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public void onCreate(Bundle instance)
	{
		super.onCreate(instance);
		setTitle(StringResIds.choose_contact_title);
		// Intent data is the ringtone that assignRingtone will write to a contact.
		ringtoneUri = this.getIntent().getData();
		this.setContentView(LayoutResIds.choose_contact);
		// A SecurityException here means there is no contacts permission. The adapter then stays
		// null, no list is set, and afterTextChanged returns early.
		try
		{
			// The column names map in order onto the three row view ids. ContactViewBinder decides
			// how each value is shown.
			adapter = new SimpleCursorAdapter(this, LayoutResIds.contact_row, queryContacts(""), new String[] {
					Contacts.People.CUSTOM_RINGTONE, Contacts.People.STARRED, "display_name" }, new int[] { ViewIds.id_ringtone, ViewIds.row_starred,
					ViewIds.row_display_name });
			adapter.setViewBinder(new ContactViewBinder(this));
			setListAdapter(adapter);
			// Rows must not take focus, so that clicks reach the item click listener.
			getListView().setItemsCanFocus(false);
			getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			getListView().setOnItemClickListener(new ContactClickListener(this));
		}
		catch (SecurityException e)
		{
			Log.e(TAG, "onCreate()-" + e.toString());
		}
		// The search field is looked up outside the try, so it is wired even when the query
		// failed.
		searchField = ((TextView) findViewById(ViewIds.search_filter));
		if (searchField != null)
		{
			searchField.addTextChangedListener(this);
		}
	}

}
