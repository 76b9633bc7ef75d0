/*
 * Static getters and setters that persist game values. Each pair uses its own SharedPreferences
 * file and a single key, so callers need no shared instance. Each setter writes with commit, which
 * saves synchronously on the calling thread before returning. Each getter supplies the default
 * used before anything has been saved. A setter and its getter must use the same file and key
 * names, or the getter keeps returning its default.
 */
package com.belnedor.animalbringup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class Preferences {

	// 자동 클릭 상태를 켜짐으로 저장하는 메서드
	public static void setAutoClick(Context context, boolean mClickOff) {
		SharedPreferences prefs = context.getSharedPreferences("PrefAutoClick", Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		
		editor.putBoolean("onoff", true);
		editor.commit();
	}

	/**
	 * Returns false until the "onoff" key has been written, since false is the default for a
	 * missing key.
	 */
	public static boolean getAutoClick(Context context) {	
		SharedPreferences prefs = context.getSharedPreferences("PrefAutoClick", Context.MODE_PRIVATE);
		boolean mClickOff = prefs.getBoolean("onoff", false);
		
		return mClickOff;
	}
	
	// 골드 저장
	public static void setCoinSave(Context context, long gold) {
		// Gold is stored as a long so totals above the int limit of about 2.1 billion survive. It
		// reads back as 0 when never saved.
		SharedPreferences shprefs = context.getSharedPreferences("PrefGold", Context.MODE_PRIVATE);
		Editor prefEditor = shprefs.edit();
		
		prefEditor.putLong("saveGold", gold);
		prefEditor.commit();
	}
	
	public static long getCoinSave(Context context) {
		SharedPreferences shprefs = context.getSharedPreferences("PrefGold", Context.MODE_PRIVATE);
	    long gold = shprefs.getLong("saveGold", 0);
		
		return gold;
	}
	
	// 다이아 저장
	public static void setDiaSave(Context context, int dia) {
		// Diamonds use an int, unlike gold, so callers must keep the count within int range.
		SharedPreferences shprefs = context.getSharedPreferences("PrefDia", Context.MODE_PRIVATE);
		Editor prefEditor = shprefs.edit();
		
		prefEditor.putInt("saveDia", dia);
		prefEditor.commit();
	}
	
	public static int getDiaSave(Context context) {
		SharedPreferences shprefs = context.getSharedPreferences("PrefDia", Context.MODE_PRIVATE);
	    // A fresh install starts with 3 diamonds, the default returned while "saveDia" is missing.
	    int dia = shprefs.getInt("saveDia", 3);
		
		return dia;
	}
	
	// 동물원 단위 저장
	public static void setZooUnit(Context context, int zooUnit) {
		SharedPreferences shprefs = context.getSharedPreferences("ZooUnit", Context.MODE_PRIVATE);
		Editor prefEditor = shprefs.edit();
		
		prefEditor.putInt("mZooUnit", zooUnit);
		prefEditor.commit();
	}
	
	public static int getZooUnit(Context context) {
		SharedPreferences shprefs = context.getSharedPreferences("ZooUnit", Context.MODE_PRIVATE);
	    // Defaults to 1 before the first save. The total unit and coin unit also start at 1 but
	    // live in their own files, so each must be saved separately.
	    int zooUnit = shprefs.getInt("mZooUnit", 1);
		
		return zooUnit;
	}
	
	// 누적 Unit 저장
	public static void setTotalUnit(Context context, int totalUnit) {
		SharedPreferences shprefs = context.getSharedPreferences("TotalUnit", Context.MODE_PRIVATE);
		Editor prefEditor = shprefs.edit();
		
		prefEditor.putInt("mTotalUnit", totalUnit);
		prefEditor.commit();
	}
	
	public static int getTotalUnit(Context context) {
		SharedPreferences shprefs = context.getSharedPreferences("TotalUnit", Context.MODE_PRIVATE);
	    int totalUnit = shprefs.getInt("mTotalUnit", 1);
		
		return totalUnit;
	}
	
	
	// 동물원 코인 단위 저장
	public static void setZooCoinUnit(Context context, int zoocoinUnit) {
		// The file name starts with a lowercase z, unlike "ZooUnit". Setter and getter must spell
		// it exactly alike, since a different name silently opens a separate, empty file.
		SharedPreferences shprefs = context.getSharedPreferences("zooCoinUnit", Context.MODE_PRIVATE);
		Editor prefEditor = shprefs.edit();
		
		prefEditor.putInt("mZooCoinUnit", zoocoinUnit);
		prefEditor.commit();
	}
	
	public static int getZooCoinUnit(Context context) {
		SharedPreferences shprefs = context.getSharedPreferences("zooCoinUnit", Context.MODE_PRIVATE);
	    int zoocoinUnit = shprefs.getInt("mZooCoinUnit", 1);
		
		return zoocoinUnit;
	}
	
	// 동물원 골드값 저장 및 불러오기
	public static void setZooGoldSave(Context context, long zoocoin) {
		// Stored as a long like the gold total, so large values keep their full range.
		SharedPreferences shprefs = context.getSharedPreferences("PrefZooUp", Context.MODE_PRIVATE);
		Editor prefEditor = shprefs.edit();
		
		prefEditor.putLong("saveZooUp", zoocoin);
		prefEditor.commit();
	}
	
	public static long getZooGoldSave(Context context) {
		SharedPreferences shprefs = context.getSharedPreferences("PrefZooUp", Context.MODE_PRIVATE);
	    // Returns 5 until a value has been saved.
	    long zoocoin = shprefs.getLong("saveZooUp", 5);
		
		return zoocoin;
	}
	
	// 동물원의 레벨 저장
	public static void setZooLevel(Context context, int zooLevel) {
		SharedPreferences shprefs = context.getSharedPreferences("PrefZooLevel", Context.MODE_PRIVATE);
		Editor prefEditor = shprefs.edit();
		
		prefEditor.putInt("saveZooLevel", zooLevel);
		prefEditor.commit();
	}
	
	public static int getZooLevel(Context context) {
		SharedPreferences shprefs = context.getSharedPreferences("PrefZooLevel", Context.MODE_PRIVATE);
	    // The level starts at 1 when nothing has been stored yet.
	    int zooLevel = shprefs.getInt("saveZooLevel", 1);
		
		return zooLevel;
	}
	
	// 랜덤넘버 저장
	public static void setRandomNumber(Context context, int RandomNumber) {
		SharedPreferences shprefs = context.getSharedPreferences("mRandomnumber", Context.MODE_PRIVATE);
		Editor prefEditor = shprefs.edit();
		
		prefEditor.putInt("mRandom", RandomNumber);
		prefEditor.commit();
	}
	
	public static int getRandomNumber(Context context) {
		SharedPreferences shprefs = context.getSharedPreferences("mRandomnumber", Context.MODE_PRIVATE);
	    // Returns 2500 until a value has been saved under "mRandom".
	    int RandomNumber = shprefs.getInt("mRandom", 2500);
		
		return RandomNumber;
	}
	
	// 리스트 번호 저장
	public static void setListNumber(Context context, int listNumber) {
		SharedPreferences shprefs = context.getSharedPreferences("PrefListNumber", Context.MODE_PRIVATE);
		Editor prefEditor = shprefs.edit();
		
		prefEditor.putInt("ListNumber", listNumber);
		prefEditor.commit();
	}
	
	public static int getListNumber(Context context) {
		SharedPreferences shprefs = context.getSharedPreferences("PrefListNumber", Context.MODE_PRIVATE);
	    // Defaults to 0, the first list position, before any list number has been stored.
	    int listNumber = shprefs.getInt("ListNumber", 0);
		
		return listNumber;
	}

}
