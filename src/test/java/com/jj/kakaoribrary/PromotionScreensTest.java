/*
 * Runs the promotion screens against the local server: AppActivity's grid of apps, KingActivity's
 * grid of games and FullActivity's layout area. The server starts once per class. Before each test
 * the served lists are loaded into the static fields. Afterwards those fields and the static King
 * and Full activity references are cleared, so the next test starts clean. Rows are checked for
 * their title and for an image fetched from the server.
 */
package com.jj.kakaoribrary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jj.PromoServer;
import com.jj.util.NetworkUtill;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromotionScreensTest {
	@BeforeClass public static void startServer() throws Exception { PromoServer.start(); }
	@AfterClass public static void stopServer() { PromoServer.stop(); }
	@Before public void lists() throws Exception { PromoServer.useServedLists(); }
	@After public void reset() {
		PromoServer.reset();
		KingActivity.kingActivity = null;
		FullActivity.fullActivity = null;
	}

	private static <T extends Activity> T open(Class<T> c) {
		// Builds the activity through resume, then runs the work it posted once.
		T a = Robolectric.buildActivity(c).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/** Checks row i shows the title and gets its image from the server; returns the row. */
	private static View row(GridView grid, int i, int imgId, String title) throws Exception {
		View row = grid.getChildAt(i);
		assertEquals(title, ((TextView) row.findViewById(R.id.text_title)).getText().toString());
		ImageView img = row.findViewById(imgId);
		// Images arrive from the network, so the looper is idled until the drawable is set or 10 s
		// pass.
		assertTrue(title, PromoServer.await(() -> img.getDrawable() != null));
		return row;
	}

	private static void assertOpens(Activity a, String uri) {
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals(Uri.parse(uri), next.getData());
	}

	@Test
	public void appGridShowsAppsOpensLinksAndCloses() throws Exception {
		KingActivity king = open(KingActivity.class);
		FullActivity full = open(FullActivity.class);
		AppActivity app = open(AppActivity.class);
		GridView grid = app.findViewById(R.id.list_view);
		assertEquals(6, grid.getChildCount());
		for (int i = 0; i < 6; i++) row(grid, i, R.id.img_icon, "추천 앱 " + (i + 1));
		// Tapping the third row opens its market link in a VIEW intent.
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		assertOpens(app, "market://details?id=com.example.app3");
		// The first close button finishes only this screen; the second also finishes the open King
		// and Full screens.
		app.findViewById(R.id.btn_close1).performClick();
		assertTrue(app.isFinishing());
		assertFalse(king.isFinishing() || full.isFinishing());

		AppActivity app2 = open(AppActivity.class);
		app2.findViewById(R.id.btn_close2).performClick();
		assertTrue(app2.isFinishing() && king.isFinishing() && full.isFinishing());
	}

	@Test
	public void kingGridShowsItems4To14AndOpensTheirLinks() throws Exception {
		KingActivity king = open(KingActivity.class);
		GridView grid = king.findViewById(R.id.grid_view);
		// The game grid skips the first four list entries, so its 11 rows hold entries 5 to 15.
		assertEquals(11, grid.getChildCount());
		for (int i = 0; i < 11; i++) row(grid, i, R.id.img_cpm, "추천 게임 " + (i + 5));
		// The link follows the position, 10, not the id 0: row 10 holds the 15th entry.
		grid.performItemClick(grid.getChildAt(10), 10, 0);
		assertOpens(king, "market://details?id=com.example.cpm15");
		// Back from the game grid opens the app grid.
		king.onBackPressed();
		assertEquals(AppActivity.class.getName(), shadowOf(king).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void kingGridShowsOnlyTheItemsAShortListHas() throws Exception {
		String cpm = PromoServer.file("cpm.xml");
		// The list is cut at the item that holds game 7 and closed again, leaving six entries; the
		// grid shows entries 5 and 6.
		NetworkUtill.CPM_XML = cpm.substring(0, cpm.lastIndexOf("<item>", cpm.indexOf("추천 게임 7"))) + "</list>";
		KingActivity king = open(KingActivity.class);
		GridView grid = king.findViewById(R.id.grid_view);
		assertEquals(2, grid.getChildCount());
		row(grid, 1, R.id.img_cpm, "추천 게임 6");
		grid.performItemClick(grid.getChildAt(1), 1, 0);
		assertOpens(king, "market://details?id=com.example.cpm6");
	}

	@Test
	public void fullAddsLayoutIntoKingArea() {
		FullActivity full = open(FullActivity.class);
		LinearLayout area = full.findViewById(R.id.layout_king);
		// The layout is inflated into the layout_king area as its only child.
		full.setContentViewKing(R.layout.app_row);
		assertEquals(1, area.getChildCount());
		assertNotNull(area.getChildAt(0).findViewById(R.id.img_icon));
		full.onBackPressed();
		assertEquals(AppActivity.class.getName(), shadowOf(full).getNextStartedActivity().getComponent().getClassName());
	}
}
