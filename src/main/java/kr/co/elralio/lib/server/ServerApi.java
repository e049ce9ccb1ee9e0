/*
 * Client for the app's HTTP service, which sends XML requests and parses XML replies. Each call
 * first resets the public responseXml, statusCode and statusMessage fields to a failure state,
 * then fills them from the reply, so callers read them after the method returns. readSiteList
 * builds a request with the device language and posts it through postXml. On success it rebuilds
 * SiteListActivity.siteList from the reply's site elements.
 */
package kr.co.elralio.lib.server;

import android.content.Context;
import android.util.Log;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import kr.co.elralio.lib.DeviceUtil;
import kr.co.elralio.lib.xml.XmlHelper;
import kr.co.elralio.site.SiteItem;
import kr.co.elralio.site.SiteItemList;
import kr.co.elralio.sopc.SiteListActivity;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ServerApi
{
	private static final String TAG = ServerApi.class.getSimpleName();

	public String responseXml = "";
	public int statusCode = 0;
	public String statusMessage = "";

	/**
	 * When empty, requests go to the fixed default host in buildUrl.
	 */
	public static String serverHost = "";

	private static String buildUrl(String path)
	{
		// For serverHost "host" and path "x.jsp", the URL is the http scheme followed by
		// "host/service/x.jsp".
		String url = "http://" + serverHost + "/service/" + path;
		
		if (serverHost.length() < 1)
			url = "http://app-server.example" + "/service/" + path;

		return url;
	}

	private void resetState()
	{
		responseXml = "";
		// Code 2 and a connection-failure message are what callers see if nothing later overwrites
		// them.
		statusCode = 2;
		statusMessage = "서버와의 통신연결 실패.";
	}

	public String postXml(String filePath, String sendXml) throws Exception
	{
		String rcvdXml = "";

		try
		{
			String url = buildUrl(filePath);
			HttpPost httpPost = new HttpPost(url);

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("xml", sendXml));
			// The XML travels as the single form field "xml", URL-encoded as UTF-8.
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs,
					HTTP.UTF_8));

			HttpParams httpParameters = new BasicHttpParams();
			// Connecting may take up to 3 s and waiting for data up to 5 s. The call blocks the
			// current thread until a reply arrives or a timeout ends it.
			int timeoutConnection = 3000;
			HttpConnectionParams.setConnectionTimeout(httpParameters,
					timeoutConnection);
			int timeoutSocket = 5000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

			HttpClient httpclient = new DefaultHttpClient(httpParameters);

			HttpResponse response = httpclient.execute(httpPost);
			rcvdXml = EntityUtils.toString(response.getEntity());

			rcvdXml = rcvdXml.trim();
		}
		catch (Exception e)
		{
			// Any network or read failure is rethrown wrapped, so the catch in readSiteList turns
			// it into code 2.
			throw new Exception(e);
		}

		return rcvdXml;
	}

	public boolean readSiteList(Context context)
	{
		boolean status = false;
		resetState();

		try
		{
			String sendXml = "<?xml version='1.0' encoding='UTF-8'?>";
			sendXml += "<rbt>";
			sendXml += "\n\t" + "<lang>" + DeviceUtil.getLanguage(context) + "</lang>";
			sendXml += "\n</rbt>";

			String relPath = "read_sponsor_list.jsp";
			responseXml = postXml(relPath, sendXml);

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(responseXml));
			Document doc = db.parse(is);
			Element xmlElem = doc.getDocumentElement();

			if (XmlHelper.hasElement(xmlElem, "status_code")
					&& XmlHelper.hasElement(xmlElem, "status_msg"))
			{
				statusCode = XmlHelper.getElementInt(xmlElem, "status_code");
				// Success means the server's status_code is exactly 0; any other value returns
				// false but keeps the server's code and message.
				status = (statusCode == 0);
				statusMessage = XmlHelper.getElementText(xmlElem, "status_msg");

				// The shared list is replaced whenever both status elements are present, so a
				// nonzero code leaves it empty.
				SiteListActivity.siteList = new SiteItemList();
				if (statusCode == 0)
				{
					// Collects every site element anywhere in the document, each mapped to one
					// SiteItem in document order.
					NodeList nodes = doc.getElementsByTagName("site");

					for (int i = 0; i < nodes.getLength(); i++)
					{
						Element node = (Element) nodes.item(i);

						SiteItem siteItem = new SiteItem();
						siteItem.key = XmlHelper.getElementText(node, "key");
						siteItem.iconKey = XmlHelper.getElementText(node, "icon_key");
						siteItem.title = XmlHelper.getElementText(node, "title");
						siteItem.descript = XmlHelper.getElementText(node, "descript");
						siteItem.packageName = XmlHelper.getElementText(node, "package");
						siteItem.productId = XmlHelper.getElementText(node, "product_id");
						siteItem.sponsorType = XmlHelper.getElementInt(node, "type_sponsor");

						SiteListActivity.siteList.push(siteItem);
					}
				}
			}
			else
			{
				// A well-formed reply that lacks either status element is reported as code 2.
				statusCode = 2;
				statusMessage = "Service Not Found: ";
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "[READ SITE LIST]" + e.toString());
			statusCode = 2;
			statusMessage = e.toString();
			status = false;
		}

		return status;
	}
}
