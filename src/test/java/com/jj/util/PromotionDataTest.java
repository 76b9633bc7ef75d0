/*
 * Checks how NetworkUtill fetches the two XML lists from the local server, and how XmlParser turns
 * them into the static title, image and link lists. The server is started once per class, and the
 * static fields are reset after each test.
 */
package com.jj.util;

import static org.junit.Assert.*;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.jj.PromoServer;

import java.util.ArrayList;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromotionDataTest {
	@BeforeClass public static void startServer() throws Exception { PromoServer.start(); }
	@AfterClass public static void stopServer() { PromoServer.stop(); }
	@After public void reset() { PromoServer.reset(); }

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void fetchFillsBothListsFromServer() throws Exception {
		Strings.SERVER_LINK1 = PromoServer.URL;
		// what an earlier, broken fetch left: a new fetch replaces it
		NetworkUtill.CPM_XML = "<list>";
		NetworkUtill.APP_XML = "<list>";
		new NetworkUtill().getTweets();
		new NetworkUtill().getAppTweets();
		// The fetches finish off the test thread, so the looper is idled until both strings end
		// with the closing tag; the equality checks then show that the stale text was replaced.
		assertTrue(PromoServer.await(() -> NetworkUtill.CPM_XML.endsWith("</list>") && NetworkUtill.APP_XML.endsWith("</list>")));
		assertEquals(PromoServer.file("cpm.xml"), NetworkUtill.CPM_XML);
		assertEquals(PromoServer.file("applist.xml"), NetworkUtill.APP_XML);
	}

	@Test
	public void parseFillsAllLists() throws Exception {
		PromoServer.useServedLists();
		new XmlParser(context);
		assertEquals(15, XmlParser.arTITLE.size());
		assertEquals("추천 게임 15", XmlParser.arTITLE.get(14));
		// Image addresses point at the local server, because SERVER_LINK1 was set to its URL.
		assertEquals(PromoServer.URL + "/img/cpm15.png", XmlParser.arIMG.get(14));
		assertEquals("market://details?id=com.example.cpm15", XmlParser.arLINKE.get(14));
		assertEquals(6, XmlParser.arAPP_TITLE.size());
		assertEquals("추천 앱 6", XmlParser.arAPP_TITLE.get(5));
		assertEquals(PromoServer.URL + "/img/app6.png", XmlParser.arAPP_IMG.get(5));
		assertEquals("market://details?id=com.example.app6", XmlParser.arAPP_LINKE.get(5));
	}

	@Test
	public void malformedListsLeaveParsedListsAsTheyWere() throws Exception {
		PromoServer.useServedLists();
		new XmlParser(context);
		ArrayList<String> title = XmlParser.arTITLE, appLink = XmlParser.arAPP_LINKE;
		// Neither replacement list is well formed, so parsing fails, and the same list objects and
		// sizes stay in place.
		NetworkUtill.CPM_XML = "<list><item><title>x</title>";
		NetworkUtill.APP_XML = "<list><item>";
		new XmlParser(context);
		assertSame(title, XmlParser.arTITLE);
		assertSame(appLink, XmlParser.arAPP_LINKE);
		assertEquals(15, XmlParser.arLINKE.size());
		assertEquals(6, XmlParser.arAPP_IMG.size());
	}
}
