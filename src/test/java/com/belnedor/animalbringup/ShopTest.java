/*
 * Drives ListActivity, the shop whose "mType" extra (0 to 4, in the order of the home screen's
 * shop buttons) picks the price table. The tests check prices, refusals, purchases, the back key
 * and taps. Each test writes saved coins, diamonds or bought pieces, starts the shop and taps
 * rows. buy() confirms the dialog and waits out the one-second loading layout.
 */
package com.belnedor.animalbringup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	Context ctx;
	ListActivity a;

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
		Arrays.fill(Datas.ANIMAL_NUMBER, 1);
		Arrays.fill(Datas.ANIMAL_UNIT, 1);
	}

	void start(Intent intent) {
		// Each call builds a new activity, and the saved preferences carry state from one to the
		// next.
		a = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
		idle(0);
	}

	void start(int type) {
		start(new Intent(ctx, ListActivity.class).putExtra("mType", type));
	}

	void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	String text(int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	View row(int position) {
		return ((ListView) a.findViewById(R.id.list_view)).getChildAt(position);
	}

	void tapRow(int position) {
		ListView list = (ListView) a.findViewById(R.id.list_view);
		list.performItemClick(row(position), position, position);
		idle(0);
	}

	void buy(int position) {
		tapRow(position);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		// Confirming shows the loading layout at once; it is hidden again after 1 s of looper
		// time.
		assertEquals(View.VISIBLE, a.findViewById(R.id.layout_loding).getVisibility());
		idle(1000);
		assertEquals(View.INVISIBLE, a.findViewById(R.id.layout_loding).getVisibility());
	}

	void toastIs(String message) {
		assertEquals(message, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shopButtonsOpenTheirShopAndABuyRaisesBuffAndIncome() {
		TestActivity home = Robolectric.buildActivity(TestActivity.class).setup().get();
		int[] buttons = { R.id.btn_fence, R.id.btn_sisul, R.id.btn_human, R.id.btn_make_up, R.id.btn_food };
		Intent opened = null;
		for (int type = 0; type < buttons.length; type++) {
			// Each home button starts ListActivity with its own index as mType, and the home
			// screen is finishing afterwards.
			home.findViewById(buttons[type]).performClick();
			Intent it = shadowOf(home).getNextStartedActivity();
			assertEquals(ListActivity.class.getName(), it.getComponent().getClassName());
			assertEquals(type, it.getIntExtra("mType", -1));
			if (type == 0) {
				opened = it;
			}
		}
		assertTrue(home.isFinishing());

		// The first fence piece costs mFenceCost[0] = 4900 coins: 4899 are refused, and 4900 buy
		// it and leave 0.
		Preferences.setCoinSave(ctx, 4899);
		start(opened);
		tapRow(0);
		toastIs("\ub3c8\uc774 \ubd80\uc871\ud574\uc694");
		Preferences.setCoinSave(ctx, 4900);
		start(opened);
		assertEquals(View.VISIBLE, a.findViewById(R.id.layout_list).getVisibility());
		buy(0);
		assertEquals("0", text(R.id.now_coin));
		// The buy raises the fence buff to 10, the total unit to 16 and the list number to 1,
		// shows the piece, marks row 0 done and unlocks row 1.
		assertEquals(10, BuffPreferences.getFenceBuff(ctx));
		assertEquals(16, Preferences.getTotalUnit(ctx));
		assertEquals(1, Preferences.getListNumber(ctx));
		assertEquals(View.VISIBLE, a.findViewById(R.id.img_fence1).getVisibility());
		assertEquals(View.VISIBLE, row(0).findViewById(R.id.text_succ).getVisibility());
		assertEquals(View.GONE, row(1).findViewById(R.id.list_lock).getVisibility());

		// Back opens TestActivity and finishes the shop.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(TestActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void eachShopSavesItsOwnPieceAndBuff() {
		// the first row's shown price: "8800원", "15000원", "1000원", "2200원"
		long[] shown = { 8800, 15000, 1000, 2200 };
		int[] images = { R.id.img_sisul1, R.id.img_human1, R.id.img_make_up1, R.id.img_food2 };
		for (int type = 1; type <= 4; type++) {
			// One coin below the price is refused with exactly one new toast; the exact price buys
			// the piece and shows its image.
			Preferences.setCoinSave(ctx, shown[type - 1] - 1);
			start(type);
			int toasts = ShadowToast.shownToastCount();
			tapRow(0);
			assertEquals(toasts + 1, ShadowToast.shownToastCount());
			toastIs("\ub3c8\uc774 \ubd80\uc871\ud574\uc694");
			Preferences.setCoinSave(ctx, shown[type - 1]);
			start(type);
			buy(0);
			assertEquals("0", text(R.id.now_coin));
			assertEquals(View.VISIBLE, a.findViewById(images[type - 1]).getVisibility());
		}
		// Each shop's first piece sets that shop's own buff to 10, and all four pieces add to the
		// same total unit.
		assertEquals(10, BuffPreferences.getSisulBuff(ctx));
		assertEquals(10, BuffPreferences.getHumanBuff(ctx));
		assertEquals(10, BuffPreferences.getMakeUpBuff(ctx));
		assertEquals(10, BuffPreferences.getFoodBuff(ctx));
		assertEquals(1 + 15 * 3 + 16, Preferences.getTotalUnit(ctx));
	}

	@Test
	public void refusesOutOfOrderShortMoneyAndBoughtPiecesAndTakesDiamonds() {
		// The 0 coins of a fresh game cannot pay for the food shop's first piece.
		start(4);
		tapRow(0);
		toastIs("\ub3c8\uc774 \ubd80\uc871\ud574\uc694");

		// Fence pieces 1 to 3 are marked bought, so row 0 is refused as bought, and row 5 is
		// refused because row 3 comes next.
		ctx.getSharedPreferences("PrefFence", Context.MODE_PRIVATE).edit()
				.putBoolean("d1", true).putBoolean("d2", true).putBoolean("d3", true).commit();
		Preferences.setDiaSave(ctx, 19);
		start(0);
		tapRow(0);
		toastIs("\uc774\ubbf8 \uad6c\uc785 \ud558\uc168\uc2b5\ub2c8\ub2e4");
		tapRow(5);
		toastIs("\uc21c\uc11c\ub300\ub85c \uad6c\uc785\ud574 \uc8fc\uc138\uc694");
		// Row 3 costs mFenceCost[3] = −20, that is 20 diamonds: 19 are refused, and 20 buy it,
		// leave 0 and show the fourth fence image.
		tapRow(3);
		toastIs("\ub2e4\uc774\uc544\uac00 \ubd80\uc871\ud574\uc694");

		Preferences.setDiaSave(ctx, 20);
		start(0);
		buy(3);
		assertEquals("0", text(R.id.now_dia));
		assertEquals(View.VISIBLE, a.findViewById(R.id.img_fence4).getVisibility());
		// Row 4 is next and costs 365000 coins, which 0 coins cannot pay.
		tapRow(4);
		toastIs("\ub3c8\uc774 \ubd80\uc871\ud574\uc694");
	}

	@Test
	public void tappingPaysTheUnitOfTheTappedAnimal() {
		// Two animals are shown, with units 6 and 50; a tap in the shop pays only the first one's
		// unit.
		AnimalPreferences.setAnimalPosition(ctx, 2);
		AnimalPreferences.setAnimalUnit(ctx, 0, 6);
		AnimalPreferences.setAnimalUnit(ctx, 1, 50);
		start(0);
		a.findViewById(R.id.btn_click).performClick();
		assertEquals("0", text(R.id.now_coin));
		idle(1100);
		// zookeeper 1 + the first animal's 6
		assertEquals("7", text(R.id.now_coin));
	}
}
