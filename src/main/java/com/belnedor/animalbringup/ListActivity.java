/*
 * Runs a shop-and-clicker screen that shows the owned decorations of five categories and lets the
 * player buy the next item in one category, picked by the "mType" intent extra. Taps on a central
 * button become coin and diamond rewards. onCreate binds view lists from the Datas id tables,
 * builds the adapter for mType, and calls mDataSetting to load saved currency, buffs and ownership
 * flags from preferences and draw the owned items. A purchase runs from item click to
 * itemBuyPopup, then to a delayed handler, then to mHouse, which charges coin or dia and persists
 * the ownership flag. Tap rewards add to coin or dia when their animation ends and save each
 * change; onResume credits offer-wall points to dia.
 */
package com.belnedor.animalbringup;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.TnkSession;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Random;

/**
 * coin, dia, ranNumber, the cost arrays, the unit values and the category buffs are not declared
 * here, so they are inherited from SettingActivity and shared with it.
 */
public class ListActivity extends SettingActivity implements View.OnClickListener{

	/**
	 * Scratch references used by the binding loops in onCreate; each loop overwrites the field and
	 * keeps every view in the matching list.
	 */
	private ImageView imgSisul, imgAnimal, imgMakeUp, imgFence, imgHuman, imgFood, imgDia, imgItem;
	/**
	 * Frame animations are assigned and started in mDataSetting and stopped in onDestroy, which
	 * dereferences every one of them.
	 */
	private AnimationDrawable frameBg, frameMonkey, frameHak, frameBackground, frameCrokerdil, 
	framePan, frameMan1, frameBoonSu, frameChild;
	private RelativeLayout btnClick;
	private Button btnTnk;
	private TextView mNowCoin, mNowDia;
	Animation transZookeeper, transAnimal, transTotal;
	private ImageView totalCoin,zookeeperCoin, animalCoin, animalCoin1, animalCoin2, animalCoin3, imgBg;
	ListView listView;
	private LinearLayout layoutList, layoutHome;
	ListAdapter listAdapter;
	/**
	 * mListPosition is the row last clicked, and mHouse charges and unlocks that row later, so it
	 * must stay put between the click and the delayed purchase. clickAnimal, clickZookeeper,
	 * clickTotal and click are rotating indices into the coin and diamond view lists. When
	 * mListNumber is 1, the total-coin reward is enabled.
	 */
	int mListPosition, mListNumber, clickAnimal, clickZookeeper, clickTotal, click, mResult;
	/**
	 * Multipliers loaded from BuffPreferences that scale every coin reward; if either is zero,
	 * rewards pay nothing.
	 */
	int itemBuff, itemBuff2;
	Random mRand;
	Integer point;
	/**
	 * Each handler reopens one of the tap gates below when its delayed message arrives.
	 */
	private Handler handler1, handler2, handler3, handler4;
	private boolean Tnk_ON_OFF = false;
	/**
	 * Tap gates: a reward sets its gate false when it starts, and the matching handler sets it
	 * true after a delay, so repeat taps within that delay skip that reward.
	 */
	private boolean mBtnOnOff = true, mAnimalHandle = true, mTotlaOnOff = true, mDiaOnOff = true;
	/**
	 * Set in onCreate and passed to every Preferences, BuffPreferences and AnimalPreferences call.
	 */
	public static Context context;
	/**
	 * mType picks the category by preference file: 0 PrefFence, 1 PrefSisul, 2 PrefHuman, 3
	 * PrefMakeUp, 4 PrefFood. mAnimalVisiblePosition is the number of animals shown and paying
	 * rewards.
	 */
	int mType, mAnimalVisiblePosition;
	RelativeLayout layout_loding;
	/**
	 * Filled in onCreate in id-table order, so list index i is the view for entry i of the
	 * matching Datas save and image arrays.
	 */
	private ArrayList<ImageView> arImgSisul = new ArrayList<ImageView>();
	private ArrayList<ImageView> arImgAnimal = new ArrayList<ImageView>();
	private ArrayList<ImageView> arImgMakeUp = new ArrayList<ImageView>();
	private ArrayList<ImageView> arImgHuman = new ArrayList<ImageView>();
	private ArrayList<ImageView> arImgFence = new ArrayList<ImageView>();
	private ArrayList<ImageView> arImgFood= new ArrayList<ImageView>();
	private ArrayList<ImageView> arryimgDia= new ArrayList<ImageView>();
	private ArrayList<ImageView> arAnimalCoin= new ArrayList<ImageView>();
	private ArrayList<ImageView> arTotalCoin= new ArrayList<ImageView>();
	private ArrayList<ImageView> arZookeeperCoin= new ArrayList<ImageView>();
	private ArrayList<ImageView> arAnimalCoin1= new ArrayList<ImageView>();
	private ArrayList<ImageView> arAnimalCoin2= new ArrayList<ImageView>();
	private ArrayList<ImageView> arAnimalCoin3= new ArrayList<ImageView>();
	private ArrayList<ImageView> arImgItem= new ArrayList<ImageView>();
	/**
	 * Each field holds only the bitmap decoded most recently for its category; onDestroy recycles
	 * these.
	 */
	Bitmap mBitmapSisul, mBitmapAnimal, mBitmapMakeUp, mBitmapHuman, mBitmapFence, mBitmapFood, mBitmapBg, mBitmapItem;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		
		// The application context, not the activity, is kept in the static field.
		context = getApplicationContext();
		mRand = new Random();
		
		TelephonyManager telephony_manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String sUserId = telephony_manager.getDeviceId();
		
		// The device id from the telephony service becomes the Tnk user name before the session is
		// started.
		TnkSession.setUserName(this, sUserId);
		TnkSession.applicationStarted(this);
		
		// These fixed counts bound later lookups: mDataSetting calls get(i) for every index of the
		// Datas save arrays, so for example SAVE_FENCE may hold at most 11 entries.
		for(int i=0; i<3; i++){
			imgItem = (ImageView)findViewById(Datas.ID_ITEM[i]);
			arImgItem.add(imgItem);
		}
		
		for(int i=0; i<5; i++){
			imgDia = (ImageView)findViewById(Datas.ID_DIA[i]);
			arryimgDia.add(imgDia);
		}
		
		for(int i=0; i<11; i++){
			imgSisul = (ImageView)findViewById(Datas.ID_SISUL[i]);
			arImgSisul.add(imgSisul);
		}
		
		for(int i=0; i<21; i++){
			imgAnimal = (ImageView)findViewById(Datas.ID_ANIMAL[i]);
			arImgAnimal.add(imgAnimal);
		}
		
		for(int i=0; i<10; i++){
			imgMakeUp = (ImageView)findViewById(Datas.ID_MAKE_UP[i]);
			arImgMakeUp.add(imgMakeUp);
		}
		for(int i=0; i<8; i++){
			imgHuman = (ImageView)findViewById(Datas.ID_HUMAN[i]);
			arImgHuman.add(imgHuman);
		}
		
		for(int i=0; i<11; i++){
			imgFence = (ImageView)findViewById(Datas.ID_FENCE[i]);
			arImgFence.add(imgFence);
		}
		
		for(int i=0; i<10; i++){
			imgFood = (ImageView)findViewById(Datas.ID_FOOD[i]);
			arImgFood.add(imgFood);
		}
		
		for(int i=0; i<6; i++){
			zookeeperCoin = (ImageView)findViewById(Datas.ID_ZOOKEEPER_COIN[i]);
			arZookeeperCoin.add(zookeeperCoin);
		}
		
		for(int i=0; i<20; i++){
			totalCoin = (ImageView)findViewById(Datas.ID_TOTAL_COIN[i]);
			arTotalCoin.add(totalCoin);
		}
		
		for(int i=0; i<21; i++){
			animalCoin = (ImageView)findViewById(Datas.ID_ANIMAL_COIN[i]);
			arAnimalCoin.add(animalCoin);
		}
		
		for(int i=0; i<5; i++){
			animalCoin1 = (ImageView)findViewById(Datas.ID_ANIMAL_COIN1[i]);
			arAnimalCoin1.add(animalCoin1);
		}
		
		for(int i=0; i<6; i++){
			animalCoin2 = (ImageView)findViewById(Datas.ID_ANIMAL_COIN2[i]);
			arAnimalCoin2.add(animalCoin2);
		}
		
		for(int i=0; i<6; i++){
			animalCoin3 = (ImageView)findViewById(Datas.ID_ANIMAL_COIN3[i]);
			arAnimalCoin3.add(animalCoin3);
		}
		
		// Defaults to 0, the fence category, when the extra is absent.
		mType = getIntent().getIntExtra("mType", 0);

		layoutList = (LinearLayout)findViewById(R.id.layout_list);
		layoutHome = (LinearLayout)findViewById(R.id.layout_home);
		mNowCoin = (TextView)findViewById(R.id.now_coin);
		mNowDia = (TextView)findViewById(R.id.now_dia);
		listView = (ListView)findViewById(R.id.list_view);
		layout_loding = (RelativeLayout)findViewById(R.id.layout_loding);
		btnClick = (RelativeLayout)findViewById(R.id.btn_click);
		btnTnk = (Button)findViewById(R.id.btn_tnk);
		imgBg = (ImageView)findViewById(R.id.img_bg);
		
		btnClick.setOnClickListener(this);
		btnTnk.setOnClickListener(this);
		
		// mType must be 0 to 4; any other value leaves listAdapter null, and onResume dereferences
		// it.
		if(mType == 0){
			listAdapter = new ListAdapter(this, Datas.SAVE_FENCE.length, mType);
		}else if(mType == 1){
			listAdapter = new ListAdapter(this, Datas.SAVE_SISUL.length, mType);
		}else if(mType == 2){
			listAdapter = new ListAdapter(this, Datas.SAVE_HUMAN.length, mType);
		}else if(mType == 3){
			listAdapter = new ListAdapter(this, Datas.SAVE_MAKE_UP.length, mType);
		}else if(mType == 4){
			listAdapter = new ListAdapter(this, Datas.SAVE_FOOD.length, mType);
		}
		
		listView.setAdapter(listAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				
				// Kept in a field because mHouse runs only after the dialog and the one-second
				// delay.
				mListPosition = position;
				
				// If this row's flag is already set, a toast ends the click. Otherwise row 0 can
				// be bought on its own, but each later row needs the previous row's flag, so items
				// unlock strictly in order.
				if(mType == 0){
					SharedPreferences pref2 = getSharedPreferences("PrefFence", MODE_PRIVATE);
					Boolean clear2 = pref2.getBoolean(Datas.SAVE_FENCE[mListPosition],false);
					
					if(clear2){
						Toast.makeText(ListActivity.this, "\uc774\ubbf8 \uad6c\uc785 \ud558\uc168\uc2b5\ub2c8\ub2e4", Toast.LENGTH_LONG).show();
					}else{
						if(position != 0){
							
							SharedPreferences pref = getSharedPreferences("PrefFence", MODE_PRIVATE);
							Boolean clear = pref.getBoolean(Datas.SAVE_FENCE[mListPosition-1],false);
							
							if(clear){
								// A negative cost is a diamond price and a non-negative one is a
								// coin price; for example, a cost of -30 needs dia of at least 30.
								if(mFenceCost[mListPosition] < 0){
									if(dia < -mFenceCost[mListPosition]){
										Toast.makeText(ListActivity.this, "\ub2e4\uc774\uc544\uac00 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
										return;
									}
								}else{
									if(coin < mFenceCost[mListPosition]){
										Toast.makeText(ListActivity.this, "\ub3c8\uc774 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
										return;
									}
								}
								
								// Opens the confirmation dialog only; no currency is taken until
								// the positive button's delayed handler calls mHouse.
								itemBuyPopup();
								
							}else{
								Toast.makeText(ListActivity.this, "\uc21c\uc11c\ub300\ub85c \uad6c\uc785\ud574 \uc8fc\uc138\uc694", Toast.LENGTH_LONG).show();
							}
						}else{
							// Row 0 is checked against coin only, so a negative cost there
							// compares coin with a negative number and the dialog opens without a
							// diamond check.
							if(coin < mFenceCost[mListPosition]){
								Toast.makeText(ListActivity.this, "\ub3c8\uc774 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
							}else{
								itemBuyPopup();
							}
						}
					}
				}else if(mType == 1){
					SharedPreferences pref2 = getSharedPreferences("PrefSisul", MODE_PRIVATE);
					Boolean clear2 = pref2.getBoolean(Datas.SAVE_SISUL[mListPosition],false);
					
					if(clear2){
						Toast.makeText(ListActivity.this, "\uc774\ubbf8 \uad6c\uc785 \ud558\uc168\uc2b5\ub2c8\ub2e4", Toast.LENGTH_LONG).show();
					}else{
						if(position != 0){
							
							SharedPreferences pref = getSharedPreferences("PrefSisul", MODE_PRIVATE);
							Boolean clear = pref.getBoolean(Datas.SAVE_SISUL[mListPosition-1],false);
							
							if(clear){
								if(mSisulCost[mListPosition] < 0){
									if(dia < -mSisulCost[mListPosition]){
										Toast.makeText(ListActivity.this, "\ub2e4\uc774\uc544\uac00 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
										return;
									}
								}else{
									if(coin < mSisulCost[mListPosition]){
										Toast.makeText(ListActivity.this, "\ub3c8\uc774 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
										return;
									}
								}
								
								itemBuyPopup();
								
							}else{
								Toast.makeText(ListActivity.this, "\uc21c\uc11c\ub300\ub85c \uad6c\uc785\ud574 \uc8fc\uc138\uc694", Toast.LENGTH_LONG).show();
							}
						}else{
							if(coin < mSisulCost[mListPosition]){
								Toast.makeText(ListActivity.this, "\ub3c8\uc774 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
							}else{
								itemBuyPopup();
							}
						}
					}
				}else if(mType == 2){
					SharedPreferences pref2 = getSharedPreferences("PrefHuman", MODE_PRIVATE);
					Boolean clear2 = pref2.getBoolean(Datas.SAVE_HUMAN[mListPosition],false);
					
					if(clear2){
						Toast.makeText(ListActivity.this, "\uc774\ubbf8 \uad6c\uc785 \ud558\uc168\uc2b5\ub2c8\ub2e4", Toast.LENGTH_LONG).show();
					}else{
						if(position != 0){
							
							SharedPreferences pref = getSharedPreferences("PrefHuman", MODE_PRIVATE);
							Boolean clear = pref.getBoolean(Datas.SAVE_HUMAN[mListPosition-1],false);
							
							if(clear){
								if(mHumanCost[mListPosition] < 0){
									if(dia < -mHumanCost[mListPosition]){
										Toast.makeText(ListActivity.this, "\ub2e4\uc774\uc544\uac00 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
										return;
									}
								}else{
									if(coin < mHumanCost[mListPosition]){
										Toast.makeText(ListActivity.this, "\ub3c8\uc774 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
										return;
									}
								}
								
								itemBuyPopup();
								
							}else{
								Toast.makeText(ListActivity.this, "\uc21c\uc11c\ub300\ub85c \uad6c\uc785\ud574 \uc8fc\uc138\uc694", Toast.LENGTH_LONG).show();
							}
						}else{
							if(coin < mHumanCost[mListPosition]){
								Toast.makeText(ListActivity.this, "\ub3c8\uc774 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
							}else{
								itemBuyPopup();
							}
						}
					}
				}else if(mType == 3){
					
					// The same rules apply, using PrefMakeUp and mMakeUpCost.
					SharedPreferences pref2 = getSharedPreferences("PrefMakeUp", MODE_PRIVATE);
					Boolean clear2 = pref2.getBoolean(Datas.SAVE_MAKE_UP[mListPosition],false);
					
					if(clear2){
						Toast.makeText(ListActivity.this, "\uc774\ubbf8 \uad6c\uc785 \ud558\uc168\uc2b5\ub2c8\ub2e4", Toast.LENGTH_LONG).show();
					}else{
						if(position != 0){
							
							SharedPreferences pref = getSharedPreferences("PrefMakeUp", MODE_PRIVATE);
							Boolean clear = pref.getBoolean(Datas.SAVE_MAKE_UP[mListPosition-1],false);
							
							if(clear){
								if(mMakeUpCost[mListPosition] < 0){
									if(dia < -mMakeUpCost[mListPosition]){
										Toast.makeText(ListActivity.this, "\ub2e4\uc774\uc544\uac00 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
										return;
									}
								}else{
									if(coin < mMakeUpCost[mListPosition]){
										Toast.makeText(ListActivity.this, "\ub3c8\uc774 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
										return;
									}
								}
								
								itemBuyPopup();
								
							}else{
								Toast.makeText(ListActivity.this, "\uc21c\uc11c\ub300\ub85c \uad6c\uc785\ud574 \uc8fc\uc138\uc694", Toast.LENGTH_LONG).show();
							}
						}else{
							if(coin < mMakeUpCost[mListPosition]){
								Toast.makeText(ListActivity.this, "\ub3c8\uc774 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
							}else{
								itemBuyPopup();
							}
						}
					}
					
				}else if(mType == 4){
					
					// The same rules apply, using PrefFood and mFoodCost.
					SharedPreferences pref2 = getSharedPreferences("PrefFood", MODE_PRIVATE);
					Boolean clear2 = pref2.getBoolean(Datas.SAVE_FOOD[mListPosition],false);
					
					if(clear2){
						Toast.makeText(ListActivity.this, "\uc774\ubbf8 \uad6c\uc785 \ud558\uc168\uc2b5\ub2c8\ub2e4", Toast.LENGTH_LONG).show();
					}else{
						if(position != 0){
							
							SharedPreferences pref = getSharedPreferences("PrefFood", MODE_PRIVATE);
							Boolean clear = pref.getBoolean(Datas.SAVE_FOOD[mListPosition-1],false);
							
							if(clear){
								if(mFoodCost[mListPosition] < 0){
									if(dia < -mFoodCost[mListPosition]){
										Toast.makeText(ListActivity.this, "\ub2e4\uc774\uc544\uac00 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
										return;
									}
								}else{
									if(coin < mFoodCost[mListPosition]){
										Toast.makeText(ListActivity.this, "\ub3c8\uc774 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
										return;
									}
								}
								
								itemBuyPopup();
								
							}else{
								Toast.makeText(ListActivity.this, "\uc21c\uc11c\ub300\ub85c \uad6c\uc785\ud574 \uc8fc\uc138\uc694", Toast.LENGTH_LONG).show();
							}
						}else{
							if(coin < mFoodCost[mListPosition]){
								Toast.makeText(ListActivity.this, "\ub3c8\uc774 \ubd80\uc871\ud574\uc694", Toast.LENGTH_SHORT).show();
							}else{
								itemBuyPopup();
							}
						}
					}
					
				}
				
			}
		});
		
		// This runs after every view reference above is bound, because it writes labels and images
		// into those views.
		mDataSetting();

		// The tap handlers are created here, on the main thread, so their delayed messages run on
		// the UI thread alongside onClick.
		handler1 = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				mBtnOnOff = true;
			}
		};

		handler2 = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				mAnimalHandle = true;
			}
		};

		handler3 = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				mTotlaOnOff = true;
			}
		};

		handler4 = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				mDiaOnOff = true;
			}
		};
	}
		
	@Override
	public void onClick(View v) {
		// One tap can fire up to four independent rewards: animal coin, total coin, zookeeper coin
		// and a diamond roll, each behind its own gate.
		if(v == btnClick){
			
			// The animal reward fires only once at least one animal is shown.
			if(mAnimalVisiblePosition > 0){
				if(mAnimalHandle){
					mAnimalHandle = false;
					
					// The gate delay depends on how many animals are shown: 1 or 2 animals give
					// 700 ms, 3 give 600 ms, and 4 or more give 100 ms.
					if(mAnimalVisiblePosition-1 == 0){
						handler2.sendEmptyMessageDelayed(0, 700);
					}else if(mAnimalVisiblePosition-1 ==1){
						handler2.sendEmptyMessageDelayed(0, 700);
					}else if(mAnimalVisiblePosition-1 ==2){
						handler2.sendEmptyMessageDelayed(0, 600);
					}else{
						handler2.sendEmptyMessageDelayed(0, 100);
					}
					// Passes the current slot; mClickAnimal advances clickAnimal afterwards.
					mClickAnimal(clickAnimal);
				}
			}
			
			// mHouse sets and persists mListNumber as 1 on any purchase, so total-coin rewards
			// start after the first buy.
			if(mListNumber == 1){
				if(mTotlaOnOff){
					mTotlaOnOff = false;
					handler3.sendEmptyMessageDelayed(0, 700);
					clickTotal(clickTotal);
				}
			}
			
			if(mBtnOnOff){
				mBtnOnOff = false;
				handler1.sendEmptyMessageDelayed(0, 700);
				clickZooKeePer(clickZookeeper);
			}
			
			// The diamond roll can fire at most once per 300 ms.
			if(mDiaOnOff ){
				mDiaOnOff = false;
				handler4.sendEmptyMessageDelayed(0, 300);
				mJewelAni(click);
			}
			
		}else if(v == btnTnk){
			// This flag makes onResume query offer-wall points once the player returns from the ad
			// list.
			Tnk_ON_OFF = true;
			TnkSession.showAdList(this, "\ubb34\ub8cc\ucda9\uc804\uc18c");
		}
	}
	
	/**
	 * Returns a value from offset to offset + max - 1 and also stores it in mResult; for example,
	 * getRandom(100, 1) gives 1 to 100. max must be positive, or nextInt throws.
	 */
	public int getRandom(int max, int offset) {

		mResult = mRand.nextInt(max) + offset;

		return mResult;
	}
	
	public void mJewelAni(int _click){
		// Rolls 1 to 9 pass, so the chance is 9 in ranNumber when ranNumber is at least 9; a
		// ranNumber of 100 gives 9%, and a ranNumber of 9 or less passes every time.
		mResult = getRandom(ranNumber, 1);
		
		if(mResult < 10)
		{
			// _click selects both the animation resource and one of the five diamond views, so it
			// must be 0 to 4.
			Animation trans = AnimationUtils.loadAnimation(this, Datas.DIA_ANI[_click]); 
			trans.setBackgroundColor(_click);
			arryimgDia.get(_click).startAnimation(trans);
			trans.setDuration(1000);
			
			trans.setAnimationListener(new Animation.AnimationListener(){
				@Override
				public void onAnimationStart(Animation animation) {}
				@Override
				public void onAnimationRepeat(Animation animation) {}
			
				@Override
				public void onAnimationEnd(Animation animation){
					 // dia rises only when the animation finishes, not at the tap.
					 dia++;
					 mDiaSave();
				}
			});
			// The index advances only when a diamond is shown and wraps 4 to 5 to 0, keeping it
			// within 0 to 4.
			if(click < 5){
				click++;
			}
			if(click == 5){
				click = 0;
			}
		}
	}
	
	/**
	 * Animates the coin above one animal slot and pays that animal's unit when the animation ends.
	 */
	public void mClickAnimal(int _clickAnimal){
		
		// _clickAnimal must be below mAnimalVisiblePosition and below the 21 bound coin views.
		transAnimal = AnimationUtils.loadAnimation(this, Datas.ANIMAL_ANI[_clickAnimal]); 
		arAnimalCoin.get(_clickAnimal).startAnimation(transAnimal);
		transAnimal.setDuration(1000);
		
		// The listener captures _clickAnimal, so the payout uses the slot that was animated even
		// though clickAnimal moves on below.
		transAnimal.setAnimationListener(new Animation.AnimationListener(){
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		
			@Override
			public void onAnimationEnd(Animation animation){
				 
				 // Pays the unit of the animal whose coin this is. Example: with 3 animals, a
				 // click on slot 0 pays ANIMAL_UNIT[0] * itemBuff * itemBuff2.
				 coin += Datas.ANIMAL_UNIT[_clickAnimal] * itemBuff * itemBuff2;
				 mCoinSave();
			}
		});
		
		// Cycles through the shown animals; with 3 animals the index goes 0, 1, 2, 0.
		if(clickAnimal < mAnimalVisiblePosition){
			clickAnimal ++;
			
			if(clickAnimal == mAnimalVisiblePosition){
				clickAnimal = 0;
			}
		}
	}
	
	/**
	 * Follows the same pattern as mClickAnimal, but pays the flat mTotalUnit and rotates over 20
	 * coin views.
	 */
	public void clickTotal(int _clickTotal){
		transTotal = AnimationUtils.loadAnimation(this, Datas.TOTAL_ANI[_clickTotal]); 
		arTotalCoin.get(_clickTotal).startAnimation(transTotal);
		transTotal.setDuration(1000);
		
		transTotal.setAnimationListener(new Animation.AnimationListener(){
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		
			@Override
			public void onAnimationEnd(Animation animation){
				
				 // For example, mTotalUnit 30 with buffs 1 and 2 adds 60 coins.
				 coin += mTotalUnit * itemBuff * itemBuff2;
				 mCoinSave();
			}
		});
		
		// Wraps 19 to 20 to 0, so the index stays within the 20 views.
		if(clickTotal < 20){
			clickTotal ++;
			
			if(clickTotal == 20){
				clickTotal = 0;
			}
		}
	}
	
	/**
	 * Follows the same pattern for the zookeeper coin, paying mZooUnit and rotating over 6 views.
	 */
	public void clickZooKeePer(int _clickZookeeper){
		transZookeeper = AnimationUtils.loadAnimation(this, Datas.ZOOKEEPER_ANI[_clickZookeeper]); 
		arZookeeperCoin.get(_clickZookeeper).startAnimation(transZookeeper);
		transZookeeper.setDuration(1000);
		
		transZookeeper.setAnimationListener(new Animation.AnimationListener(){
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		
			@Override
			public void onAnimationEnd(Animation animation){
				coin += mZooUnit * itemBuff * itemBuff2;
				mCoinSave();
			}
		});
		
		// Wraps 5 to 6 to 0.
		if(clickZookeeper < 6){
			clickZookeeper ++;
			
			if(clickZookeeper == 6){
				clickZookeeper = 0;
			}
		}
	}
	
	/**
	 * Every coin reward and coin purchase persists through here, then updates the label.
	 */
	public void mCoinSave(){
		Preferences.setCoinSave(context, coin);
		mNowCoin.setText(""+coin);
	}
	
	/**
	 * Every diamond reward and diamond purchase persists through here, then updates the label.
	 */
	public void mDiaSave(){
		Preferences.setDiaSave(context, dia);
		mNowDia.setText(""+dia);
	}
	
	/**
	 * Reloads currency, units, buffs, counters and ownership from preferences, overwriting the
	 * in-memory fields, then draws owned items and starts the frame animations.
	 */
	public void mDataSetting(){
		
		makeBuff = BuffPreferences.getMakeUpBuff(context);
		fenceBuff = BuffPreferences.getFenceBuff(context);
		humanBuff = BuffPreferences.getHumanBuff(context);
		sisulBuff = BuffPreferences.getSisulBuff(context);
		foodBuff = BuffPreferences.getFoodBuff(context);
		itemBuff = BuffPreferences.getItemBuff(context);
		itemBuff2 = BuffPreferences.getItemBuff2(context);
		mListNumber = Preferences.getListNumber(context);
		// ranNumber becomes the roll range used by mJewelAni.
		ranNumber = Preferences.getRandomNumber(context);
		
		// Switches to the list layout; the home layout stays hidden on this screen.
		layoutHome.setVisibility(View.INVISIBLE);
		layoutList.setVisibility(View.VISIBLE);
		
		coin = Preferences.getCoinSave(context);
		dia = Preferences.getDiaSave(context);
		mTotalUnit = Preferences.getTotalUnit(context);
		mZooUnit = Preferences.getZooUnit(context);
		
		mAnimalVisiblePosition = AnimalPreferences.getAnimalPosition(context);
		
		mNowCoin.setText(""+coin);
		mNowDia.setText(""+dia);
		
		// The first mAnimalVisiblePosition animals are shown in order, so the count must not
		// exceed 21 or the length of IMG_ANIMAL.
		for(int i=0; i<mAnimalVisiblePosition; i++){
			mBitmapAnimal = BitmapFactory.decodeResource(getResources(), Datas.IMG_ANIMAL[i]);
			arImgAnimal.get(i).setImageBitmap(mBitmapAnimal);
			arImgAnimal.get(i).setVisibility(View.VISIBLE);
		}
		
		// Missing flags read as false, so unbought items keep their layout default state and only
		// owned ones get an image and become visible.
		for(int i = 0; i < Datas.SAVE_FENCE.length; i++){
			SharedPreferences pref1 = getSharedPreferences("PrefFence", MODE_PRIVATE);
			Boolean clear = pref1.getBoolean(Datas.SAVE_FENCE[i],false);
			
			if(clear){
				
				mBitmapFence = BitmapFactory.decodeResource(getResources(), Datas.IMG_FENCE[i]);
				arImgFence.get(i).setImageBitmap(mBitmapFence);
				arImgFence.get(i).setVisibility(View.VISIBLE);
				
			}
		}

		for(int i = 0; i < Datas.SAVE_SISUL.length; i++){
			SharedPreferences pref1 = getSharedPreferences("PrefSisul", MODE_PRIVATE);
			Boolean clear = pref1.getBoolean(Datas.SAVE_SISUL[i],false);
			
			if(clear){
				
				mBitmapSisul = BitmapFactory.decodeResource(getResources(), Datas.IMG_SISUL[i]);
				arImgSisul.get(i).setImageBitmap(mBitmapSisul);
				arImgSisul.get(i).setVisibility(View.VISIBLE);
				
			}
		}
		
		for(int i = 0; i < Datas.SAVE_HUMAN.length; i++){
			SharedPreferences pref1 = getSharedPreferences("PrefHuman", MODE_PRIVATE);
			Boolean clear = pref1.getBoolean(Datas.SAVE_HUMAN[i],false);
			
			if(clear){
				
				mBitmapHuman = BitmapFactory.decodeResource(getResources(), Datas.IMG_HUMAN[i]);
				arImgHuman.get(i).setImageBitmap(mBitmapHuman);
				arImgHuman.get(i).setVisibility(View.VISIBLE);
				
			}
		}
		
		for(int i = 0; i < Datas.SAVE_MAKE_UP.length; i++){
			SharedPreferences pref1 = getSharedPreferences("PrefMakeUp", MODE_PRIVATE);
			Boolean clear = pref1.getBoolean(Datas.SAVE_MAKE_UP[i],false);
			
			if(clear){
				
				mBitmapMakeUp = BitmapFactory.decodeResource(getResources(), Datas.IMG_MAKE_UP[i]);
				arImgMakeUp.get(i).setImageBitmap(mBitmapMakeUp);
				arImgMakeUp.get(i).setVisibility(View.VISIBLE);
				
			}
		}
		
		for(int i = 0; i < Datas.SAVE_FOOD.length; i++){
			SharedPreferences pref1 = getSharedPreferences("PrefFood", MODE_PRIVATE);
			Boolean clear = pref1.getBoolean(Datas.SAVE_FOOD[i],false);
			
			if(clear){
				
				mBitmapFood = BitmapFactory.decodeResource(getResources(), Datas.IMG_FOOD[i]);
				arImgFood.get(i).setImageBitmap(mBitmapFood);
				arImgFood.get(i).setVisibility(View.VISIBLE);
				
			}
		}
		
		// Item flags in PrefItem are only displayed here; this screen never sets them.
		for(int i = 0; i < Datas.SAVE_ITEM.length; i++){
			SharedPreferences pref1 = getSharedPreferences("PrefItem", MODE_PRIVATE);
			Boolean clear = pref1.getBoolean(Datas.SAVE_ITEM[i],false);
			
			if(clear){
				
				mBitmapItem = BitmapFactory.decodeResource(getResources(), Datas.IMG_ITEM[i]);
				arImgItem.get(i).setImageBitmap(mBitmapItem);
				arImgItem.get(i).setVisibility(View.VISIBLE);
				
			}
		}
		
		// Each background resource must be an animation list, or the cast to AnimationDrawable
		// throws. The fixed indices need at least 14 animal views, 6 human views and 11 sisul
		// views.
		imgBg.setBackgroundResource(R.drawable.m_background);
		frameBg = (AnimationDrawable) imgBg.getBackground();
		
		arImgAnimal.get(3).setBackgroundResource(R.drawable.m_monkey);
		frameMonkey = (AnimationDrawable) arImgAnimal.get(3).getBackground();
		
		arImgAnimal.get(8).setBackgroundResource(R.drawable.m_crokerdil);
		frameCrokerdil = (AnimationDrawable) arImgAnimal.get(8).getBackground();
		
		arImgAnimal.get(13).setBackgroundResource(R.drawable.m_hak);
		frameHak = (AnimationDrawable) arImgAnimal.get(13).getBackground();
		
		imgBg.setBackgroundResource(R.drawable.m_background);
		frameBackground = (AnimationDrawable) imgBg.getBackground();
		
		arImgHuman.get(2).setBackgroundResource(R.drawable.m_child);
		frameChild = (AnimationDrawable) arImgHuman.get(2).getBackground();
		
		arImgSisul.get(5).setBackgroundResource(R.drawable.m_pan);
		framePan = (AnimationDrawable) arImgSisul.get(5).getBackground();
		
		arImgHuman.get(5).setBackgroundResource(R.drawable.m_man1);
		frameMan1 = (AnimationDrawable) arImgHuman.get(5).getBackground();
		
		arImgSisul.get(10).setBackgroundResource(R.drawable.m_boonsu);
		frameBoonSu = (AnimationDrawable) arImgSisul.get(10).getBackground();
		
		// Every frame animation starts whether or not its view is visible; onDestroy stops them.
		frameBg.start();
		frameMonkey.start();
		frameHak.start();
		frameBackground.start();
		frameCrokerdil.start();
		framePan.start();
		frameMan1.start();
		frameBoonSu.start();
		frameChild.start();
	}
	
	/**
	 * Completes the purchase of row mListPosition in the mType category. It is called only from
	 * the delayed handler after the player confirms, and runs in this order: charge, raise and
	 * save the buffs, save the ownership flag, show the image, refresh the list.
	 */
	public void mHouse(){
		
		// Any purchase permanently enables the total-coin reward.
		mListNumber = 1;
		
		Preferences.setListNumber(context, mListNumber);
		
		if(mType == 0){
		
			// The charge mirrors the click-time check; a cost of -30 takes 30 from dia, and
			// otherwise the cost comes from coin. Funds are not rechecked here.
			if(mFenceCost[mListPosition] < 0){
				dia -= -mFenceCost[mListPosition];
				mDiaSave();
			}else{
				coin -= mFenceCost[mListPosition];
				mCoinSave();
			}
			
			// Each fence purchase adds 10 to the fence buff and 15 to mTotalUnit, and both are
			// persisted.
			fenceBuff += 10;
			mTotalUnit += 15;
			
			Preferences.setTotalUnit(context, mTotalUnit);
			
			BuffPreferences.setFenceBuff(context, fenceBuff);
			
			SharedPreferences pref = getSharedPreferences("PrefFence", MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();
			edit.putBoolean(Datas.SAVE_FENCE[mListPosition], true);
			// commit writes synchronously, so the flag is stored before the loop below reads it
			// back.
			edit.commit();  
			
			// The loop reads every flag, but each pass that finds one set draws only the newly
			// bought row's image.
			for(int i = 0; i < Datas.SAVE_FENCE.length; i++){
				SharedPreferences pref1 = getSharedPreferences("PrefFence", MODE_PRIVATE);
				Boolean clear = pref1.getBoolean(Datas.SAVE_FENCE[i],false);
				
				if(clear){
					
					mBitmapFence = BitmapFactory.decodeResource(getResources(), Datas.IMG_FENCE[mListPosition]);
					
					arImgFence.get(mListPosition).setImageBitmap(mBitmapFence);
					arImgFence.get(mListPosition).setVisibility(View.VISIBLE);
					
				}
			}
		}else if(mType == 1){
			
			if(mSisulCost[mListPosition] < 0){
				dia -= -mSisulCost[mListPosition];
				mDiaSave();
			}else{
				coin -= mSisulCost[mListPosition];
				mCoinSave();
			}
			
			// Sisul purchases also add 15 to mTotalUnit and 10 to their buff.
			mTotalUnit += 15;
			sisulBuff += 10;
			
			Preferences.setTotalUnit(context, mTotalUnit);
			
			BuffPreferences.setSisulBuff(context, sisulBuff);
			
			SharedPreferences pref = getSharedPreferences("PrefSisul", MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();
			edit.putBoolean(Datas.SAVE_SISUL[mListPosition], true);
			edit.commit();  
			
			for(int i = 0; i < Datas.SAVE_SISUL.length; i++){
				SharedPreferences pref1 = getSharedPreferences("PrefSisul", MODE_PRIVATE);
				Boolean clear = pref1.getBoolean(Datas.SAVE_SISUL[i],false);
				
				if(clear){
					
					mBitmapSisul = BitmapFactory.decodeResource(getResources(), Datas.IMG_SISUL[mListPosition]);
					
					arImgSisul.get(mListPosition).setImageBitmap(mBitmapSisul);
					arImgSisul.get(mListPosition).setVisibility(View.VISIBLE);
					
				}
			}
		}else if(mType == 2){
			
			if(mHumanCost[mListPosition] < 0){
				dia -= -mHumanCost[mListPosition];
				mDiaSave();
			}else{
				coin -= mHumanCost[mListPosition];
				mCoinSave();
			}
			
			// Human purchases add 10 to their buff and 15 to mTotalUnit.
			humanBuff += 10;
			mTotalUnit += 15;
			
			Preferences.setTotalUnit(context, mTotalUnit);
			
			BuffPreferences.setHumanBuff(context, humanBuff);
			
			SharedPreferences pref = getSharedPreferences("PrefHuman", MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();
			edit.putBoolean(Datas.SAVE_HUMAN[mListPosition], true);
			edit.commit();  
			
			for(int i = 0; i < Datas.SAVE_HUMAN.length; i++){
				SharedPreferences pref1 = getSharedPreferences("PrefHuman", MODE_PRIVATE);
				Boolean clear = pref1.getBoolean(Datas.SAVE_HUMAN[i],false);
				
				if(clear){
					
					mBitmapHuman = BitmapFactory.decodeResource(getResources(), Datas.IMG_HUMAN[mListPosition]);
					
					arImgHuman.get(mListPosition).setImageBitmap(mBitmapHuman);
					arImgHuman.get(mListPosition).setVisibility(View.VISIBLE);
					
				}
			}
		}else if(mType == 3){
			
			if(mMakeUpCost[mListPosition] < 0){
				dia -= -mMakeUpCost[mListPosition];
				mDiaSave();
			}else{
				coin -= mMakeUpCost[mListPosition];
				mCoinSave();
			}
			
			// Make-up purchases add 10 to their buff and 15 to mTotalUnit.
			makeBuff += 10;
			mTotalUnit += 15;
			
			Preferences.setTotalUnit(context, mTotalUnit);
			
			BuffPreferences.setMakeUpBuff(context, makeBuff);
			
			SharedPreferences pref = getSharedPreferences("PrefMakeUp", MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();
			edit.putBoolean(Datas.SAVE_MAKE_UP[mListPosition], true);
			edit.commit();  
			
			for(int i = 0; i < Datas.SAVE_MAKE_UP.length; i++){
				SharedPreferences pref1 = getSharedPreferences("PrefMakeUp", MODE_PRIVATE);
				Boolean clear = pref1.getBoolean(Datas.SAVE_MAKE_UP[i],false);
				
				if(clear){
					
					mBitmapMakeUp = BitmapFactory.decodeResource(getResources(), Datas.IMG_MAKE_UP[mListPosition]);
					
					arImgMakeUp.get(mListPosition).setImageBitmap(mBitmapMakeUp);
					arImgMakeUp.get(mListPosition).setVisibility(View.VISIBLE);
					
				}
			}
		}else if(mType == 4){
			
			if(mFoodCost[mListPosition] < 0){
				dia -= -mFoodCost[mListPosition];
				mDiaSave();
			}else{
				coin -= mFoodCost[mListPosition];
				mCoinSave();
			}
			
			foodBuff += 10;
			// Food purchases add 16 to mTotalUnit, not 15.
			mTotalUnit += 16;
			
			Preferences.setTotalUnit(context, mTotalUnit);
			
			BuffPreferences.setFoodBuff(context, foodBuff);
			
			SharedPreferences pref = getSharedPreferences("PrefFood", MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();
			edit.putBoolean(Datas.SAVE_FOOD[mListPosition], true);
			edit.commit();  
			
			for(int i = 0; i < Datas.SAVE_FOOD.length; i++){
				SharedPreferences pref1 = getSharedPreferences("PrefFood", MODE_PRIVATE);
				Boolean clear = pref1.getBoolean(Datas.SAVE_FOOD[i],false);
				
				if(clear){
					
					mBitmapFood = BitmapFactory.decodeResource(getResources(), Datas.IMG_FOOD[mListPosition]);
					
					arImgFood.get(mListPosition).setImageBitmap(mBitmapFood);
					arImgFood.get(mListPosition).setVisibility(View.VISIBLE);
					
				}
			}
		}
		
		// Tells the adapter to redraw its rows after the ownership flag changed.
		listAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Builds the purchase confirmation. The positive button shows the loading overlay and
	 * schedules the handler one second later; the negative button and a cancel both leave
	 * everything unchanged.
	 */
	public void itemBuyPopup(){

		AlertDialog.Builder db = new AlertDialog.Builder(this);
		
		db.setTitle("\uad6c\uc785\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?");
		db.setMessage("\ub3c8 \ud68d\ub4dd\ub7c9\uc774 \uc99d\uac00\ud569\ub2c8\ub2e4");
		db.setCancelable(true);
		
		db.setPositiveButton("\uc608", new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which){
				layout_loding.setVisibility(View.VISIBLE);
				handler.sendEmptyMessageDelayed(0, 1000);
			}
		});

		db.setNegativeButton("\uc544\ub2c8\uc694",new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog,int which){
				dialog.cancel();
			}
		});
		
		db.show();
	}
	
	/**
	 * Runs when the one-second message arrives: hides the loading overlay, then performs the
	 * purchase through mHouse.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			layout_loding.setVisibility(View.INVISIBLE);
			
			mHouse();
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back opens TestActivity and finishes this screen; every key, back included, returns
		// false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent it = new Intent(this, TestActivity.class);
			startActivity(it);
			finish();
			
		}
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
	
		// Redraws the rows in case flags changed while the activity was paused.
		listAdapter.notifyDataSetChanged();
	
		if(Tnk_ON_OFF) {
		    Tnk_ON_OFF = false;
		
		    // Runs only once after each visit to the offer list, because the flag is cleared
		    // first. The callback result is cast to Integer, and only a positive balance is
		    // credited.
		    TnkSession.queryPoint(this, true, new ServiceCallback() {
				@Override
				public void onReturn(Context context, Object result) {
					point = (Integer)result;

					if(point > 0) {
					    pointSave(point);
					    tnkMinus(point);
					}
			    }
		     });
	    }
	}

	/**
	 * Passes the credited amount to TnkSession.purchaseItem under a fixed item id. The callback
	 * ignores the result, so dia stays raised whatever that call returns.
	 */
	public void tnkMinus(int _point) {
		TnkSession.purchaseItem(this, _point, "item.00001", false, new ServiceCallback() {
			@Override
			public void onReturn(Context context, Object result) {

			}
		});
	}

	/**
	 * Saves dia plus the points, then reads the stored value back so the field and label match
	 * what is persisted.
	 */
	public void pointSave(int _point) {
		Preferences.setDiaSave(context, (dia + _point));
		dia = Preferences.getDiaSave(context);
		
		mNowDia.setText(""+dia);
	}
	
    /**
     * Returns the MD5 hex of the first account of type "com.google"; if there is none, it hashes
     * the id from getUuid.
     */
    public String getTnkUserName(Activity act) {
	    AccountManager manager = AccountManager.get(act.getApplicationContext());
	    Account[] accounts = manager.getAccounts();
	
	    for (int i = 0; i < accounts.length; i++) {
		    Account account = accounts[i];
		    if (account.type.equals("com.google")) {
		    	return getMD5Hash(account.name);
		    }
    	}
	
	    return getMD5Hash(getUuid(act));
    }

	/**
	 * Returns the digest as lowercase hex, or null when MD5 is unavailable. BigInteger drops
	 * leading zeros, so a digest whose first byte is 0x0a gives 31 characters instead of 32.
	 */
	public String getMD5Hash(String s) {
		String hash = null;
	
	    try {
		    MessageDigest m = MessageDigest.getInstance("MD5");
		    m.update(s.getBytes(), 0, s.length());
		    hash = new BigInteger(1, m.digest()).toString(16);
	    } catch (NoSuchAlgorithmException e) {
		    e.printStackTrace();
	    }
	
	    return hash;
    }

    /**
     * Uses the ADID string saved in the LibUtils preferences; otherwise it builds "wf" plus the
     * Wi-Fi MAC address. The fallback is not stored, so it is recomputed on each call.
     */
    public static String getUuid(Context context) {
	    String adId = context.getSharedPreferences("LibUtils", Context.MODE_PRIVATE).getString("ADID", null);
	    if (adId == null) {
	    	WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		    adId = "wf" + wm.getConnectionInfo().getMacAddress();
	    }
	
	    return adId;
    }
    
    @Override
    public void onDestroy() {
		super.onDestroy();
	
		// Only the last bitmap decoded in each category is held in these fields, so only those are
		// recycled here.
		if(mBitmapSisul!=null){
			mBitmapSisul.recycle();
			mBitmapSisul = null;
		}
		
		if(mBitmapAnimal!=null){
			mBitmapAnimal.recycle();
			mBitmapAnimal = null;
		}
		
		if(mBitmapMakeUp!=null){
			mBitmapMakeUp.recycle();
			mBitmapMakeUp = null;
		}
		
		if(mBitmapHuman!=null){
			mBitmapHuman.recycle();
			mBitmapHuman = null;
		}
		
		if(mBitmapFence!=null){
			mBitmapFence.recycle();
			mBitmapFence = null;
		}
		
		if(mBitmapFood!=null){
			mBitmapFood.recycle();
			mBitmapFood = null;
		}
		
		if(mBitmapItem!=null){
			mBitmapItem.recycle();
			mBitmapItem = null;
		}
		
		System.gc();

		// mDataSetting assigns every frame field during onCreate, so these checks never see null
		// once creation has completed.
		if (frameBg.isRunning()) {
			frameBg.stop();
		}
		
		if (frameMonkey.isRunning()) {
			frameMonkey.stop();
		}
		
		if (frameHak.isRunning()) {
			frameHak.stop();
		}
		
		if (frameChild.isRunning()) {
			frameChild.stop();
		}
		
		if (framePan.isRunning()) {
			framePan.stop();
		}
		
		if (frameMan1.isRunning()) {
			frameMan1.stop();
		}
		
		if (frameBoonSu.isRunning()) {
			frameBoonSu.stop();
		}
		
		if (frameBackground.isRunning()) {
			frameBackground.stop();
		}
		
		if (frameCrokerdil.isRunning()) {
			frameCrokerdil.stop();
		}

		// Runs last, after the bitmaps are released and the frame animations are stopped.
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
	}
    
}
