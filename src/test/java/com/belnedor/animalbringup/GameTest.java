/*
 * Drives TestActivity under Robolectric and checks the home screen, tapping, the animal, diamond
 * and zookeeper shops, the offerwall charge and key handling. Each test writes SharedPreferences
 * before start(), because the activity reads them when it is created. It then acts through helpers
 * that click, tap list rows or confirm dialogs, and those helpers idle the main looper so posted
 * work and animations run. A test that needs other saved values destroys the controller, writes
 * the new values and starts a fresh activity.
 */
package com.belnedor.animalbringup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	Context ctx;
	ActivityController<TestActivity> controller;
	TestActivity a;

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
		// Datas lives on in this JVM; a new process starts from these values.
		Arrays.fill(Datas.ANIMAL_NUMBER, 1);
		Arrays.fill(Datas.ANIMAL_UNIT, 1);
	}

	void start() {
		// Builds the activity through create, start and resume, then runs whatever its setup
		// posted to the main looper.
		controller = Robolectric.buildActivity(TestActivity.class).setup();
		a = controller.get();
		idle(0);
	}

	void idle(long ms) {
		// Advances the paused main looper by ms of fake time and runs the delayed tasks that fall
		// due; 0 runs only what is due now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	String text(int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	int visibility(int id) {
		return a.findViewById(id).getVisibility();
	}

	void click(int id) {
		a.findViewById(id).performClick();
		idle(0);
	}

	void tapRow(int listId, int position) {
		ListView list = (ListView) a.findViewById(listId);
		// Clicks through the ListView's item listener with the row's view, position and id;
		// getChildAt reaches only rows already laid out.
		list.performItemClick(list.getChildAt(position), position, position);
		idle(0);
	}

	void confirm() {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
	}

	void toastIs(String message) {
		assertEquals(message, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startsFreshThenRestoresSavedProgress() {
		start();
		// A fresh game opens with 0 coins, 3 diamonds, every buff at 0% and the zookeeper at level
		// 1, priced at 5 coins.
		assertEquals("0", text(R.id.now_coin));
		assertEquals("3", text(R.id.now_dia));
		for (int id : new int[] { R.id.fence_buff, R.id.sisul_buff, R.id.human_buff, R.id.make_up_buff, R.id.food_buff, R.id.animal_buff }) {
			assertEquals("0%", text(id));
		}
		assertEquals("1", text(R.id.zookeeper_level));
		assertEquals("5원", text(R.id.zookeeper_coin));
		assertEquals(View.INVISIBLE, visibility(R.id.img_animal1));
		controller.pause().stop().destroy();

		// The second activity must load these values: coins, diamonds, the first fence piece, two
		// animals shown and the second animal's unit.
		Preferences.setCoinSave(ctx, 1234);
		Preferences.setDiaSave(ctx, 9);
		ctx.getSharedPreferences("PrefFence", Context.MODE_PRIVATE).edit().putBoolean("d1", true).commit();
		AnimalPreferences.setAnimalPosition(ctx, 2);
		AnimalPreferences.setAnimalUnit(ctx, 1, 6);
		start();
		assertEquals("1234", text(R.id.now_coin));
		assertEquals("9", text(R.id.now_dia));
		assertEquals(View.VISIBLE, visibility(R.id.img_fence1));
		assertEquals(View.VISIBLE, visibility(R.id.img_animal2));
		assertEquals(View.INVISIBLE, visibility(R.id.img_animal3));
		// SettingActivity.onCreate copies each saved unit into Datas.ANIMAL_UNIT, so index 1 holds
		// 6.
		assertEquals(6, Datas.ANIMAL_UNIT[1]);
	}

	@Test
	public void tappingPaysEveryCoinWhenItsAnimationEnds() {
		Preferences.setRandomNumber(ctx, 9);
		AnimalPreferences.setAnimalPosition(ctx, 1);
		AnimalPreferences.setAnimalUnit(ctx, 0, 6);
		Preferences.setListNumber(ctx, 1);
		Preferences.setTotalUnit(ctx, 15);
		start();
		a.findViewById(R.id.btn_click).performClick();
		// Nothing is paid at the click itself; the coins arrive once 1.5 s of animation have run.
		assertEquals("0", text(R.id.now_coin));
		idle(1500);
		// zookeeper 1 + animal 6 + total 15, and a diamond at odds of 9 in 9
		assertEquals("22", text(R.id.now_coin));
		assertEquals("4", text(R.id.now_dia));
	}

	@Test
	public void animalShopChargesTheShownPriceAndShowsTheAnimal() {
		Preferences.setCoinSave(ctx, 100);
		start();
		click(R.id.btn_animal);
		ListView list = (ListView) a.findViewById(R.id.animal_list_view);
		// The first row shows the price of the next level; 100 coins less 40 leaves 60.
		assertEquals("40원", ((TextView) list.getChildAt(0).findViewById(R.id.list_coin)).getText().toString());
		tapRow(R.id.animal_list_view, 0);
		assertEquals("60", text(R.id.now_coin));
		assertEquals(View.VISIBLE, visibility(R.id.img_animal1));
		// The level goes from 1 to 2, the saved unit matches Datas.ANIMAL_UNIT, and the row now
		// shows the next price, 100 coins.
		assertEquals(2, AnimalPreferences.getAnimalLevel(ctx, 0));
		assertEquals(AnimalPreferences.getAnimalUnit(ctx, 0), Datas.ANIMAL_UNIT[0]);
		assertEquals("100원", ((TextView) list.getChildAt(0).findViewById(R.id.list_coin)).getText().toString());
	}

	@Test
	public void animalShopTakesDiamondsAtLevelFiveAndUnlocksTheNextAnimal() {
		AnimalPreferences.setAnimalLevel(ctx, 0, 5);
		Preferences.setDiaSave(ctx, 7);
		start();
		// The second animal stays locked while the first is below level 6.
		tapRow(R.id.animal_list_view, 1);
		toastIs("앞 동물의 레벨을 6까지 올려주세요!!");
		tapRow(R.id.animal_list_view, 0);
		// Level 5 to 6 costs diamonds: 7 less 5 leaves 2, the coins stay at 0, and the second
		// row's lock is hidden.
		assertEquals("2", text(R.id.now_dia));
		assertEquals("0", text(R.id.now_coin));
		assertEquals(View.GONE, ((ListView) a.findViewById(R.id.animal_list_view)).getChildAt(1).findViewById(R.id.img_lock).getVisibility());
		tapRow(R.id.animal_list_view, 1);
		// Once unlocked, the second animal is priced in coins, and 0 coins cannot pay it.
		toastIs("돈이 부족해요");
	}

	@Test
	public void animalShopMarksTheAnimalDoneAtThirty() {
		AnimalPreferences.setAnimalLevel(ctx, 0, 30);
		Preferences.setDiaSave(ctx, 29);
		start();
		// Raising level 30 costs 30 diamonds: 29 are refused and the level stays; 30 are accepted
		// and leave 0.
		tapRow(R.id.animal_list_view, 0);
		toastIs("다이아가 부족해요");
		assertEquals(30, AnimalPreferences.getAnimalLevel(ctx, 0));
		controller.pause().stop().destroy();

		Preferences.setDiaSave(ctx, 30);
		start();
		tapRow(R.id.animal_list_view, 0);
		assertEquals("0", text(R.id.now_dia));
		// Finishing an animal adds 10 to the animal buff and shows the animal's done mark.
		assertEquals(10, BuffPreferences.getAnimalBuff(ctx));
		assertEquals(View.VISIBLE, ((ListView) a.findViewById(R.id.animal_list_view)).getChildAt(0).findViewById(R.id.text_succ).getVisibility());
	}

	@Test
	public void diamondShopItemDoublesIncomeOnce() {
		Preferences.setDiaSave(ctx, 150);
		start();
		click(R.id.btn_dia_shop);
		tapRow(R.id.item_list_view, 0);
		confirm();
		// Item 0 costs ItemCost[0] = 100 diamonds, so 150 leaves 50.
		assertEquals("50", text(R.id.now_dia));
		click(R.id.btn_click);
		idle(1100);
		// With the item bought, one tap pays 2 coins once its animation ends.
		assertEquals("2", text(R.id.now_coin));
		tapRow(R.id.item_list_view, 0);
		// The same item cannot be bought a second time.
		toastIs("이미 구입하셨습니다");
	}

	@Test
	public void diamondShopOtherItemsAndTooFewDiamonds() {
		Preferences.setDiaSave(ctx, 700);
		start();
		tapRow(R.id.item_list_view, 1);
		confirm();
		// Item 1 costs 200 diamonds and sets the saved random number to 2000. Item 2 costs 300,
		// lowers it to 1800 and sets item buff 2 to 3. Each item shows its icon.
		assertEquals(2000, Preferences.getRandomNumber(ctx));
		assertEquals(View.VISIBLE, visibility(R.id.img_item2));
		tapRow(R.id.item_list_view, 2);
		confirm();
		assertEquals(1800, Preferences.getRandomNumber(ctx));
		assertEquals(3, BuffPreferences.getItemBuff2(ctx));
		assertEquals(View.VISIBLE, visibility(R.id.img_item3));
		tapRow(R.id.item_list_view, 3);
		confirm();
		tapRow(R.id.item_list_view, 3);
		confirm();
		// Item 3 costs 100 diamonds and can be bought again: two buys bring the coins to 200000
		// and the diamonds to 700 − 200 − 300 − 100 − 100 = 0, so a third buy is refused.
		assertEquals("200000", text(R.id.now_coin));
		assertEquals("0", text(R.id.now_dia));
		tapRow(R.id.item_list_view, 3);
		confirm();
		toastIs("다이아가 부족해요");
	}

	@Test
	public void zookeeperLevelUpPaysAndRaisesLevelAndUnit() {
		Preferences.setCoinSave(ctx, 5);
		start();
		click(R.id.btn_zookeeper);
		assertEquals(View.VISIBLE, visibility(R.id.layout_zookeeper));
		click(R.id.btn_zookeeper_up);
		confirm();
		// Level 1 costs 5·1·1 = 5 coins, so the 5 coins are spent exactly.
		assertEquals("0", text(R.id.now_coin));
		assertEquals("2", text(R.id.zookeeper_level));
		// The new price is 5·2·2 = 20 coins, and it is also saved as the zoo gold.
		assertEquals("20원", text(R.id.zookeeper_coin));
		assertEquals(20, Preferences.getZooGoldSave(ctx));
		click(R.id.btn_click);
		idle(1100);
		assertEquals("2", text(R.id.now_coin));
	}

	@Test
	public void zookeeperDiamondLevelsShortMoneyAndTheLastLevel() {
		Preferences.setZooLevel(ctx, 5);
		start();
		// Every fifth level costs diamonds: level 5 costs 5, and the 3 diamonds of a fresh game
		// are too few.
		assertEquals("5개", text(R.id.zookeeper_coin));
		click(R.id.btn_zookeeper_up);
		confirm();
		toastIs("다이아가 부족해요");
		controller.pause().stop().destroy();

		Preferences.setDiaSave(ctx, 5);
		start();
		click(R.id.btn_zookeeper_up);
		confirm();
		assertEquals("0", text(R.id.now_dia));
		// With 5 diamonds the level goes to 6 and the diamonds to 0; level 6 costs 5·6·6 = 180
		// coins, which 0 coins cannot pay.
		assertEquals("6", text(R.id.zookeeper_level));
		click(R.id.btn_zookeeper_up);
		confirm();
		toastIs("돈이 부족해요");
		controller.pause().stop().destroy();

		// The price tables end at level 100, so the up button answers with a toast at once, with
		// no dialog to confirm.
		Preferences.setZooLevel(ctx, 100);
		start();
		click(R.id.btn_zookeeper_up);
		toastIs("더 이상 올릴 수 없습니다");
	}

	@Test
	public void freeChargeTurnsOfferwallPointsIntoDiamonds() {
		com.tnkfactory.ad.TnkSession.earnPoint(7);
		start();
		click(R.id.btn_tnk);
		// Pausing and resuming lets the activity collect the seven waiting points: 3 diamonds plus
		// 7 make 10.
		controller.pause().resume();
		idle(0);
		assertEquals("10", text(R.id.now_dia));
		final int[] left = { -1 };
		com.tnkfactory.ad.TnkSession.queryPoint(a, false, new com.tnkfactory.ad.ServiceCallback() {
			public void onReturn(Context context, Object result) {
				left[0] = (Integer) result;
			}
		});
		idle(0);
		// The offerwall balance left is 0, so every point was taken.
		assertEquals(0, left[0]);
	}

	@Test
	public void panelsOpenAndKeysGoBackThenClose() {
		start();
		// Each pair is a button and the panel it opens in place of the home layout.
		int[][] panels = { { R.id.btn_animal, R.id.layout_animal }, { R.id.btn_dia_shop, R.id.layout_item }, { R.id.btn_zookeeper, R.id.layout_zookeeper } };
		for (int[] panel : panels) {
			click(panel[0]);
			assertEquals(View.VISIBLE, visibility(panel[1]));
			assertEquals(View.INVISIBLE, visibility(R.id.layout_home));
			// Back closes the open panel and shows home again without finishing the activity.
			a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
			assertEquals(View.INVISIBLE, visibility(panel[1]));
			assertEquals(View.VISIBLE, visibility(R.id.layout_home));
			assertTrue(!a.isFinishing());
		}
		// With only home showing, the menu key finishes the activity.
		a.onKeyDown(android.view.KeyEvent.KEYCODE_MENU, null);
		assertTrue(a.isFinishing());
	}
}
