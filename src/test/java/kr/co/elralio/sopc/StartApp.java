/*
 * Starts the main screen the way its host would, prints each tab's label, then opens the screen of
 * the last tab, the sponsor list, against the local sponsor server and prints each sponsor's title
 * and description.
 */
package kr.co.elralio.sopc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import kr.co.elralio.Waits;
import kr.co.elralio.lib.server.ServerApi;
import server.SponsorServer;

/**
 * Starts the app as its host would, with the sponsor server stand-in running, and prints what the
 * screen shows: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		HttpServer server = SponsorServer.start(Paths.get("stubs/server/sites.tsv"));
		// ServerApi reads its host from this static field, so it must be set before any screen
		// fetches sponsors.
		ServerApi.serverHost = "127.0.0.1:" + server.getAddress().getPort();
		SopcActivity main = Robolectric.buildActivity(SopcActivity.class).setup().get();
		TabHost tabs = main.getTabHost();
		Intent sites = null;
		// The loop prints every tab, and sites ends up holding the content intent of the last tag,
		// tab4.
		for (String tag : new String[] { "tab1", "tab3", "tab4" }) {
			TabHost.TabSpec spec = shadowOf(tabs).getSpecByTag(tag);
			System.out.println("tab " + shadowOf(spec).getIndicatorLabel());
			sites = shadowOf(spec).getContentAsIntent();
		}
		// the host shows the last tab's screen: the sponsor list
		SiteListActivity list = Robolectric.buildActivity(SiteListActivity.class, sites).setup().get();
		// Sponsors are fetched off the main thread, so rows are read only after the adapter is
		// set.
		Waits.until(() -> list.listView.getAdapter() != null);
		for (int n = 0; n < list.adapter.getCount(); n++) {
			View row = list.adapter.getView(n, null, list.listView);
			System.out.println("sponsor " + ((TextView) row.findViewById(ViewIds.id_title)).getText() + " - "
					+ ((TextView) row.findViewById(ViewIds.id_descript)).getText());
		}
		server.stop(0);
	}
}
