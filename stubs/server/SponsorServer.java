/*
 * Stand-in for the sponsor-list server: answers POST /service/read_sponsor_list.jsp (form field
 * xml holding <rbt><lang>…</lang></rbt>) with the sites of that language from a data file of
 * tab-separated lines: lang, key, icon_key, title, descript, package, product_id, type_sponsor.
 * A request it cannot read gets status 1.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

public class SponsorServer {
	private static final String[] FIELDS = { "key", "icon_key", "title", "descript", "package", "product_id", "type_sponsor" };

	/** Serves the sites file on 127.0.0.1 at a free port; the caller points ServerApi.serverHost at it. */
	public static HttpServer start(Path sites) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/service/read_sponsor_list.jsp", exchange -> answer(exchange, sites));
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, Path sites) throws IOException {
		StringBuilder reply = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?><rbt>");
		String lang = readLanguage(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		if (lang == null) {
			reply.append("<status_code>1</status_code><status_msg>Bad request</status_msg>");
		} else {
			reply.append("<status_code>0</status_code><status_msg>OK</status_msg>");
			for (String line : Files.readAllLines(sites, StandardCharsets.UTF_8)) {
				String[] cols = line.split("\t");
				if (cols.length != FIELDS.length + 1 || !cols[0].equals(lang)) continue;
				reply.append("<site>");
				for (int i = 0; i < FIELDS.length; i++) {
					reply.append('<').append(FIELDS[i]).append('>').append(escape(cols[i + 1])).append("</").append(FIELDS[i]).append('>');
				}
				reply.append("</site>");
			}
		}
		byte[] body = reply.append("</rbt>").toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The lang of the form's xml field, or null when there is none to read. */
	private static String readLanguage(String form) {
		try {
			for (String pair : form.split("&")) {
				if (!pair.startsWith("xml=")) continue;
				byte[] xml = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8);
				return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml))
						.getElementsByTagName("lang").item(0).getTextContent();
			}
		} catch (Exception e) {
			// unreadable: answered as a bad request
		}
		return null;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
