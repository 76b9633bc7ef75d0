/*
 * Downloads two XML documents, an ad list and an app list, on AsyncTask background threads from
 * one of three base addresses chosen by the static TYPE. Each task reads the response line by
 * line, URL-decodes each line and joins the lines with no separator, then publishes the whole text
 * into CPM_XML or APP_XML. XmlParser reads these fields as they stand, so parsing before a task
 * finishes sees the earlier text.
 */
package com.jj.util;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;

public class NetworkUtill {
	// 다 받은 문서만 통째로 넣는다 (받는 중이거나 실패한 문서는 넣지 않음)
	public static volatile String CPM_XML = "";
	public static volatile String APP_XML = "";
	/**
	 * Any value other than 0, 1 or 2 makes getTweets and getAppTweets start no task at all.
	 */
	public static int TYPE = 0; //0->서버1,1->서버2,2->서버3
	
	//광고들어옴 서버번호
	public void getTweets() {
		if(TYPE == 0) new RetriveTweetTask().execute(Strings.SERVER_LINK1+"/img/cpm.xml");
		else if(TYPE == 1) new RetriveTweetTask().execute(Strings.SERVER_LINK2+"/img/cpm.xml");
		else if(TYPE == 2) new RetriveTweetTask().execute(Strings.SERVER_LINK3+"/img/cpm.xml");
	}
	
	//어플들어옴 서버번호
	public void getAppTweets() {
		if(TYPE == 0) new AppRetriveTweetTask().execute(Strings.SERVER_LINK1+"/img/applist.xml");
		else if(TYPE == 1) new AppRetriveTweetTask().execute(Strings.SERVER_LINK2+"/img/applist.xml");
		else if(TYPE == 2) new AppRetriveTweetTask().execute(Strings.SERVER_LINK3+"/img/applist.xml");
	}
	
	private class AppRetriveTweetTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... message) {
			URL url;
			StringBuilder sb = new StringBuilder();
			String result = "";
			HttpURLConnection con = null;
			try {
				url = new URL(message[0]);
				con = (HttpURLConnection) url
						.openConnection();
				if (con != null) {
					// Only the connect phase is limited to ten seconds here; caches are turned off
					// so each call asks the server again.
					con.setConnectTimeout(10000);

					con.setUseCaches(false);

					// A status other than 200 leaves APP_XML as it was and returns the empty
					// string set above.
					if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
						BufferedReader br = new BufferedReader(
								new InputStreamReader(con.getInputStream()));
						while (true) {
							result = br.readLine();
							if (result == null) {
								break;
							}
							// Each line is decoded on its own with the platform default charset,
							// so a '+' becomes a space and %XX escapes are resolved, and no
							// newline is kept between lines.
							sb.append(decoding(result));
						}
						br.close();
						APP_XML = sb.toString();
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				if (con != null) con.disconnect();
			}
			return result;
		}
		public String decoding(String s){
			return URLDecoder.decode(s);
		}
	}
	

	private class RetriveTweetTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... message) {
			URL url;
			StringBuilder sb = new StringBuilder();
			String result = "";
			HttpURLConnection con = null;
			try {
				url = new URL(message[0]);
				con = (HttpURLConnection) url
						.openConnection();
				if (con != null) {
					con.setConnectTimeout(10000);

					con.setUseCaches(false);

					// Same flow as the app-list task, but the finished text is published into
					// CPM_XML instead.
					if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
						BufferedReader br = new BufferedReader(
								new InputStreamReader(con.getInputStream()));
						while (true) {
							result = br.readLine();
							if (result == null) {
								break;
							}
							sb.append(decoding(result));
						}
						br.close();
						CPM_XML = sb.toString();
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				if (con != null) con.disconnect();
			}
			return result;
		}
		public String decoding(String s){
			return URLDecoder.decode(s);
		}
	}
}
