package com.belnedor.animalbringup;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game state and price tables that TestActivity and ListActivity share. A negative price is
 * paid in diamonds, in the amount -price; zero or more is paid in coins.
 */
public class SettingActivity extends Activity {

	long coin;
	int dia;
	int mTotalUnit, mZooUnit, mZooLevel, ranNumber;
	long mZooCoin;
	int makeBuff, fenceBuff, humanBuff, sisulBuff, foodBuff, animalBuff;

	// 상점 가격, ListAdapter 의 coin 행에 보이는 가격과 같은 순서 ("19만원" 은 190000, "20개" 는 -20)
	long[] mFenceCost = {4900,59000,110000,-20,365000,536000,786000,-40,996000,1500000,2960000};
	long[] mSisulCost = {8800,85000,190000,-20,590000,880000,1270000,-40,1940000,2560000,3500000};
	long[] mHumanCost = {15000,128000,-20,390000,870000,1560000,2400000,4000000};
	long[] mMakeUpCost = {1000,6900,26700,-20,69000,115000,344000,-40,577000,780000};
	long[] mFoodCost = {2200,25000,74600,-20,198000,390000,563000,-40,733000,1000000};

	// 아이템 다이아 가격, ItemAdapter 의 gold 와 같은 순서
	long[] ItemCost = {100, 200, 300, 100};

	/**
	 * The price of each animal's next level, read from the text that Datas.TEXT_FRIEND shows:
	 * "40원" is 40 coins, "5개" is 5 diamonds (-5) and "max" is 0.
	 */
	long[][] animalCost = new long[Datas.TEXT_FRIEND.length][31];

	// 레벨별 동물 코인 단위
	long[] animalUnit = new long[31];

	// 사육사 레벨별 가격, 코인 단위, 가격 표시. 다섯 번째 레벨마다 다이아로 산다.
	long[] mZookeeperCost = new long[100];
	int[] mZookeeperUnit = new int[100];
	String[] zookeeper = new String[100];

	{
		for(int i=0; i<animalCost.length; i++){
			for(int j=0; j<31; j++){
				String text = Datas.TEXT_FRIEND[i][j];
				if(text.endsWith("원")){
					animalCost[i][j] = Long.parseLong(text.substring(0, text.length()-1));
				}else if(text.endsWith("개")){
					animalCost[i][j] = -Long.parseLong(text.substring(0, text.length()-1));
				}
			}
		}
		for(int i=0; i<animalUnit.length; i++){
			animalUnit[i] = 2 + i * 2;
		}
		for(int i=0; i<100; i++){
			int level = i + 1;
			if(level % 5 == 0){
				mZookeeperCost[i] = -level;
				zookeeper[i] = level + "개";
			}else{
				mZookeeperCost[i] = 5L * level * level;
				zookeeper[i] = mZookeeperCost[i] + "원";
			}
			mZookeeperUnit[i] = level + 1;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 저장된 동물 코인 단위를 불러온다
		for(int i=0; i<Datas.ANIMAL_UNIT.length; i++){
			Datas.ANIMAL_UNIT[i] = AnimalPreferences.getAnimalUnit(this, i);
		}
	}

	/**
	 * mZoo calls this after paying, while mZooLevel is still the old level, so the index is the
	 * next level's slot.
	 */
	public void mZooKeePerUp(){
		mZooCoin = mZookeeperCost[mZooLevel];
	}
}
