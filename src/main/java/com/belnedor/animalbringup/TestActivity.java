/*
 * Runs the main screen of a tap game that earns coin and dia. onCreate finds fixed-size groups of
 * image views through the id arrays in Datas and wires the buttons, and mDataSetting then loads
 * saved coin, dia, buff and level values and shows every view whose purchase flag is saved as
 * true. Each tap on btnClick can start up to four coin or jewel animations, each gated by a
 * boolean that a Handler sets back after a delay, and each animation's end callback adds coin or
 * dia. The animal list, the zookeeper level-up and the item shop spend coin or dia, choosing the
 * currency by the sign of a cost. Values live in fields shared with SettingActivity and are
 * written to SharedPreferences after changes, so a restart reloads them from there.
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
import android.util.Log;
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

public class TestActivity extends SettingActivity implements View.OnClickListener {
	
	/**
	 * Each of these holds only the last view its loop in onCreate found; the matching lists below
	 * keep every view in Datas id order.
	 */
	private ImageView imgDia;	
	private ImageView imgItem;
	private ImageView imgSisul;
	private ImageView imgAnimal;
	private ImageView imgMakeUp;
	private ImageView imgHuman;
	private ImageView imgFence;
	private ImageView imgFood;

	/**
	 * Loop variables like the ones above; the arrays that drive the coin animations are the lists
	 * of the same names.
	 */
	private ImageView zookeeperCoin;
	private ImageView totalCoin;
	private ImageView animalCoin;
	private ImageView animalCoin1;
	private ImageView animalCoin2;
	private ImageView animalCoin3;

	private ImageView imgBg;
	private TextView mNowCoin;
	private TextView mNowDia;
	private RelativeLayout btnClick;
	private LinearLayout layoutHome;
	private Button btnTnk;
	private Button btnFood;
	private Button btnFence;	
	private Button btnSisul;
	private Button btnHuman;
	private Button btnMakeUp;
	private Button btnAnimal;	
	private Button btnDiaShop;	
	private Button btnZookeeper;
	private LinearLayout layoutZookeeper;
	private LinearLayout bntZookeeperUp;
	private LinearLayout layoutGoldDia;
	private TextView mZookeeperCoin;
	private TextView mZookeeperLevel;
	private TextView mMakeUpBuff;
	private TextView mFenceBuff;
	private TextView mHumanBuff;
	private TextView mSisulBuff;
	private TextView mFoodBuff;
	private TextView mAnimalBuff;
	
	private LinearLayout layoutItem;
	
	/**
	 * Each field keeps only the bitmap most recently decoded into it, so onDestroy can recycle
	 * only that last one.
	 */
	Bitmap mBitmapSisul;
	Bitmap mBitmapAnimal;
	Bitmap mBitmapMakeUp;
	Bitmap mBitmapHuman;
	Bitmap mBitmapFence;
	Bitmap mBitmapFood;
	Bitmap mBitmapItem;
	Bitmap mBitmapBg;
	Bitmap mBitmapBack;
	
	ListView mAnimalListView;
	private LinearLayout layoutAnimal;
	/**
	 * Row of the animal list last clicked; mAnimalSucc, mAnimalClick and mAnimalStage read it, so
	 * it must be set before they are called.
	 */
	int mAnimalPosition;
	AnimalAdapter animalAdapter;
	/**
	 * Count of animals shown, loaded from AnimalPreferences; besides revealing images it picks
	 * which coin view set a tap animates and how far clickAnimal runs.
	 */
	int mAnimalVisiblePosition;
	
	Animation transAnimal;
	Animation transTotal;
	Animation transZookeeper;
	
	Random mRand;
	/**
	 * Index of the next view to animate: click runs 0 to 4 over arryimgDia, clickTotal 0 to 19,
	 * clickZookeeper 0 to 5, and clickAnimal depends on mAnimalVisiblePosition.
	 */
	int click;
	int clickTotal;
	int clickAnimal;
	int clickZookeeper;
	
	RelativeLayout layout_loding;
	/**
	 * Loaded from Preferences; only the value 1 lets a tap start the total coin animation.
	 */
	int mListNumber;
	
	int mItemPosition;
	ListView mItemListView;
	ItemAdapter itemAdapter;
	
	private AnimationDrawable frameBg;
	private AnimationDrawable frameMonkey;
	private AnimationDrawable frameHak;
	private AnimationDrawable frameChild;
	private AnimationDrawable framePan;
	private AnimationDrawable frameMan1;
	private AnimationDrawable frameBoonSu;
	private AnimationDrawable frameCrokerdil;
	private AnimationDrawable frameBackground;

	/**
	 * Filled in onCreate, with sizes fixed by its loop counts: 5 dia, 3 item, 11 sisul, 21 animal,
	 * 10 make-up, 8 human, 11 fence, 10 food, 6 zookeeper coin, 20 total coin, 21 animal coin,
	 * then 5, 6 and 6 for the three small animal coin sets.
	 */
	private ArrayList<ImageView> arImgSisul = new ArrayList<ImageView>();
	private ArrayList<ImageView> arImgAnimal= new ArrayList<ImageView>();	
	private ArrayList<ImageView> arImgMakeUp= new ArrayList<ImageView>();
	private ArrayList<ImageView> arImgHuman= new ArrayList<ImageView>();
	private ArrayList<ImageView> arImgFence= new ArrayList<ImageView>();
	private ArrayList<ImageView> arImgFood= new ArrayList<ImageView>();
	private ArrayList<ImageView> arImgItem= new ArrayList<ImageView>();
	private ArrayList<ImageView> arAnimalCoin= new ArrayList<ImageView>();
	private ArrayList<ImageView> arTotalCoin= new ArrayList<ImageView>();
	private ArrayList<ImageView> arZookeeperCoin= new ArrayList<ImageView>();
	private ArrayList<ImageView> arAnimalCoin1= new ArrayList<ImageView>();
	private ArrayList<ImageView> arAnimalCoin2= new ArrayList<ImageView>();
	private ArrayList<ImageView> arAnimalCoin3= new ArrayList<ImageView>();	
	private ArrayList<ImageView> arryimgDia= new ArrayList<ImageView>();

	/**
	 * Set when btnTnk is clicked so that the next onResume queries points exactly once, then
	 * cleared there.
	 */
	private boolean Tnk_ON_OFF = false;
	/**
	 * Tap gates: each one is cleared when its animation starts and set back to true by its handler
	 * after a delay, which limits how often a tap can restart that animation.
	 */
	private boolean mBtnOnOff = true;
	private boolean mAnimalHandle =true;
	private boolean mTotlaOnOff =true;
	private boolean mDiaOnOff =true;
	/**
	 * True while the animal, item or zookeeper panel is shown; onKeyDown finishes the activity
	 * when it is false.
	 */
	private boolean mBACK_ON_OFF = false;
	/**
	 * Upper bound passed to getRandom in mJewelAni; a jewel drops only on results 1 to 9, so the
	 * chance is 9 in ranNumber, for example 9 in 2000 after item 1.
	 */
	int ranNumber;
	/**
	 * Multipliers in every coin award; item 0 sets itemBuff to 2 and item 2 sets itemBuff2 to 3,
	 * so with both bought an award is six times its unit.
	 */
	int itemBuff;
	int itemBuff2;
	
	/**
	 * Created with no Looper argument during construction, so these handlers run their messages on
	 * the main thread, where the flags are also read.
	 */
	private Handler handler1 = new Handler(){
		public void handleMessage(Message msg) {
	
			mBtnOnOff = true;
		}
	};
	private Handler handler2 = new Handler(){
		public void handleMessage(Message msg) {
	
			mAnimalHandle = true;
		}
	};
	private Handler handler3 = new Handler(){
		public void handleMessage(Message msg) {
	
			mTotlaOnOff = true;
		}
	};
	private Handler handler4 = new Handler(){
		public void handleMessage(Message msg) {
	
			mDiaOnOff = true;
		}
	};
	/**
	 * This static field points at the application context, for the preference helpers called
	 * throughout this class.
	 */
	public static Context context;
	
	/**
	 * Order matters: the layout must be set before any findViewById, context must be assigned
	 * before the preference helpers use it, and mDataSetting runs last because it fills the views
	 * found here.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		context = getApplicationContext();		
		mRand = new Random();
		
		// The device ID from TelephonyManager is passed to TnkSession as the user name before
		// applicationStarted is called.
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String userName = tm.getDeviceId();
		TnkSession.setUserName(this,userName);
		TnkSession.applicationStarted(this);		
		
		// The loop counts must not exceed the lengths of the Datas id arrays, and later code
		// indexes these lists by fixed positions.
		for(int i=0; i<5; i++){
			imgDia = (ImageView) findViewById(Datas.ID_DIA[i]);
			arryimgDia.add(imgDia);	
		}
		for(int i=0; i<3; i++){
			imgItem = (ImageView) findViewById(Datas.ID_ITEM[i]);
			arImgItem.add(imgItem);	
		}
		for(int i=0; i<11; i++){
			imgSisul = (ImageView) findViewById(Datas.ID_SISUL[i]);
			arImgSisul.add(imgSisul);	
		}
		for(int i=0; i<21; i++){
			imgAnimal = (ImageView) findViewById(Datas.ID_ANIMAL[i]);
			arImgAnimal.add(imgAnimal);	
		}
		for(int i=0; i<10; i++){
			imgMakeUp = (ImageView) findViewById(Datas.ID_MAKE_UP[i]);
			arImgMakeUp.add(imgMakeUp);	
		}
		for(int i=0; i<8; i++){
			imgHuman = (ImageView) findViewById(Datas.ID_HUMAN[i]);
			arImgHuman.add(imgHuman);	
		}
		for(int i=0; i<11; i++){
			imgFence = (ImageView) findViewById(Datas.ID_FENCE[i]);
			arImgFence.add(imgFence);	
		}
		for(int i=0; i<10; i++){
			imgFood = (ImageView) findViewById(Datas.ID_FOOD[i]);
			arImgFood.add(imgFood);	
		}
		
		for(int i=0; i<6; i++){
			zookeeperCoin = (ImageView) findViewById(Datas.ID_ZOOKEEPER_COIN[i]);
			arZookeeperCoin.add(zookeeperCoin);	
		}
		
		for(int i=0; i<20; i++){
			totalCoin = (ImageView) findViewById(Datas.ID_TOTAL_COIN[i]);
			arTotalCoin.add(totalCoin);	
		}
		
		for(int i=0; i<21; i++){
			animalCoin = (ImageView) findViewById(Datas.ID_ANIMAL_COIN[i]);
			arAnimalCoin.add(animalCoin);	
		}
		
		for(int i=0; i<5; i++){
			animalCoin1 = (ImageView) findViewById(Datas.ID_ANIMAL_COIN1[i]);
			arAnimalCoin1.add(animalCoin1);	
		}
		
		for(int i=0; i<6; i++){
			animalCoin2 = (ImageView) findViewById(Datas.ID_ANIMAL_COIN2[i]);
			arAnimalCoin2.add(animalCoin2);	
		}
		for(int i=0; i<6; i++){
			animalCoin3 = (ImageView) findViewById(Datas.ID_ANIMAL_COIN3[i]);
			arAnimalCoin3.add(animalCoin3);	
		}
		
		imgBg = (ImageView) findViewById(R.id.img_bg);
		mNowCoin = (TextView) findViewById(R.id.now_coin);
		mNowDia = (TextView) findViewById(R.id.now_dia);
		btnClick = (RelativeLayout) findViewById(R.id.btn_click);
		layoutHome = (LinearLayout) findViewById(R.id.layout_home);
		btnTnk = (Button) findViewById(R.id.btn_tnk);
		btnFood = (Button) findViewById(R.id.btn_food);
		btnFence = (Button) findViewById(R.id.btn_fence);
		btnSisul = (Button) findViewById(R.id.btn_sisul);
		btnHuman = (Button) findViewById(R.id.btn_human);
		btnMakeUp = (Button) findViewById(R.id.btn_make_up);
		btnAnimal = (Button) findViewById(R.id.btn_animal);
		btnDiaShop = (Button) findViewById(R.id.btn_dia_shop);
		btnZookeeper = (Button) findViewById(R.id.btn_zookeeper);
		layout_loding = (RelativeLayout) findViewById(R.id.layout_loding);
		
		btnClick.setOnClickListener(this);
		btnTnk.setOnClickListener(this);
		btnFood.setOnClickListener(this);
		btnFence.setOnClickListener(this);
		btnSisul.setOnClickListener(this);
		btnHuman.setOnClickListener(this);
		btnMakeUp.setOnClickListener(this);
		btnAnimal.setOnClickListener(this);
		btnDiaShop.setOnClickListener(this);
		btnZookeeper.setOnClickListener(this);
		
		layoutZookeeper = (LinearLayout) findViewById(R.id.layout_zookeeper);
		bntZookeeperUp = (LinearLayout) findViewById(R.id.btn_zookeeper_up);
		layoutGoldDia = (LinearLayout) findViewById(R.id.layout_golddia);
		mZookeeperCoin = (TextView) findViewById(R.id.zookeeper_coin);
		mZookeeperLevel = (TextView) findViewById(R.id.zookeeper_level);
		mMakeUpBuff= (TextView) findViewById(R.id.make_up_buff);
		mFenceBuff= (TextView) findViewById(R.id.fence_buff);
		mHumanBuff= (TextView) findViewById(R.id.human_buff);
		mSisulBuff= (TextView) findViewById(R.id.sisul_buff);
		mFoodBuff= (TextView) findViewById(R.id.food_buff);
		mAnimalBuff= (TextView) findViewById(R.id.animal_buff);
		bntZookeeperUp.setOnClickListener(onZookeeperClick);
		
		layoutItem = (LinearLayout) findViewById(R.id.layout_item);	
		mItemListView = (ListView) findViewById(R.id.item_list_view);
		itemAdapter = new ItemAdapter(this, Datas.LIST_ITEM.length);
		mItemListView.setAdapter(itemAdapter);		
		mItemListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				
				mItemPosition = position;
				// An item whose SAVE_ITEM flag is already true is refused with a toast; otherwise
				// mItem asks for confirmation before charging.
				SharedPreferences prefs = getSharedPreferences("PrefItem", Context.MODE_PRIVATE);		
				boolean clear = prefs.getBoolean(Datas.SAVE_ITEM[mItemPosition], false);
				if(clear){
					Toast.makeText(TestActivity.this, "이미 구입하셨습니다", Toast.LENGTH_SHORT).show();
				}else{
					mItem();		
				}
			}
		});
		
		layoutAnimal = (LinearLayout) findViewById(R.id.layout_animal);	
		mAnimalListView = (ListView) findViewById(R.id.animal_list_view);
		animalAdapter = new AnimalAdapter(this, Datas.SAVE_ANIMAL.length);
		mAnimalListView.setAdapter(animalAdapter);		
		mAnimalListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				
				// Row 0 can always be bought; any other row needs the PrefAnimal flag of the row
				// before it, which mAnimalStage saves when that row's ANIMAL_NUMBER reaches 5.
				mAnimalPosition = position;
				if(mAnimalPosition == 0) {

					// The price is animalCost[row][ANIMAL_NUMBER[row]-1], so ANIMAL_NUMBER must be
					// at least 1; a negative price is paid in dia, for example -30 with dia 50
					// leaves 20, while dia 20 shows a toast and returns.
					if(animalCost[mAnimalPosition][Datas.ANIMAL_NUMBER[mAnimalPosition] -1] < 0){
						if(dia < -animalCost[mAnimalPosition][Datas.ANIMAL_NUMBER[mAnimalPosition] -1])
						{
							Toast.makeText(TestActivity.this, "다이아가 부족해요", Toast.LENGTH_SHORT).show();			
							return;
						}else
						{
							//다이아차감
							dia = (int) (dia -(-animalCost[mAnimalPosition][Datas.ANIMAL_NUMBER[mAnimalPosition] -1]));							
							mDiaSave();							
						}
					}else{
						//돈차감
						if(coin < animalCost[mAnimalPosition][Datas.ANIMAL_NUMBER[mAnimalPosition] -1]){
							Toast.makeText(TestActivity.this, "돈이 부족해요", Toast.LENGTH_SHORT).show();				
							return;
						}else
						{
							coin = coin - animalCost[mAnimalPosition][Datas.ANIMAL_NUMBER[mAnimalPosition] -1];
							mCoinSave();							
						}	
					}
					//동물가격
					Datas.ANIMAL_UNIT[mAnimalPosition] = (int) animalUnit[Datas.ANIMAL_NUMBER[mAnimalPosition] -1];
					AnimalPreferences.setAnimalUnit(context, mAnimalPosition, Datas.ANIMAL_UNIT[mAnimalPosition]);
					
					//동물레벨
					if(Datas.ANIMAL_NUMBER[mAnimalPosition] <= 30)
					{
						int a =AnimalPreferences.getAnimalLevel(context, mAnimalPosition);	
						int b = a +1;
						AnimalPreferences.setAnimalLevel(context, mAnimalPosition, b);
					}
					
					// On the first purchase of a row, whose ANIMAL_ONOFF flag is still false, the
					// visible count becomes row+1 and images 0 to row are shown; mAnimalClick then
					// sets the flag so this runs once per row.
					SharedPreferences prefs1 = getSharedPreferences("PrefAnimalx", Context.MODE_PRIVATE);		
					boolean clear1 = prefs1.getBoolean(Datas.ANIMAL_ONOFF[mAnimalPosition], false);	
					if(!clear1)
					{
						AnimalPreferences.setAnimalPosition(context, mAnimalPosition+1);					
						mAnimalVisiblePosition =AnimalPreferences.getAnimalPosition(context);		

						for(int i=0; i<mAnimalVisiblePosition; i++){				
							mBitmapAnimal = BitmapFactory.decodeResource(getResources(), Datas.IMG_ANIMAL[i]);
							arImgAnimal.get(i).setImageBitmap(mBitmapAnimal);	
							arImgAnimal.get(i).setVisibility(View.VISIBLE);
						}
					}
					// At ANIMAL_NUMBER 30 the success flag is saved and animalBuff rises by 10,
					// for example from 20 to 30, and is stored.
					if(Datas.ANIMAL_NUMBER[mAnimalPosition] == 30)
					{
						mAnimalSucc();	
						animalBuff +=10;
						BuffPreferences.setAnimalBuff(context, animalBuff);	
					}
									
					// Both calls read mAnimalPosition: the first marks the row as revealed and the
					// second may unlock the next row.
					mAnimalClick();					
					mAnimalStage();

				}else{
					//0이 아닐경우 그 전단계 동물의 레벨을 체크한다.
					SharedPreferences prefs = getSharedPreferences("PrefAnimal", Context.MODE_PRIVATE);		
					boolean clear = prefs.getBoolean(Datas.SAVE_ANIMAL[mAnimalPosition-1], false);
					if(clear){

						// Same price and currency rule as row 0 above, reached only after the
						// previous row is unlocked.
						if(animalCost[mAnimalPosition][Datas.ANIMAL_NUMBER[mAnimalPosition] -1] < 0){
							if(dia < -animalCost[mAnimalPosition][Datas.ANIMAL_NUMBER[mAnimalPosition] -1])
							{
								Toast.makeText(TestActivity.this, "다이아가 부족해요", Toast.LENGTH_SHORT).show();			
								return;
							}else
							{
								//다이아차감
								dia = (int) (dia -(-animalCost[mAnimalPosition][Datas.ANIMAL_NUMBER[mAnimalPosition] -1]));							
								mDiaSave();							
							}
						}else{
							//돈차감
							if(coin < animalCost[mAnimalPosition][Datas.ANIMAL_NUMBER[mAnimalPosition] -1]){
								Toast.makeText(TestActivity.this, "돈이 부족해요", Toast.LENGTH_SHORT).show();				
								return;
							}else
							{
								coin = coin - animalCost[mAnimalPosition][Datas.ANIMAL_NUMBER[mAnimalPosition] -1];
								mCoinSave();							
							}	
						}
						
						//동물가격
						Datas.ANIMAL_UNIT[mAnimalPosition] = (int) animalUnit[Datas.ANIMAL_NUMBER[mAnimalPosition] -1];
						AnimalPreferences.setAnimalUnit(context, mAnimalPosition, Datas.ANIMAL_UNIT[mAnimalPosition]);
						
						//동물레벨
						if(Datas.ANIMAL_NUMBER[mAnimalPosition] <= 30)
						{
							int a =AnimalPreferences.getAnimalLevel(context, mAnimalPosition);	
							int b = a +1;
							AnimalPreferences.setAnimalLevel(context, mAnimalPosition, b);
						}
						
						SharedPreferences prefs1 = getSharedPreferences("PrefAnimalx", Context.MODE_PRIVATE);		
						boolean clear1 = prefs1.getBoolean(Datas.ANIMAL_ONOFF[mAnimalPosition], false);	
						if(!clear1)
						{
							AnimalPreferences.setAnimalPosition(context, mAnimalPosition+1);					
							mAnimalVisiblePosition =AnimalPreferences.getAnimalPosition(context);		

							for(int i=0; i<mAnimalVisiblePosition; i++){				
								mBitmapAnimal = BitmapFactory.decodeResource(getResources(), Datas.IMG_ANIMAL[i]);
								arImgAnimal.get(i).setImageBitmap(mBitmapAnimal);	
								arImgAnimal.get(i).setVisibility(View.VISIBLE);
							}
						}
						if(Datas.ANIMAL_NUMBER[mAnimalPosition] == 30)
						{
							mAnimalSucc();	
							animalBuff +=10;
							BuffPreferences.setAnimalBuff(context, animalBuff);	
						}
						
						mAnimalClick();					
						mAnimalStage();

					}else{
						Toast.makeText(TestActivity.this, "앞 동물의 레벨을 6까지 올려주세요!!", Toast.LENGTH_LONG).show();
					}
					animalAdapter.notifyDataSetChanged();
				}				
				// Refreshes the rows after a purchase or a refusal so the adapter shows the newly
				// saved state.
				animalAdapter.notifyDataSetChanged();				
			}
		});		
		// Loads saved values and starts the frame animations once every view above has been found.
		mDataSetting();		
	}	

	public void onClick(View v) {
		
		// The flag makes onResume query points after the ad list closes.
		if(v == btnTnk){
			Tnk_ON_OFF = true;
			TnkSession.showAdList(this,"무료충전소");
		}else if(v== btnFood){			
			// Each section button opens ListActivity with its mType (fence 0, sisul 1, human 2,
			// make-up 3, food 4) and finishes this activity, so it is not left behind on the back
			// stack.
			Intent it = new Intent(this, ListActivity.class);
			it.putExtra("mType", 4);
			startActivity(it);						
			finish();
		}else if(v== btnFence){			
			Intent it = new Intent(this, ListActivity.class);
			it.putExtra("mType", 0);
			startActivity(it);						
			finish();
		}else if(v== btnSisul){			
			Intent it = new Intent(this, ListActivity.class);
			it.putExtra("mType", 1);
			startActivity(it);						
			finish();
		}else if(v== btnHuman){			
			Intent it = new Intent(this, ListActivity.class);
			it.putExtra("mType", 2);
			startActivity(it);						
			finish();
		}else if(v== btnMakeUp){			
			Intent it = new Intent(this, ListActivity.class);
			it.putExtra("mType", 3);
			startActivity(it);						
			finish();
		}else if(v== btnAnimal){
			// The panel buttons leave exactly one of the four layouts visible and set
			// mBACK_ON_OFF, which lets Back return to the home layout.
			mBACK_ON_OFF = true;
			layoutHome.setVisibility(View.INVISIBLE);
			layoutZookeeper.setVisibility(View.INVISIBLE);
			layoutAnimal.setVisibility(View.VISIBLE);
			layoutItem.setVisibility(View.INVISIBLE);			
		}else if(v== btnDiaShop){
			mBACK_ON_OFF = true;
			layoutHome.setVisibility(View.INVISIBLE);
			layoutZookeeper.setVisibility(View.INVISIBLE);
			layoutAnimal.setVisibility(View.INVISIBLE);
			layoutItem.setVisibility(View.VISIBLE);	
		}
		else if(v== btnZookeeper){
			mBACK_ON_OFF = true;
			layoutHome.setVisibility(View.INVISIBLE);
			layoutZookeeper.setVisibility(View.VISIBLE);
			layoutAnimal.setVisibility(View.INVISIBLE);		
			layoutItem.setVisibility(View.INVISIBLE);
		}

		else if(v== btnClick){	
			// Animal coins need at least one visible animal; with one to three animals the gate
			// reopens after 700 ms, with more after 250 ms.
			if(mAnimalVisiblePosition > 0 && mAnimalHandle){	
				mAnimalHandle = false;
				if(mAnimalVisiblePosition -1 == 0){
					handler2.sendEmptyMessageDelayed(0,700);	
				}else if(mAnimalVisiblePosition -1 == 1){
					handler2.sendEmptyMessageDelayed(0,700);	
				}else if(mAnimalVisiblePosition -1 == 2){
					handler2.sendEmptyMessageDelayed(0,700);	
				}else{
					Log.d("BBB", "111");
					handler2.sendEmptyMessageDelayed(0,250);	
				}	
				mClickAnimal(clickAnimal);				
			}
			// The four gates are checked independently, so a single tap can start up to four
			// animations at once.
			if(mListNumber==1 && mTotlaOnOff){
				mTotlaOnOff = false;
				handler3.sendEmptyMessageDelayed(0,700);
				clickTotal(clickTotal);
			}
			if(mBtnOnOff){
				mBtnOnOff = false;
				handler1.sendEmptyMessageDelayed(0,700);
				clickZooKeePer(clickZookeeper);
				}		
			// The jewel gate reopens after 200 ms, so taps can roll for a jewel more often than
			// any coin animation.
			if(mDiaOnOff){
				mDiaOnOff = false;
				handler4.sendEmptyMessageDelayed(0,200);
				
				mJewelAni(click);								
			}
		}
	}

	/**
	 * Returns nextInt(max)+min, a value from min to max+min-1, and also keeps it in mResult; max
	 * must be positive or nextInt throws.
	 */
	public int getRandom(int max, int min)
	{
		mResult =mRand.nextInt(max)+min;		
		return mResult;
	}
	
	int mResult;	
	/**
	 * Rolls from 1 to ranNumber and animates the dia view at _click only on a result below 10; the
	 * animation's end adds one dia and saves it.
	 */
	public void mJewelAni(int _click)
	{	
		mResult =getRandom(ranNumber, 1);
		
		if(mResult < 10)
		{
			Animation trans = AnimationUtils.loadAnimation(this, Datas.DIA_ANI[_click]);			
			trans.setBackgroundColor(_click);
			arryimgDia.get(_click).startAnimation(trans);
			trans.setDuration(1000);		
			trans.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation arg0) {}				
				@Override
				public void onAnimationRepeat(Animation arg0) {}				
				@Override
				public void onAnimationEnd(Animation arg0) {
					dia++;				
					mDiaSave();
				}		
			});

			// The index advances and wraps at 5 to stay within the five dia views, for example 4
			// becomes 5 and then 0.
			if(click < 5){
				click++;			
			}
			if(click == 5){
				click = 0;
			}	
		}			
	}

	/**
	 * Records the finished animal under its ANIMAL_SUCC key; commit writes synchronously before
	 * returning.
	 */
	public void mAnimalSucc()
	{
		SharedPreferences prefs = getSharedPreferences("PrefSucc", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(Datas.ANIMAL_SUCC[mAnimalPosition], true);
		editor.commit();		
	}
	
	/**
	 * Stores the same SAVE_ITEM key that the item list checks to refuse buying an item twice.
	 */
	public void mItemSucc()
	{
		SharedPreferences prefs = getSharedPreferences("PrefItem", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(Datas.SAVE_ITEM[mItemPosition], true);
		editor.commit();		
	}
	
	/**
	 * Writes coin to Preferences and refreshes its label; each coin change in this class is
	 * followed by this call so the label and storage agree.
	 */
	public void mCoinSave()
	{
		Preferences.setCoinSave(context, coin);
		mNowCoin.setText(""+coin);
	}

	/**
	 * The same for dia; pointSave writes dia through Preferences directly instead.
	 */
	public void mDiaSave()
	{	
		Preferences.setDiaSave(context, dia);
		mNowDia.setText(""+dia);
	}

	/**
	 * Loads every saved value into the fields and views, then shows the images of each saved
	 * purchase and starts the frame animations.
	 */
	public void mDataSetting()
	{
		makeBuff = BuffPreferences.getMakeUpBuff(context);
		fenceBuff = BuffPreferences.getFenceBuff(context);
		humanBuff = BuffPreferences.getHumanBuff(context);
		sisulBuff = BuffPreferences.getSisulBuff(context);
		foodBuff = BuffPreferences.getFoodBuff(context);
		animalBuff = BuffPreferences.getAnimalBuff(context);
		itemBuff = BuffPreferences.getItemBuff(context);
		itemBuff2 = BuffPreferences.getItemBuff2(context);
		
		// A stored ranNumber of 0 or less would make getRandom throw on the next jewel roll.
		ranNumber =Preferences.getRandomNumber(context);
		mMakeUpBuff.setText(makeBuff+"%");
		mFenceBuff.setText(fenceBuff+"%");
		mHumanBuff.setText(humanBuff+"%");
		mSisulBuff.setText(sisulBuff+"%");
		mFoodBuff.setText(foodBuff+"%");
		mAnimalBuff.setText(animalBuff+"%");
		
		mListNumber =Preferences.getListNumber(context);		
		coin = Preferences.getCoinSave(context);
		dia = Preferences.getDiaSave(context);
		mTotalUnit = Preferences.getTotalUnit(context);
		mZooUnit = Preferences.getZooUnit(context);
		mZooLevel = Preferences.getZooLevel(context);
		mZooCoin = Preferences.getZooGoldSave(context);
		// mZooLevel must be at least 1 here; a negative cost for the current level shows the dia
		// icon and any other cost the gold icon.
		if(mZookeeperCost[mZooLevel -1] < 0){
			layoutGoldDia.setBackgroundResource(R.drawable.diadia);
		}else
		{
			layoutGoldDia.setBackgroundResource(R.drawable.goldgold);
		}
		mZookeeperCoin.setText(""+ zookeeper[mZooLevel -1]);
		mZookeeperLevel.setText(""+ mZooLevel);
		mAnimalVisiblePosition =AnimalPreferences.getAnimalPosition(context);		
		mNowCoin.setText(""+coin);
		mNowDia.setText(""+dia);
		
		// Each loop shows the image at index i when that section's SAVE flag i is saved as true,
		// using the matching IMG array.
		for(int i=0; i<Datas.SAVE_FENCE.length; i++){
			SharedPreferences prefs = getSharedPreferences("PrefFence", Context.MODE_PRIVATE);
			boolean clear = prefs.getBoolean(Datas.SAVE_FENCE[i], false);
			if(clear){				
				mBitmapFence = BitmapFactory.decodeResource(getResources(), Datas.IMG_FENCE[i]);
				arImgFence.get(i).setImageBitmap(mBitmapFence);	
				arImgFence.get(i).setVisibility(View.VISIBLE);
			}	
		}
		for(int i=0; i<Datas.SAVE_SISUL.length; i++){
			SharedPreferences prefs = getSharedPreferences("PrefSisul", Context.MODE_PRIVATE);
			boolean clear = prefs.getBoolean(Datas.SAVE_SISUL[i], false);
			if(clear){				
				mBitmapSisul = BitmapFactory.decodeResource(getResources(), Datas.IMG_SISUL[i]);
				arImgSisul.get(i).setImageBitmap(mBitmapSisul);	
				arImgSisul.get(i).setVisibility(View.VISIBLE);
			}	
		}		
		for(int i=0; i<Datas.SAVE_HUMAN.length; i++){
			SharedPreferences prefs = getSharedPreferences("PrefHuman", Context.MODE_PRIVATE);
			boolean clear = prefs.getBoolean(Datas.SAVE_HUMAN[i], false);
			if(clear){				
				mBitmapHuman = BitmapFactory.decodeResource(getResources(), Datas.IMG_HUMAN[i]);
				arImgHuman.get(i).setImageBitmap(mBitmapHuman);	
				arImgHuman.get(i).setVisibility(View.VISIBLE);
			}	
		}		
		for(int i=0; i<Datas.SAVE_MAKE_UP.length; i++){
			SharedPreferences prefs = getSharedPreferences("PrefMakeUp", Context.MODE_PRIVATE);
			boolean clear = prefs.getBoolean(Datas.SAVE_MAKE_UP[i], false);
			if(clear){				
				mBitmapMakeUp = BitmapFactory.decodeResource(getResources(), Datas.IMG_MAKE_UP[i]);
				arImgMakeUp.get(i).setImageBitmap(mBitmapMakeUp);	
				arImgMakeUp.get(i).setVisibility(View.VISIBLE);
			}	
		}		
		for(int i=0; i<Datas.SAVE_FOOD.length; i++){
			SharedPreferences prefs = getSharedPreferences("PrefFood", Context.MODE_PRIVATE);
			boolean clear = prefs.getBoolean(Datas.SAVE_FOOD[i], false);
			if(clear){				
				mBitmapFood = BitmapFactory.decodeResource(getResources(), Datas.IMG_FOOD[i]);
				arImgFood.get(i).setImageBitmap(mBitmapFood);	
				arImgFood.get(i).setVisibility(View.VISIBLE);
			}	
		}		
		for(int i=0; i<Datas.SAVE_ITEM.length; i++){
			SharedPreferences prefs = getSharedPreferences("PrefItem", Context.MODE_PRIVATE);
			boolean clear = prefs.getBoolean(Datas.SAVE_ITEM[i], false);
			if(clear){				
				mBitmapItem = BitmapFactory.decodeResource(getResources(), Datas.IMG_ITEM[i]);
				arImgItem.get(i).setImageBitmap(mBitmapItem);	
				arImgItem.get(i).setVisibility(View.VISIBLE);
			}	
		}
		
		// The first mAnimalVisiblePosition animal images are shown, the same reveal the animal
		// list does on a first purchase.
		for(int i=0; i<mAnimalVisiblePosition; i++){				
			mBitmapAnimal = BitmapFactory.decodeResource(getResources(), Datas.IMG_ANIMAL[i]);
			arImgAnimal.get(i).setImageBitmap(mBitmapAnimal);	
			arImgAnimal.get(i).setVisibility(View.VISIBLE);
		}
		

		// Each background resource is read back as an AnimationDrawable, so these drawables must
		// be frame animations or the casts throw.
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
		
		// All nine frame animations start here and are stopped in onDestroy.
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
	 * The set of coin views depends on the animal count: one animal uses arAnimalCoin1 for 1100
	 * ms, two use arAnimalCoin2 for 1400 ms, three use arAnimalCoin3 for 1200 ms, and more use
	 * arAnimalCoin for 1300 ms.
	 */
	public void mClickAnimal(int _clickAnimal){

		if(mAnimalVisiblePosition -1 == 0){
			transAnimal = AnimationUtils.loadAnimation(this, Datas.ANIMAL_ANI1[_clickAnimal]);
			arAnimalCoin1.get(_clickAnimal).startAnimation(transAnimal);
			transAnimal.setDuration(1100);	
		}else if(mAnimalVisiblePosition -1 == 1){
			transAnimal = AnimationUtils.loadAnimation(this, Datas.ANIMAL_ANI2[_clickAnimal]);
			arAnimalCoin2.get(_clickAnimal).startAnimation(transAnimal);
			transAnimal.setDuration(1400);
		}else if(mAnimalVisiblePosition -1 == 2){
			transAnimal = AnimationUtils.loadAnimation(this, Datas.ANIMAL_ANI3[_clickAnimal]);
			arAnimalCoin3.get(_clickAnimal).startAnimation(transAnimal);
			transAnimal.setDuration(1200);
		}else{
			transAnimal = AnimationUtils.loadAnimation(this, Datas.ANIMAL_ANI[_clickAnimal]);
			arAnimalCoin.get(_clickAnimal).startAnimation(transAnimal);
			transAnimal.setDuration(1300);
		}		
		
		transAnimal.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {}			
			@Override
			public void onAnimationRepeat(Animation arg0) {}			
			@Override
			public void onAnimationEnd(Animation arg0) {

				// Coins per animal coin are the unit times both item buffs. For example, unit 10
				// with itemBuff 2 and itemBuff2 3 gives 60. With one animal all five coins are its.
				coin += (Datas.ANIMAL_UNIT[_clickAnimal % mAnimalVisiblePosition]*itemBuff*itemBuff2);		
				mCoinSave();
			}		
		});
		// With one visible animal, the index wraps at 5 to match the five views in arAnimalCoin1;
		// with two or three, at 6 to match the six views in arAnimalCoin2 and arAnimalCoin3.
		if(mAnimalVisiblePosition -1 == 0){
			if(clickAnimal < 6){
				clickAnimal++;	
				if(clickAnimal == 5){
					clickAnimal = 0;				
				}			
			}
		}else if(mAnimalVisiblePosition -1 == 1){
			if(clickAnimal < 6){
				clickAnimal++;	
				if(clickAnimal == 6){
					clickAnimal = 0;				
				}
			}
		}else if(mAnimalVisiblePosition -1 == 2){
			if(clickAnimal < 6){
				clickAnimal++;	
				if(clickAnimal == 6){
					clickAnimal = 0;				
				}			
			}
		}else{		
			if(clickAnimal < mAnimalVisiblePosition){
				clickAnimal++;	
				if(clickAnimal == mAnimalVisiblePosition){
					clickAnimal = 0;							
				}
			}
		}		
	}

	/**
	 * Animates total coin view _clickTotal; when it ends, mTotalUnit times both item buffs is
	 * added to coin.
	 */
	public void clickTotal(int _clickTotal){

		transTotal = AnimationUtils.loadAnimation(this, Datas.TOTAL_ANI[_clickTotal]);
		arTotalCoin.get(_clickTotal).startAnimation(transTotal);
		transTotal.setDuration(1300);		

		transTotal.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {}	
			@Override
			public void onAnimationRepeat(Animation arg0) {}				
			@Override
			public void onAnimationEnd(Animation arg0) {				
				coin += (mTotalUnit*itemBuff*itemBuff2);
				mCoinSave();
			}		
		});

		// Wraps at 20 to match the twenty total coin views, for example 19 becomes 20 and then 0.
		if(clickTotal < 20){
			clickTotal++;	
			if(clickTotal == 20){
				clickTotal = 0;			
			}			
		}
	}

	/**
	 * Animates zookeeper coin view _clickZookeeper; when it ends, mZooUnit times both item buffs
	 * is added, for example unit 5 with buffs 2 and 3 gives 30.
	 */
	public void clickZooKeePer(int _clickZookeeper){

		transZookeeper = AnimationUtils.loadAnimation(this, Datas.ZOOKEEPER_ANI[_clickZookeeper]);
		arZookeeperCoin.get(_clickZookeeper).startAnimation(transZookeeper);
		transZookeeper.setDuration(1000);

		transZookeeper.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {}				
			@Override
			public void onAnimationRepeat(Animation arg0) {}				
			@Override
			public void onAnimationEnd(Animation arg0) {	
				coin += (mZooUnit*itemBuff*itemBuff2);
				Log.d("BBB", "itemBuff=" + itemBuff);
				Log.d("BBB", "itemBuff2=" + itemBuff2);
				mCoinSave();
			}		
		});

		// Wraps at 6 to match the six zookeeper coin views.
		if(clickZookeeper < 6){
			clickZookeeper++;	
			if(clickZookeeper == 6){
				clickZookeeper = 0;
			}
		}
	}

	/**
	 * Level 100 is the cap; below it the button opens the level-up dialog in mZoo.
	 */
	View.OnClickListener onZookeeperClick = new View.OnClickListener() {

		public void onClick(View v) {

			if(v == bntZookeeperUp){				
				if(mZooLevel == 100){
					Toast.makeText(TestActivity.this, "더 이상 올릴 수 없습니다", Toast.LENGTH_SHORT).show();	
				}else
				{
					mZoo();
				}
			}

		}		
	};

	/**
	 * On confirmation, the cost of the current level is taken from dia when negative and from coin
	 * otherwise, a shortfall shows a toast and returns, and the level then rises by one.
	 */
	public void mZoo()
	{
		AlertDialog.Builder db = new AlertDialog.Builder(this);
		db.setMessage("렙업을 하시겠습니까?");
		db.setCancelable(true);
		db.setPositiveButton("예", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {	
				if(mZookeeperCost[mZooLevel-1] < 0){
					if(dia <-mZookeeperCost[mZooLevel-1]){
						Toast.makeText(TestActivity.this, "다이아가 부족해요", Toast.LENGTH_SHORT).show();			
						return;
					}else{
						dia = (int) (dia - (-mZookeeperCost[mZooLevel-1]));	
					}				
				}else
				{
					if(coin < mZookeeperCost[mZooLevel-1]){
						Toast.makeText(TestActivity.this, "돈이 부족해요", Toast.LENGTH_SHORT).show();				
						return;
					}else{
						coin = coin -mZookeeperCost[mZooLevel-1];
					}
				}				
				// The new unit comes from the level being left; for example at level 3 with cost
				// 500 and coin 800, coin becomes 300, mZooUnit becomes mZookeeperUnit[2], and the
				// level becomes 4.
				mZooUnit = mZookeeperUnit[mZooLevel-1];					
				Preferences.setZooUnit(context, mZooUnit);

				// Index mZooLevel is read before the increment, so it is the cost of the next
				// level and picks the icon shown for that next level-up.
				if(mZookeeperCost[mZooLevel] < 0){
					layoutGoldDia.setBackgroundResource(R.drawable.diadia);
				}else
				{
					layoutGoldDia.setBackgroundResource(R.drawable.goldgold);
				}
				mCoinSave();	
				mDiaSave();
				mZooKeePerUp();
				// The level is raised and saved after the currencies, and both labels then show
				// the new level and its zookeeper value.
				mZooLevel++;
				Preferences.setZooLevel(context, mZooLevel);	
				Preferences.setZooGoldSave(context, mZooCoin);			
				mZookeeperCoin.setText(""+ zookeeper[mZooLevel-1]);
				mZookeeperLevel.setText(""+ mZooLevel);				
			}	
		});

		db.setNegativeButton("아니요",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();			
			}
		});		
		db.show(); 
	}

	/**
	 * The message depends on mItemPosition 0 to 3, and every item is paid in dia at
	 * ItemCost[mItemPosition].
	 */
	public void mItem()
	{
		AlertDialog.Builder db = new AlertDialog.Builder(this);
		db.setTitle("구입 하시겠습니까?");
		if(mItemPosition == 0){
			db.setMessage("돈 획득량이 2배로 증가합니다");
		}else if(mItemPosition == 1){
			db.setMessage("다이아 획득확률이 증가합니다");
		}else if(mItemPosition == 2){
			db.setMessage("다이아 획득확률과 돈 획득량이 증가합니다");
		}else if(mItemPosition ==3){
			db.setMessage("다이아로 10만원 교환하기");
		}
		db.setCancelable(true);
		db.setPositiveButton("예", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {	
				
				if(dia < ItemCost[mItemPosition]){
					Toast.makeText(TestActivity.this, "다이아가 부족해요", Toast.LENGTH_SHORT).show();							
				}else{
					dia = (int) (dia -ItemCost[mItemPosition]);	
					mDiaSave();
					
					// Item 0 doubles coin awards through itemBuff, item 1 lowers the jewel bound
					// to 2000, item 2 sets itemBuff2 to 3 and the bound to 1800, and item 3 adds
					// 100000 coin.
					if(mItemPosition ==0)
					{						
						itemBuff = 2;
						BuffPreferences.setItemBuff(context, itemBuff);
						SharedPreferences prefs = getSharedPreferences("PrefItem", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putBoolean(Datas.SAVE_ITEM[mItemPosition], true);
						editor.commit();
						mItemSucc();
					}else if(mItemPosition ==1)
					{
						ranNumber =2000;
						Preferences.setRandomNumber(context,ranNumber);
						
						mBitmapItem = BitmapFactory.decodeResource(getResources(), Datas.IMG_ITEM[mItemPosition]);
						arImgItem.get(mItemPosition).setImageBitmap(mBitmapItem);	
						arImgItem.get(mItemPosition).setVisibility(View.VISIBLE);
						mItemSucc();
						
					}else if(mItemPosition ==2)
					{
						itemBuff2 = 3;
						BuffPreferences.setItemBuff2(context, itemBuff2);
						
						ranNumber =1800;
						Preferences.setRandomNumber(context,ranNumber);
						
						mBitmapItem = BitmapFactory.decodeResource(getResources(), Datas.IMG_ITEM[mItemPosition]);
						arImgItem.get(mItemPosition).setImageBitmap(mBitmapItem);	
						arImgItem.get(mItemPosition).setVisibility(View.VISIBLE);
						mItemSucc();
						
					}else if(mItemPosition ==3)
					{
						// Item 3 never saves a purchase flag, so it can be bought again as long as
						// dia lasts.
						coin+= 100000;
						mCoinSave();						
					}
					itemAdapter.notifyDataSetChanged();
				}
			}	
		});

		db.setNegativeButton("아니요",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();			
			}
		});		
		db.show(); 
	}

	/**
	 * Marks the row as revealed, so a later purchase of the same row skips the image reveal.
	 */
	public void mAnimalClick(){
		SharedPreferences prefs = getSharedPreferences("PrefAnimalx", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(Datas.ANIMAL_ONOFF[mAnimalPosition], true);
		editor.commit();						
	}

	/**
	 * When a row's ANIMAL_NUMBER is exactly 5 its PrefAnimal flag is saved, which the list checks
	 * to unlock the following row.
	 */
	public void mAnimalStage()
	{	
		if(Datas.ANIMAL_NUMBER[mAnimalPosition] == 5){
			SharedPreferences prefs = getSharedPreferences("PrefAnimal", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(Datas.SAVE_ANIMAL[mAnimalPosition], true);
			editor.commit();	
		}
	}

	/**
	 * When no panel is shown any key finishes the activity; when one is shown, Back returns to the
	 * home layout and clears the flag.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(!mBACK_ON_OFF){
			finish();
		}
		if(keyCode == KeyEvent.KEYCODE_BACK){			
			layoutHome.setVisibility(View.VISIBLE);
			layoutZookeeper.setVisibility(View.INVISIBLE);
			layoutAnimal.setVisibility(View.INVISIBLE);
			layoutItem.setVisibility(View.INVISIBLE);
			mBACK_ON_OFF = false;
		}		
		return false;
	}

	Integer point;	
	
	/**
	 * Runs the point query only after btnTnk set the flag; a positive result is added to dia and
	 * then passed to tnkMinus.
	 */
	public void onResume() {
		super.onResume();
		if (Tnk_ON_OFF) {
			Tnk_ON_OFF = false;
			TnkSession.queryPoint(this, true, new ServiceCallback() {
				public void onReturn(Context context, Object result) {
					point = (Integer)result;
					if (point > 0) {
						pointSave(point);
						tnkMinus(point);
					}
				}			
			});		
		}
	}

	
	/**
	 * Passes the credited amount to purchaseItem with a fixed item id; the empty callback ignores
	 * the result.
	 */
	public void tnkMinus(int _point){
		TnkSession.purchaseItem(this, _point, "item.00001", false, new ServiceCallback(){
			@Override
			public void onReturn(Context context, Object result) {}
		});	
	}

	
	/**
	 * Stores dia plus the points, reads the value back and shows it, for example dia 40 with 15
	 * points gives 55.
	 */
	public void pointSave(int _point){
		Preferences.setDiaSave(context, dia+_point);
		dia = Preferences.getDiaSave(context);
		mNowDia.setText(""+dia);				
	}


	/**
	 * Returns the MD5 hex of the name of the first account of type com.google, or of getUuid's
	 * value when there is no such account.
	 */
	public String getTnkUserName(Activity act) {

		Context context = act;
		AccountManager mAccountManager = AccountManager.get(context.getApplicationContext());
		Account[] accounts = mAccountManager.getAccounts();

		Account account;

		for (int i = 0; i < accounts.length; i++) {
			account = accounts[i];

			if(account.type.equals("com.google")) {
				return getMD5Hash(account.name);
			}
		}
		String guid = getUuid(context);
		return getMD5Hash(guid);

	}
	
	/**
	 * The digest is read as a positive BigInteger in base 16, so leading zero digits are dropped
	 * and the result can be shorter than 32 characters; it is null if MD5 is not available.
	 */
	public String getMD5Hash(String s) {

		MessageDigest m = null;
		String hash = null;
		try {
			m = MessageDigest.getInstance("MD5");
			m.update(s.getBytes(), 0, s.length());
			hash = new BigInteger(1, m.digest()).toString(16);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return hash;
	}

	
	/**
	 * Uses the stored ADID when present, otherwise "wf" followed by the Wi-Fi MAC address; the
	 * fallback is not saved, so each call builds it again.
	 */
	public static String getUuid(Context context) {		
		String uuid = null;
		SharedPreferences pref = context.getSharedPreferences("LibUtils", Context.MODE_PRIVATE);
		uuid = pref.getString("ADID", null);

		if (uuid == null) {
			WifiManager wm = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
			uuid = "wf"+wm.getConnectionInfo().getMacAddress();				
			}
		return uuid;	
	}
	
	/**
	 * Releases the last bitmap held in each field, stops any running frame animation and then
	 * recycles the view tree through RecycleUtils.
	 */
	public void onDestroy(){
		super.onDestroy();
		if(mBitmapSisul != null){
			mBitmapSisul.recycle();
			mBitmapSisul = null;	
		}
		if(mBitmapAnimal != null){
			mBitmapAnimal.recycle();
			mBitmapAnimal = null;	
		}
		if(mBitmapMakeUp != null){
			mBitmapMakeUp.recycle();
			mBitmapMakeUp = null;	
		}
		if(mBitmapHuman != null){
			mBitmapHuman.recycle();
			mBitmapHuman = null;	
		}
		if(mBitmapFence != null){
			mBitmapFence.recycle();
			mBitmapFence = null;	
		}
		if(mBitmapFood != null){
			mBitmapFood.recycle();
			mBitmapFood = null;	
		}
		if(mBitmapItem != null){
			mBitmapItem.recycle();
			mBitmapItem = null;	
		}
		
		System.gc();
		
		// The frame fields are set in mDataSetting, which onCreate calls, so they are set here
		// once onCreate has finished.
		if (frameBg.isRunning() ) {
			frameBg.stop();
			
		}
		if (frameMonkey.isRunning() ) {
			frameMonkey.stop();
			
		}
		if (frameHak.isRunning() ) {
			frameHak.stop();
			
		}	
		
		if (frameChild.isRunning() ) {
			frameChild.stop();
			
		}
		if (framePan.isRunning() ) {
			framePan.stop();
			
		}
		if (frameMan1.isRunning() ) {
			frameMan1.stop();
			
		}
		if (frameBoonSu.isRunning() ) {
			frameBoonSu.stop();
			
		}
		if (frameBackground.isRunning() ) {
			frameBackground.stop();
			
		}
		if (frameCrokerdil.isRunning() ) {
			frameCrokerdil.stop();
			
		}
		

		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
	}
}
