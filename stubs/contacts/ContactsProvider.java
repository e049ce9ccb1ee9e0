/*
 * Stand-in for Android's contacts provider (content://com.android.contacts/contacts), which the
 * test host lacks: one SQLite table with the columns ChooseContactActivity reads, queried with
 * the caller's selection and order, updated by contact id. A run registers it for the authority.
 */
package contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class ContactsProvider extends ContentProvider {
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, custom_ringtone TEXT,"
				+ " starred INTEGER DEFAULT 0, times_contacted INTEGER DEFAULT 0, last_time_contacted INTEGER DEFAULT 0)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// The uri's id is ignored here, so contacts/5 returns every row, while Android returns
		// only contact 5.
		Cursor cursor = db.query("contacts", projection, selection, selectionArgs, null, null, sortOrder);
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insert("contacts", null, values));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = db.update("contacts", values, "_id = ?", new String[] { uri.getLastPathSegment() });
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return db.delete("contacts", "_id = ?", new String[] { uri.getLastPathSegment() });
	}

	@Override
	public String getType(Uri uri) {
		// This type is returned for every uri, even one contact's, for which Android gives
		// vnd.android.cursor.item/contact instead.
		return "vnd.android.cursor.dir/contact";
	}
}
