package com.jj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jj.util.NetworkUtill;
import com.jj.util.Strings;
import com.jj.util.XmlParser;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/** Runs the stock static server over stubs/promotion-server on 127.0.0.1:8765. */
public final class PromoServer {
	public static final String URL = "http://127.0.0.1:8765";
	private static final String DIR = "stubs/promotion-server";
	private static final String LINK1 = Strings.SERVER_LINK1;
	private static Process process;

	public static void start() throws Exception {
		if (answers()) return;
		process = new ProcessBuilder("python3", "-m", "http.server", "8765", "--bind", "127.0.0.1", "--directory", DIR)
				.directory(new File(System.getProperty("user.dir")))
				.redirectOutput(ProcessBuilder.Redirect.DISCARD)
				.redirectError(ProcessBuilder.Redirect.DISCARD).start();
		for (long end = System.currentTimeMillis() + 10000; !answers(); Thread.sleep(100)) {
			if (System.currentTimeMillis() > end || !process.isAlive()) throw new IllegalStateException("server did not start");
		}
	}

	public static void stop() {
		if (process != null) process.destroy();
		process = null;
	}

	private static boolean answers() {
		try (Socket s = new Socket()) {
			s.connect(new InetSocketAddress("127.0.0.1", 8765), 500);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** The served file's lines joined without line breaks, as NetworkUtill reads them. */
	public static String file(String name) throws Exception {
		return String.join("", Files.readAllLines(new File(System.getProperty("user.dir"), DIR + "/img/" + name).toPath(), StandardCharsets.UTF_8));
	}

	/** Points the code at the server and puts the served lists in place. */
	public static void useServedLists() throws Exception {
		Strings.SERVER_LINK1 = URL;
		NetworkUtill.TYPE = 0;
		NetworkUtill.CPM_XML = file("cpm.xml");
		NetworkUtill.APP_XML = file("applist.xml");
	}

	/** Puts back the static state the tests change. */
	public static void reset() {
		Strings.SERVER_LINK1 = LINK1;
		NetworkUtill.TYPE = 0;
		NetworkUtill.CPM_XML = "";
		NetworkUtill.APP_XML = "";
		XmlParser.arTITLE = XmlParser.arIMG = XmlParser.arLINKE = null;
		XmlParser.arAPP_TITLE = XmlParser.arAPP_IMG = XmlParser.arAPP_LINKE = null;
	}

	/** Idles the main looper until the condition holds or 10 s pass. */
	public static boolean await(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) return true;
		}
		return false;
	}
}
