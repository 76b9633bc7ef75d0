/*
 * Holds lookup tables as public static arrays: short string tags, Android view IDs (R.id),
 * drawable and animation resource IDs (R.drawable, R.anim), integer counters and a grid of price
 * text. Nothing here runs logic. Arrays in the same group have equal lengths, so one index is
 * valid across all of them: 21 for animals, 11 for fences and the sisul group, 10 for make-up and
 * food, 8 for humans, and 3 for specials. Every field is non-final, so a write to an element or a
 * reassignment is seen by every other reader in the process. The arrays are built once, when the
 * class is first loaded.
 */
package com.belnedor.animalbringup;

/**
 * No constructor is declared and every member is static, so nothing here needs an instance.
 */
public class Datas {

	/**
	 * Four distinct tags, the same count as LIST_ITEM.
	 */
	public static String[] SAVE_ITEM = { "zz1", "zz2", "zz3", "zz4" };

	/**
	 * Index i holds "a" followed by i+1: index 0 is "a1" and index 20 is "a21".
	 */
	public static String[] SAVE_ANIMAL = { "a1", "a2", "a3", "a4", "a5", "a6",
			"a7", "a8", "a9", "a10", "a11", "a12", "a13", "a14", "a15", "a16",
			"a17", "a18", "a19", "a20", "a21" };
	/**
	 * Same 21 positions as SAVE_ANIMAL with an "aa" prefix. No string repeats across the three
	 * animal tag arrays, because a SAVE_ANIMAL tag has a digit right after its single "a".
	 */
	public static String[] ANIMAL_ONOFF = { "aa1", "aa2", "aa3", "aa4", "aa5",
			"aa6", "aa7", "aa8", "aa9", "aa10", "aa11", "aa12", "aa13",
			"aa14", "aa15", "aa16", "aa17", "aa18", "aa19", "aa20", "aa21" };
	/**
	 * A third 21-entry tag set with the "aaa" prefix, so index 4 holds "aaa5".
	 */
	public static String[] ANIMAL_SUCC = { "aaa1", "aaa2", "aaa3", "aaa4",
			"aaa5", "aaa6", "aaa7", "aaa8", "aaa9", "aaa10", "aaa11", "aaa12",
			"aaa13", "aaa14", "aaa15", "aaa16", "aaa17", "aaa18", "aaa19",
			"aaa20", "aaa21" };

	/**
	 * Same length as ID_SPECIAL_COIN, LIST_SPECIAL and IMG_SPECIAL.
	 */
	public static String[] SAVE_SPECIAL = { "b1", "b2", "b3" };

	/**
	 * Ten tags, matching ID_MAKE_UP, LIST_MAKE_UP and IMG_MAKE_UP.
	 */
	public static String[] SAVE_MAKE_UP = { "c1", "c2", "c3", "c4", "c5", "c6",
			"c7", "c8", "c9", "c10" };

	/**
	 * Eleven tags. They do not clash with SAVE_SISUL, which has the same length but a different
	 * prefix.
	 */
	public static String[] SAVE_FENCE = { "d1", "d2", "d3", "d4", "d5", "d6",
			"d7", "d8", "d9", "d10", "d11" };

	/**
	 * Eleven tags, matching ID_SISUL, LIST_SISUL and IMG_SISUL.
	 */
	public static String[] SAVE_SISUL = { "e1", "e2", "e3", "e4", "e5", "e6",
			"e7", "e8", "e9", "e10", "e11" };

	/**
	 * Eight tags, matching the human ID and drawable arrays.
	 */
	public static String[] SAVE_HUMAN = { "f1", "f2", "f3", "f4", "f5", "f6",
			"f7", "f8" };

	/**
	 * The tags number 1 to 10 by position, while the food ID and drawable arrays carry suffixes 2,
	 * 4, 5 and so on. For example, "ca6" sits at index 5, the same index as img_food12, k12 and
	 * kk12.
	 */
	public static String[] SAVE_FOOD = { "ca1", "ca2", "ca3", "ca4", "ca5",
			"ca6", "ca7", "ca8", "ca9", "ca10" };

	/**
	 * Twenty-one counters, all starting at 1. Because the array is mutable, a change here persists
	 * for the life of the process.
	 */
	public static int[] ANIMAL_NUMBER = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1 };

	/**
	 * Another 21-entry counter array that starts at all 1s. It is separate from ANIMAL_NUMBER, so
	 * writing to one never changes the other.
	 */
	public static int[] ANIMAL_UNIT = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1 };

	/**
	 * Three view IDs.
	 */
	public static int[] ID_ITEM = { R.id.img_item1, R.id.img_item2,
			R.id.img_item3 };
	/**
	 * Five view IDs, the same length as DIA_ANI.
	 */
	public static int[] ID_DIA = { R.id.img_dia1, R.id.img_dia2,
			R.id.img_dia3, R.id.img_dia4, R.id.img_dia5 };
	/**
	 * The trailing comma is legal Java and adds no element, so the array holds 11 IDs.
	 */
	public static int[] ID_SISUL = { R.id.img_sisul1, R.id.img_sisul2,
			R.id.img_sisul3, R.id.img_sisul4, R.id.img_sisul5, R.id.img_sisul6,
			R.id.img_sisul7, R.id.img_sisul8, R.id.img_sisul9, R.id.img_sisul10,
			R.id.img_sisul11, };
	/**
	 * Twenty-one view IDs, one for each index of the animal tag arrays.
	 */
	public static int[] ID_ANIMAL = { R.id.img_animal1, R.id.img_animal2,
			R.id.img_animal3, R.id.img_animal4, R.id.img_animal5,
			R.id.img_animal6, R.id.img_animal7, R.id.img_animal8,
			R.id.img_animal9, R.id.img_animal10, R.id.img_animal11,
			R.id.img_animal12, R.id.img_animal13, R.id.img_animal14,
			R.id.img_animal15, R.id.img_animal16, R.id.img_animal17,
			R.id.img_animal18, R.id.img_animal19, R.id.img_animal20,
			R.id.img_animal21 };
	public static int[] ID_MAKE_UP = { R.id.img_make_up1, R.id.img_make_up2,
			R.id.img_make_up3, R.id.img_make_up4, R.id.img_make_up5,
			R.id.img_make_up6, R.id.img_make_up7, R.id.img_make_up8,
			R.id.img_make_up9, R.id.img_make_up10 };
	/**
	 * Eight view IDs, matching SAVE_HUMAN.
	 */
	public static int[] ID_HUMAN = { R.id.img_human1, R.id.img_human2,
			R.id.img_human3, R.id.img_human4, R.id.img_human5,
			R.id.img_human6, R.id.img_human7, R.id.img_human8 };
	/**
	 * Eleven IDs. As in ID_SISUL, the trailing comma adds nothing.
	 */
	public static int[] ID_FENCE = { R.id.img_fence1, R.id.img_fence2,
			R.id.img_fence3, R.id.img_fence4, R.id.img_fence5,
			R.id.img_fence6, R.id.img_fence7, R.id.img_fence8,
			R.id.img_fence9, R.id.img_fence10, R.id.img_fence11, };
	/**
	 * The ID suffixes skip numbers (2, 4, 5, 6, 7, 12, 15, 16, 18, 21), so index 5 refers to
	 * img_food12 rather than img_food6. LIST_FOOD and IMG_FOOD use the same suffix order.
	 */
	public static int[] ID_FOOD = { R.id.img_food2, R.id.img_food4,
			R.id.img_food5, R.id.img_food6, R.id.img_food7, R.id.img_food12,
			R.id.img_food15, R.id.img_food16, R.id.img_food18,
			R.id.img_food21 };

	/**
	 * Five IDs, paired by index with ANIMAL_ANI1, all of whose entries are animal1.
	 */
	public static int[] ID_ANIMAL_COIN1 = { R.id.animal_coin1, R.id.coin1,
			R.id.coin11, R.id.coin111, R.id.coin1111 };
	/**
	 * Paired with ANIMAL_ANI2, whose entries alternate between animal1 and animal2. Traced by
	 * index, animal_coin1, coin1 and coin11 line up with animal1, and animal_coin2, coin2 and
	 * coin22 line up with animal2.
	 */
	public static int[] ID_ANIMAL_COIN2 = { R.id.animal_coin1,
			R.id.animal_coin2, R.id.coin1, R.id.coin2, R.id.coin11,
			R.id.coin22 };
	/**
	 * Paired with ANIMAL_ANI3: index 0 and index 3 (animal_coin1 and coin1) both line up with
	 * animal1, and index 2 and index 5 (animal_coin3 and coin3) both line up with animal3.
	 */
	public static int[] ID_ANIMAL_COIN3 = { R.id.animal_coin1,
			R.id.animal_coin2, R.id.animal_coin3, R.id.coin1, R.id.coin2,
			R.id.coin3 };
	/**
	 * Twenty-one IDs paired with ANIMAL_ANI. R.id.animal_coin1 also appears in the three arrays
	 * above, so all four of these arrays refer to that one view.
	 */
	public static int[] ID_ANIMAL_COIN = { R.id.animal_coin1,
			R.id.animal_coin2, R.id.animal_coin3, R.id.animal_coin4,
			R.id.animal_coin5, R.id.animal_coin6, R.id.animal_coin7,
			R.id.animal_coin8, R.id.animal_coin9, R.id.animal_coin10,
			R.id.animal_coin11, R.id.animal_coin12, R.id.animal_coin13,
			R.id.animal_coin14, R.id.animal_coin15, R.id.animal_coin16,
			R.id.animal_coin17, R.id.animal_coin18, R.id.animal_coin19,
			R.id.animal_coin20, R.id.animal_coin21, };
	/**
	 * Twenty entries whose suffixes follow the same gapped sequence as TOTAL_ANI, so the two line
	 * up by index. For example, index 6 holds total_coin8 and total8, and index 19 holds
	 * total_coin30 and total30.
	 */
	public static int[] ID_TOTAL_COIN = { R.id.total_coin1, R.id.total_coin2,
			R.id.total_coin3, R.id.total_coin4, R.id.total_coin5,
			R.id.total_coin6, R.id.total_coin8, R.id.total_coin10,
			R.id.total_coin11, R.id.total_coin12, R.id.total_coin13,
			R.id.total_coin14, R.id.total_coin15, R.id.total_coin18,
			R.id.total_coin21, R.id.total_coin23, R.id.total_coin24,
			R.id.total_coin26, R.id.total_coin27, R.id.total_coin30, };
	/**
	 * Six IDs, paired with the six ZOOKEEPER_ANI entries.
	 */
	public static int[] ID_ZOOKEEPER_COIN = { R.id.zookeeper_coin1,
			R.id.zookeeper_coin2, R.id.zookeeper_coin3, R.id.zookeeper_coin4,
			R.id.zookeeper_coin5, R.id.zookeeper_coin6 };
	/**
	 * Three view IDs, the same count as SAVE_SPECIAL.
	 */
	public static int[] ID_SPECIAL_COIN = { R.id.img_special1,
			R.id.img_special2, R.id.img_special3 };
	/**
	 * Four drawables. The first three are the same resources that LIST_SPECIAL holds.
	 */
	public static int[] LIST_ITEM = { R.drawable.ss1, R.drawable.ss2,
			R.drawable.ss3, R.drawable.ss4 };
	public static int[] LIST_MAKE_UP = { R.drawable.qq1, R.drawable.qq2,
			R.drawable.qq3, R.drawable.qq4, R.drawable.qq5, R.drawable.qq6,
			R.drawable.qq7, R.drawable.qq8, R.drawable.qq9, R.drawable.qq10 };
	/**
	 * Index i holds ff followed by i+1, matching ID_ANIMAL by position.
	 */
	public static int[] LIST_ANIMAL = { R.drawable.ff1, R.drawable.ff2,
			R.drawable.ff3, R.drawable.ff4, R.drawable.ff5, R.drawable.ff6,
			R.drawable.ff7, R.drawable.ff8, R.drawable.ff9, R.drawable.ff10,
			R.drawable.ff11, R.drawable.ff12, R.drawable.ff13, R.drawable.ff14,
			R.drawable.ff15, R.drawable.ff16, R.drawable.ff17, R.drawable.ff18,
			R.drawable.ff19, R.drawable.ff20, R.drawable.ff21 };
	/**
	 * R.drawable.zz1 and the others are resource IDs. They are unrelated to the strings "zz1" to
	 * "zz4" in SAVE_ITEM.
	 */
	public static int[] LIST_HUMAN = { R.drawable.zz1, R.drawable.zz2,
			R.drawable.zz3, R.drawable.zz4, R.drawable.zz5, R.drawable.zz6,
			R.drawable.zz7, R.drawable.zz8 };
	public static int[] LIST_SISUL = { R.drawable.ee1, R.drawable.ee2,
			R.drawable.ee3, R.drawable.ee4, R.drawable.ee5, R.drawable.ee6,
			R.drawable.ee7, R.drawable.ee8, R.drawable.ee9, R.drawable.ee10,
			R.drawable.ee11, };
	public static int[] LIST_FENCE = { R.drawable.ww1, R.drawable.ww2,
			R.drawable.ww3, R.drawable.ww4, R.drawable.ww5, R.drawable.ww6,
			R.drawable.ww7, R.drawable.ww8, R.drawable.ww9, R.drawable.ww10,
			R.drawable.ww11 };
	/**
	 * Uses the same gapped suffixes as ID_FOOD, so k12 sits at index 5.
	 */
	public static int[] LIST_FOOD = { R.drawable.k2, R.drawable.k4,
			R.drawable.k5, R.drawable.k6, R.drawable.k7, R.drawable.k12,
			R.drawable.k15, R.drawable.k16, R.drawable.k18, R.drawable.k21, };
	/**
	 * Repeats ss1 to ss3 from LIST_ITEM in a separate array object, so writing to one array leaves
	 * the other unchanged.
	 */
	public static int[] LIST_SPECIAL = { R.drawable.ss1, R.drawable.ss2,
			R.drawable.ss3 };

	/**
	 * Holds the same three drawables as IMG_SPECIAL, but as a separate array object.
	 */
	public static int[] IMG_ITEM = { R.drawable.s1, R.drawable.s2,
			R.drawable.s3 };
	/**
	 * Follows the ID_FOOD suffix order: index 9 is kk21.
	 */
	public static int[] IMG_FOOD = { R.drawable.kk2, R.drawable.kk4,
			R.drawable.kk5, R.drawable.kk6, R.drawable.kk7, R.drawable.kk12,
			R.drawable.kk15, R.drawable.kk16, R.drawable.kk18, R.drawable.kk21 };
	public static int[] IMG_MAKE_UP = { R.drawable.q1, R.drawable.q2,
			R.drawable.q3, R.drawable.q4, R.drawable.q5, R.drawable.q6,
			R.drawable.q7, R.drawable.q8, R.drawable.q9, R.drawable.q10 };
	/**
	 * At indexes 3, 8 and 13, the entry is bg1212 in place of f4, f9 and f14, so those three
	 * positions resolve to the same image.
	 */
	public static int[] IMG_ANIMAL = { R.drawable.f1, R.drawable.f2,
			R.drawable.f3, R.drawable.bg1212, R.drawable.f5, R.drawable.f6,
			R.drawable.f7, R.drawable.f8, R.drawable.bg1212, R.drawable.f10,
			R.drawable.f11, R.drawable.f12, R.drawable.f13, R.drawable.bg1212,
			R.drawable.f15, R.drawable.f16, R.drawable.f17, R.drawable.f18,
			R.drawable.f19, R.drawable.f20, R.drawable.f21 };
	/**
	 * Indexes 2 and 5 hold bg1212 instead of a z-numbered drawable. The trailing comma keeps the
	 * length at 8.
	 */
	public static int[] IMG_HUMAN = { R.drawable.z1, R.drawable.z2,
			R.drawable.bg1212, R.drawable.z4, R.drawable.z5, R.drawable.bg1212,
			R.drawable.z7, R.drawable.z8, };
	/**
	 * Indexes 5 and 10 hold bg1212. The other nine positions follow e1 to e10 by position.
	 */
	public static int[] IMG_SISUL = { R.drawable.e1, R.drawable.e2,
			R.drawable.e3, R.drawable.e4, R.drawable.e5, R.drawable.bg1212,
			R.drawable.e7, R.drawable.e8, R.drawable.e9, R.drawable.e10,
			R.drawable.bg1212 };
	/**
	 * Eleven drawables, w1 to w11 in index order.
	 */
	public static int[] IMG_FENCE = { R.drawable.w1, R.drawable.w2,
			R.drawable.w3, R.drawable.w4, R.drawable.w5, R.drawable.w6,
			R.drawable.w7, R.drawable.w8, R.drawable.w9, R.drawable.w10,
			R.drawable.w11 };
	public static int[] IMG_SPECIAL = { R.drawable.s1, R.drawable.s2,
			R.drawable.s3 };

	/**
	 * Five copies of one animation, giving each of the five ID_DIA views the same animation
	 * resource.
	 */
	public static int[] DIA_ANI = { R.anim.dia, R.anim.dia, R.anim.dia,
			R.anim.dia, R.anim.dia };
	/**
	 * Twenty-one animations. Entry i is animal followed by i+1, paired with ID_ANIMAL_COIN.
	 */
	public static int[] ANIMAL_ANI = { R.anim.animal1, R.anim.animal2,
			R.anim.animal3, R.anim.animal4, R.anim.animal5, R.anim.animal6,
			R.anim.animal7, R.anim.animal8, R.anim.animal9, R.anim.animal10,
			R.anim.animal11, R.anim.animal12, R.anim.animal13, R.anim.animal14,
			R.anim.animal15, R.anim.animal16, R.anim.animal17, R.anim.animal18,
			R.anim.animal19, R.anim.animal20, R.anim.animal21 };
	/**
	 * Five copies of animal1, the same length as ID_ANIMAL_COIN1.
	 */
	public static int[] ANIMAL_ANI1 = { R.anim.animal1, R.anim.animal1,
			R.anim.animal1, R.anim.animal1, R.anim.animal1 };
	/**
	 * Six entries alternating between animal1 and animal2, the same length as ID_ANIMAL_COIN2.
	 */
	public static int[] ANIMAL_ANI2 = { R.anim.animal1, R.anim.animal2,
			R.anim.animal1, R.anim.animal2, R.anim.animal1, R.anim.animal2 };
	/**
	 * Six entries cycling through animal1, animal2 and animal3 twice, the same length as
	 * ID_ANIMAL_COIN3.
	 */
	public static int[] ANIMAL_ANI3 = { R.anim.animal1, R.anim.animal2,
			R.anim.animal3, R.anim.animal1, R.anim.animal2, R.anim.animal3 };
	/**
	 * Twenty animations using ID_TOTAL_COIN's suffix sequence, so index 13 is total18.
	 */
	public static int[] TOTAL_ANI = { R.anim.total1, R.anim.total2,
			R.anim.total3, R.anim.total4, R.anim.total5, R.anim.total6,
			R.anim.total8, R.anim.total10, R.anim.total11, R.anim.total12,
			R.anim.total13, R.anim.total14, R.anim.total15, R.anim.total18,
			R.anim.total21, R.anim.total23, R.anim.total24, R.anim.total26,
			R.anim.total27, R.anim.total30 };
	/**
	 * Six copies of one animation, matching the length of ID_ZOOKEEPER_COIN.
	 */
	public static int[] ZOOKEEPER_ANI = { R.anim.zookeeper, R.anim.zookeeper,
			R.anim.zookeeper, R.anim.zookeeper, R.anim.zookeeper,
			R.anim.zookeeper };

	/**
	 * Three drawables.
	 */
	public static int[] IMG_BG = { R.drawable.back1, R.drawable.back2,
			R.drawable.back3 };

	/**
	 * Twenty-one rows, one per animal index, each with 31 display strings. Indexes 4, 9, 14, 19,
	 * 24 and 29 hold counts (index 9 is "10개"), index 30 holds "max", and the rest are amounts
	 * ending in "원". The entries are text, so arithmetic needs the digits parsed out first. In row
	 * 0 the amounts rise from "40원" to "60000원", and each row's opening amount goes up row by row,
	 * from "40원" in row 0 to "15000원" in row 20.
	 */
	public static String[][] TEXT_FRIEND = {

			{ "40원", "100원", "280원", "730원", "5개", "1700원", "2600원", "3900원",
					"6200원", "10개", "7300원", "8500원", "9200원", "11000원",
					"15개", "12000원", "13500원", "15000원", "16800원", "20개",
					"20000원", "23000원", "28000원", "30000원", "25개", "35000원",
					"40000원", "50000원", "60000원", "30개", "max" },

			{ "80원", "320원", "630원", "900원", "5개", "2300원", "3200원", "5000원",
					"7300원", "10개", "8600원", "9900원", "11000원", "13300원",
					"15개", "14700원", "16000원", "18700원", "20000원", "20개",
					"23000원", "26600원", "29500원", "33000원", "25개", "36700원",
					"44000원", "55000원", "67000원", "30개", "max" },

			{ "130원", "400원", "780원", "1300원", "5개", "3000원", "4600원",
					"5900원", "7500원", "10개", "9000원", "10000원", "13300원",
					"15200원", "15개", "17000원", "19800원", "23000원", "25600원",
					"20개", "28000원", "30000원", "33100원", "35000원", "25개",
					"38000원", "46000원", "57000원", "70000원", "30개", "max" },

			{ "300원", "900원", "1200원", "2000원", "5개", "4400원", "5500원",
					"6800원", "9000원", "10개", "10000원", "11900원", "15500원",
					"16700원", "15개", "19900원", "21900원", "25700원", "27000원",
					"20개", "30000원", "33000원", "36000원", "37000원", "25개",
					"40000원", "49000원", "60000원", "74000원", "30개", "max" },

			{ "700원", "1100원", "2000원", "2900원", "5개", "5200원", "6300원",
					"7900원", "10000원", "10개", "12300원", "14000원", "17600원",
					"19000원", "15개", "23000원", "25800원", "27500원", "30000원",
					"20개", "32400원", "36500원", "38400원", "40000원", "25개",
					"42600원", "51000원", "64300원", "77000원", "30개", "max" },

			{ "1000원", "1300원", "2200원", "3400원", "5개", "5800원", "6600원",
					"8800원", "11000원", "10개", "14000원", "16500원", "19300원",
					"21000원", "15개", "25500원", "27900원", "29700원", "31000원",
					"20개", "34400원", "38300원", "40000원", "42000원", "25개",
					"44500원", "53000원", "67500원", "80000원", "30개", "max" },

			{ "1400원", "1900원", "2900원", "4000원", "5개", "6500원", "7400원",
					"9500원", "13000원", "10개", "16000원", "18700원", "21700원",
					"23000원", "15개", "27000원", "29700원", "31500원", "33000원",
					"20개", "36000원", "40000원", "42300원", "46000원", "25개",
					"48600원", "56000원", "70000원", "84000원", "30개", "max" },

			{ "2000원", "2800원", "3500원", "5000원", "5개", "7900원", "9000원",
					"11000원", "14000원", "10개", "18300원", "20000원", "23300원",
					"26200원", "15개", "29600원", "31200원", "34000원", "36700원",
					"20개", "39000원", "42800원", "44700원", "49000원", "25개",
					"50000원", "58900원", "73000원", "89000원", "30개", "max" },

			{ "2500원", "3400원", "4700원", "5800원", "5개", "8500원", "10000원",
					"12300원", "15800원", "10개", "20000원", "22700원", "25000원",
					"28600원", "15개", "32000원", "34000원", "36900원", "40000원",
					"20개", "42300원", "44000원", "46900원", "51000원", "25개",
					"53500원", "60000원", "75000원", "91000원", "30개", "max" },

			{ "3000원", "4000원", "5300원", "6100원", "5개", "9000원", "11000원",
					"13400원", "17200원", "10개", "23000원", "26700원", "29800원",
					"32200원", "15개", "35000원", "38700원", "40000원", "42100원",
					"20개", "44500원", "46600원", "50000원", "54300원", "25개",
					"57000원", "62800원", "78000원", "94000원", "30개", "max" },

			{ "3500원", "4800원", "6200원", "7300원", "5개", "9800원", "12300원",
					"15300원", "19600원", "10개", "25000원", "27600원", "31600원",
					"34000원", "15개", "36200원", "39500원", "41800원", "43700원",
					"20개", "46000원", "48700원", "51700원", "56000원", "25개",
					"59300원", "64000원", "80000원", "96700원", "30개", "max" },

			{ "4000원", "5600원", "7800원", "8600원", "5개", "10000원", "13500원",
					"17800원", "21000원", "10개", "26600원", "29800원", "33000원",
					"35400원", "15개", "37000원", "41300원", "43000원", "45500원",
					"20개", "47700원", "49500원", "53000원", "58400원", "25개",
					"61000원", "66300원", "82000원", "100000원", "30개", "max" },

			{ "4800원", "6000원", "8500원", "9400원", "5개", "11400원",
					"15800원", "19200원", "22800원", "10개", "28000원", "31200원",
					"34200원", "37300원", "15개", "39400원", "43500원", "45900원",
					"47000원", "20개", "49400원", "51000원", "54500원", "61000원",
					"25개", "62600원", "67200원", "84300원", "105000원", "30개",
					"max" },

			{ "5500원", "7300원", "9000원", "10500원", "5개", "13000원", "17200원",
					"21000원", "23500원", "10개", "29900원", "32600원", "35400원",
					"39500원", "15개", "41000원", "45700원", "47700원", "49300원",
					"20개", "51300원", "53000원", "57200원", "62400원", "25개",
					"68000원", "70000원", "85600원", "112000원", "30개", "max" },

			{ "6000원", "8600원", "9600원", "11300원", "5개", "14700원", "18400원",
					"23000원", "25700원", "10개", "31300원", "34500원", "37700원",
					"41000원", "15개", "43000원", "47500원", "50000원", "52800원",
					"20개", "55000원", "57600원", "59400원", "64000원", "25개",
					"69700원", "73000원", "87000원", "120000원", "30개", "max" },

			{ "6600원", "9200원", "10000원", "12000원", "5개", "16200원", "19300원",
					"24500원", "27500원", "10개", "33000원", "35600원", "39300원",
					"42600원", "15개", "44000원", "49300원", "52000원", "54600원",
					"20개", "56700원", "59800원", "62300원", "66000원", "25개",
					"71000원", "74400원", "90000원", "126000원", "30개", "max" },

			{ "7500원", "9000원", "11000원", "12800원", "5개", "18400원", "20000원",
					"25000원", "29000원", "10개", "35300원", "37600원", "40000원",
					"45600원", "15개", "47600원", "50400원", "53800원", "56000원",
					"20개", "58000원", "61900원", "64500원", "68900원", "25개",
					"72900원", "77700원", "96000원", "130000원", "30개", "max" },

			{ "9000원", "10000원", "13500원", "15400원", "5개", "19800원",
					"22700원", "28500원", "31400원", "10개", "37000원", "39800원",
					"42200원", "47400원", "15개", "50000원", "53300원", "55700원",
					"59000원", "20개", "62200원", "64800원", "66700원", "70000원",
					"25개", "74000원", "79000원", "100000원", "138000원", "30개",
					"max" },

			{ "10000원", "12200원", "15000원", "17300원", "5개", "20000원",
					"24000원", "29800원", "33000원", "10개", "38900원", "41000원",
					"44300원", "49600원", "15개", "51800원", "55000원", "57500원",
					"60000원", "20개", "64000원", "66700원", "69500원", "73300원",
					"25개", "77400원", "84000원", "110000원", "145000원", "30개",
					"max" },

			{ "12000원", "14400원", "16700원", "18000원", "5개", "22300원",
					"25000원", "31000원", "34500원", "10개", "40000원", "42500원",
					"46500원", "52100원", "15개", "54700원", "58600원", "64800원",
					"69000원", "20개", "72000원", "75200원", "78200원", "80000원",
					"25개", "85000원", "90000원", "120000원", "150000원", "30개",
					"max" },

			{ "15000원", "17400원", "20700원", "22800원", "5개", "26300원",
					"30000원", "34700원", "39500원", "10개", "45000원", "48500원",
					"51300원", "55900원", "15개", "59700원", "63600원", "68800원",
					"73000원", "20개", "79000원", "84200원", "88500원", "93000원",
					"25개", "100000원", "115000원", "134000원", "170000원", "30개",
					"max" },

	};

}
