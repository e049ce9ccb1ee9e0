/*
 * Checks the contact picker with ContactsProvider registered under the contacts authority. Rows
 * are inserted through the content resolver, the activity is built with the ringtone URI as its
 * intent data, and rows are read back by asking the list's adapter for views. One test follows
 * taps that give and take the ringtone, then a filter that narrows the list. The other checks that
 * a provider throwing SecurityException does not finish the activity when filter text is entered.
 */
package kr.co.elralio.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import contacts.ContactsProvider;
import kr.co.elralio.sopc.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ChooseContactActivityTest {
	/**
	 * Inserts go through the registered provider, so the provider must be set up before contact is
	 * called.
	 */
	private static final Uri CONTACTS = Uri.parse("content://com.android.contacts/contacts");
	private static final String RINGTONE = "content://media/internal/audio/media/7";

	/**
	 * Inserts one contact with the three columns the binder and the click listener read.
	 */
	private static void contact(String name, String ringtone, int starred) {
		ContentValues values = new ContentValues();
		values.put("display_name", name);
		values.put("custom_ringtone", ringtone);
		values.put("starred", starred);
		RuntimeEnvironment.getApplication().getContentResolver().insert(CONTACTS, values);
	}

	/**
	 * Builds a fresh view with no convertView, so each call binds from the adapter's current
	 * cursor.
	 */
	private static View row(ListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		return adapter.getView(position, null, list);
	}

	@Test
	public void tapGivesOrTakesTheRingtoneAndTheFilterNarrows() {
		// Registered before the activity is built, so the activity's first query finds these rows.
		Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
		contact("Carl", "", 0);
		contact("Ann", RINGTONE, 1);
		contact("Bob", "content://media/other", 0);
		ChooseContactActivity activity = Robolectric.buildActivity(ChooseContactActivity.class,
				new Intent().setData(Uri.parse(RINGTONE))).setup().get();
		ListView list = activity.getListView();
		// The assertions below rely on Ann being at position 0 and Bob at 1.
		assertEquals(3, list.getAdapter().getCount());
		View ann = row(list, 0);
		assertEquals("Ann", ((TextView) ann.findViewById(ViewIds.row_display_name)).getText().toString());
		// Ann's ringtone equals the intent data, so her box is checked, and her starred value of 1
		// shows the star.
		assertTrue(((CheckBox) ann.findViewById(ViewIds.id_ringtone)).isChecked());
		assertEquals(View.VISIBLE, ann.findViewById(ViewIds.row_starred).getVisibility());
		// Bob has a different URI, so his box is unchecked, and starred 0 makes the star
		// INVISIBLE.
		assertFalse(((CheckBox) row(list, 1).findViewById(ViewIds.id_ringtone)).isChecked());
		assertEquals(View.INVISIBLE, row(list, 1).findViewById(ViewIds.row_starred).getVisibility());

		// Bob gets it, Ann loses it
		list.performItemClick(row(list, 1), 1, 0);
		assertTrue(((CheckBox) row(list, 1).findViewById(ViewIds.id_ringtone)).isChecked());
		// Ann's value now still matches, so this tap removes her ringtone.
		list.performItemClick(row(list, 0), 0, 0);
		assertFalse(((CheckBox) row(list, 0).findViewById(ViewIds.id_ringtone)).isChecked());
		try (Cursor stored = activity.getContentResolver().query(CONTACTS, new String[] { "custom_ringtone" }, null, null,
				"display_name")) {
			// Ordered by display_name, the rows are Ann, Bob, Carl: Ann cleared to an empty
			// string, Bob given the ringtone, Carl untouched.
			String[] expected = { "", RINGTONE, "" };
			for (String ringtone : expected) {
				stored.moveToNext();
				assertEquals(ringtone, stored.getString(0));
			}
		}

		((TextView) activity.findViewById(ViewIds.search_filter)).setText("ar");
		// Of Ann, Bob and Carl, only Carl contains "ar", so one row remains.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Carl", ((TextView) row(list, 0).findViewById(ViewIds.row_display_name)).getText().toString());
	}

	@Test
	public void withoutTheContactsPermissionTheFilterStillTakesText() {
		// Every query throws SecurityException, so the activity starts with no readable contacts.
		Robolectric.setupContentProvider(DeniedContactsProvider.class, "com.android.contacts");
		ChooseContactActivity activity = Robolectric.buildActivity(ChooseContactActivity.class,
				new Intent().setData(Uri.parse(RINGTONE))).setup().get();
		((TextView) activity.findViewById(ViewIds.search_filter)).setText("ar");
		// Entering filter text with queries failing must not make the activity finish.
		assertFalse(activity.isFinishing());
	}

	/**
	 * Public and static, so it can be created by reflection without an outer instance.
	 */
	public static class DeniedContactsProvider extends ContactsProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			throw new SecurityException("Permission Denial: reading contacts");
		}
	}
}
