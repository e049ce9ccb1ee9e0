/*
 * Runs the sponsor list screen against a local HTTP server started from the stub sites table. It
 * checks the rows it shows, what a tap does for installed and missing apps, refresh, the network
 * error path and the confirmation on Back. The server is started before and stopped after each
 * test, and ServerApi reads its host from a static field, so every request goes to that local
 * port.
 */
package kr.co.elralio.sopc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import kr.co.elralio.Waits;
import kr.co.elralio.lib.server.ServerApi;
import server.SponsorServer;

@RunWith(RobolectricTestRunner.class)
public class SiteListActivityTest {
	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		// Serves the stub table on a free port. ServerApi then reads the loopback address and that
		// port as its host.
		server = SponsorServer.start(Paths.get("stubs/server/sites.tsv"));
		ServerApi.serverHost = "127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * The list is fetched off the main thread, so the screen counts as loaded only once the
	 * adapter is set.
	 */
	private static SiteListActivity open() throws Exception {
		SiteListActivity activity = Robolectric.buildActivity(SiteListActivity.class).setup().get();
		Waits.until(() -> activity.listView.getAdapter() != null);
		return activity;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheSponsorsAndOffersTheMarkets() throws Exception {
		SiteListActivity activity = open();
		// With rows present, the no-data view is hidden. The stub table yields two sponsors.
		assertEquals(View.GONE, activity.findViewById(ViewIds.id_no_data).getVisibility());
		assertEquals(2, activity.adapter.getCount());
		View first = activity.adapter.getView(0, null, activity.listView);
		View second = activity.adapter.getView(1, null, activity.listView);
		assertArrayEquals(new String[] { "Music Box", "Your songs on every call", "Call Cards" },
				new String[] { text(first, ViewIds.id_title), text(first, ViewIds.id_descript), text(second, ViewIds.id_title) });
		// only sponsor type 2 and above shows the sponsor image
		assertEquals(View.GONE, first.findViewById(ViewIds.id_icon).getVisibility());
		assertEquals(View.VISIBLE, second.findViewById(ViewIds.id_icon).getVisibility());

		// not installed: the market chooser, Play store or T store by product id
		activity.listView.performItemClick(first, 0, 0);
		ShadowAlertDialog chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertArrayEquals(new CharSequence[] { "Play store", "T store" }, chooser.getItems());
		// Item 0 opens the Play store details page for the sponsor's package id.
		chooser.clickOnItem(0);
		assertEquals("market://details?id=com.example.musicbox", shadowOf(activity).getNextStartedActivity().getDataString());
		activity.listView.performItemClick(first, 0, 0);
		// Item 1 opens T store with the sponsor's product id.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("tstore://PRODUCT_VIEW/P0001/0", shadowOf(activity).getNextStartedActivity().getDataString());

		// no product id: T store is refused with a message
		activity.listView.performItemClick(second, 1, 1);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		// The refusal is shown as an alert after the tap, so the test polls for its message, and
		// no activity is started.
		Waits.until(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("T 스토어"));
		assertEquals(null, shadowOf(activity).getNextStartedActivity());

		// installed: the app itself is launched
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = "com.example.callcards";
		launcher.activityInfo.name = "com.example.callcards.Main";
		shadowOf(activity.getPackageManager()).installPackage(new android.content.pm.PackageInfo() {
			{
				packageName = "com.example.callcards";
			}
		});
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_INFO).setPackage("com.example.callcards"), launcher);
		activity.listView.performItemClick(second, 1, 1);
		assertEquals("com.example.callcards.Main", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// refresh reads the list again
		activity.findViewById(ViewIds.id_refresh).performClick();
		// Refresh fetches the list again and rebuilds the adapter with the same two rows.
		assertEquals(2, activity.adapter.getCount());

		// no app opens the store link: the screen stays and the progress is hidden
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.listView.performItemClick(first, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void networkErrorShowsTheMessageAndNoData() throws Exception {
		// Stopping the server first makes the fetch fail. The list is then empty, the no-data view
		// shows, and an error alert is raised.
		server.stop(0);
		SiteListActivity activity = open();
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.id_no_data).getVisibility());
		// Other dialogs, such as the progress dialog, may also be shown, so the test looks through
		// every shown dialog for an alert with the error text.
		Waits.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog
				&& "Could not reach the server.".equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))));
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception {
		SiteListActivity activity = open();
		// Back asks before leaving, and only the positive answer finishes the screen.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Waits.until(activity::isFinishing);
	}
}
