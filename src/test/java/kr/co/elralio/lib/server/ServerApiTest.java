/*
 * Tests ServerApi.readSiteList against local HTTP servers on ephemeral ports. SponsorServer serves
 * sites.tsv for the success case, and readFrom starts a server with a fixed body for the failure
 * cases. Each test overwrites the static ServerApi.serverHost, and parsed sites land in the static
 * SiteListActivity.siteList.
 */
package kr.co.elralio.lib.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import kr.co.elralio.sopc.SiteListActivity;
import server.SponsorServer;

@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** Reads the site list from a server that answers every request with this body. */
	private ServerApi readFrom(String body) throws Exception {
		// Port 0 lets the system choose a free port, which is read back below for serverHost.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// The length is the byte count, not the character count, so non-ASCII bodies are sized
			// correctly.
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		ServerApi.serverHost = "127.0.0.1:" + server.getAddress().getPort();
		ServerApi api = new ServerApi();
		try {
			// Every body given to readFrom is expected to fail. The server stops in finally even
			// if this assertion fails.
			assertFalse(api.readSiteList(context));
		} finally {
			server.stop(0);
		}
		// Returned after its server stops, so callers can still inspect statusCode and
		// statusMessage.
		return api;
	}

	@Test
	public void statusZeroFillsTheSiteList() throws Exception {
		HttpServer server = SponsorServer.start(Paths.get("stubs/server/sites.tsv"));
		ServerApi.serverHost = "127.0.0.1:" + server.getAddress().getPort();
		try {
			ServerApi api = new ServerApi();
			assertTrue(api.readSiteList(context));
			assertEquals(0, api.statusCode);
			// Two sites are read from the file, and the second has sponsorType 2.
			assertEquals(2, SiteListActivity.siteList.getCount());
			assertEquals("com.example.musicbox", SiteListActivity.siteList.getItem(0).packageName);
			assertEquals("P0001", SiteListActivity.siteList.getItem(0).productId);
			assertEquals(2, SiteListActivity.siteList.getItem(1).sponsorType);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void otherAnswersReadAsFailures() throws Exception {
		// A status_code of 3 fails the read and keeps the server's message. siteList stays empty
		// even though the body contains a site.
		ServerApi refused = readFrom("<rbt><status_code>3</status_code><status_msg>busy</status_msg><site><key>k</key></site></rbt>");
		assertEquals(3, refused.statusCode);
		assertEquals("busy", refused.statusMessage);
		assertEquals(0, SiteListActivity.siteList.getCount());
		// A reply with no status_code fails with the message "Service Not Found: ".
		assertEquals("Service Not Found: ", readFrom("<rbt><sites/></rbt>").statusMessage);
		// A body that is not XML reads as status 2.
		assertEquals(2, readFrom("not xml").statusCode);
	}
}
