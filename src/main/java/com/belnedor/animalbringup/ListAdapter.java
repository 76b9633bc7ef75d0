/*
 * Feeds a ListView with a fixed number of rows drawn from one of five catalogues, chosen by a type
 * index from 0 to 4. Each getView call takes the row picture from a Datas array and builds the
 * price kind, name and price label from tables inside the method. It then reads that catalogue's
 * SharedPreferences file to decide whether the row shows as cleared and whether it is locked. A
 * row unlocks only when the row above it is stored as cleared, so items open one after another.
 * List size and type are fixed at construction, and the size must stay within the chosen
 * catalogue's table length.
 */
package com.belnedor.animalbringup;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ListAdapter extends BaseAdapter {

	private Context mContext;  								// 레이아웃 구성요소 생성을 위한 클래스
	/**
	 * Row count returned by getCount. It must not exceed the length of the selected table row (11,
	 * 11, 8, 10 and 10 for types 0 to 4), or getView indexes past the end of the arrays.
	 */
	private int mListSize;
	/**
	 * Catalogue index from 0 to 4 that picks the image array, the table rows and the
	 * SharedPreferences file. Any other value leaves the picture unset and then fails when
	 * gold[mType] is read.
	 */
	private int mType;

	public ListAdapter(Context context,int listSize, int type) {
		mContext = context;
		mListSize = listSize;
		mType = type;
	}
	
	//현재 생성된 모든 아이템의 개수 리턴
	public int getCount() {
		return mListSize;
	}

	//해당 positiopn의 객체(데이터) 리턴
	public Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, because the adapter keeps no item
		// objects.
		return position;
	}

	//해당 position의 아이템 ID 리턴
	public long getItemId(int position) {
		return position;
	}

	//해당 position의 아이템 뷰 리턴
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row when the ListView offers one. Because of this, every background
		// and visibility below is set in both branches, so a reused row never keeps the state of
		// the row it showed before.
		View v = convertView;
		if (v == null) {
			
			LayoutInflater vi;
			vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.list_row, null);
		}
		
		LinearLayout listLayout = (LinearLayout)v.findViewById(R.id.layout_list);
		
		LinearLayout listGoldDia = (LinearLayout)v.findViewById(R.id.list_golddia);
		TextView listCoin = (TextView) v.findViewById(R.id.list_coin);
		TextView listName = (TextView) v.findViewById(R.id.list_name);
		TextView textSucc = (TextView) v.findViewById(R.id.text_succ);
		ImageView imgList = (ImageView) v.findViewById(R.id.img_list);
		ImageView imgLock = (ImageView) v.findViewById(R.id.list_lock);
		
		// Picks the row picture by position from the Datas array of the current catalogue.
		if(mType == 0){
			imgList.setBackgroundResource (Datas.LIST_FENCE[position] );
		}else if(mType == 1){
			imgList.setBackgroundResource (Datas.LIST_SISUL[position] );
		}else if(mType == 2){
			imgList.setBackgroundResource (Datas.LIST_HUMAN[position] );
		}else if(mType == 3){
			imgList.setBackgroundResource (Datas.LIST_MAKE_UP[position] );
		}else if(mType == 4){
			imgList.setBackgroundResource (Datas.LIST_FOOD[position] );
		}
		
		// Price per item, one row per catalogue, with each index matching a list position. Only
		// the sign is read here: a negative entry selects the diamond badge and anything else
		// selects the gold badge.
		int[][] gold={{1000,8500,27400,-12,70000,165000,250000,-35,680000,800000,1120000}
			,{1300,13500,30000,-12,130000,325000,450000,-35,830000,1000000,1200000}
			,{2000,19000,-15,280000,500000,930000,1100000,1500000}
			,{500,4500,22700,-12,46000,85000,214000,-35,570000,700000}
			,{500,8700,19600,-12,63000,100000,223000,-35,580000,690000}};
		
		// For example, type 0 at position 3 holds -12, so that row gets the diamond badge, and
		// coin[0][3] shows "20개" rather than a won amount.
		if(gold[mType][position] < 0 ){
			listGoldDia.setBackgroundResource(R.drawable.diadia);
		}else{
			listGoldDia.setBackgroundResource(R.drawable.goldgold);
		}
		// Item names per catalogue. The same name goes into both listName and textSucc, and the
		// cleared check below decides which of the two is visible.
		String[][] name = {{"여우울타리","원숭이울타리","양울타리","사슴울타리","사파리","새장","악어호수","물개호수","펭귄호수","기린울타리","하마호수"}
		, {"벤치1","벤치2","벤치3","벤치4","사파리자동차","간판","매표소","음식점","화장실","포토존","분수"}
		,{"아이","사진찍는사람","풍선든아이","엄마와딸","아이스크림장수","먹이주는사람","먹이나르는사람","연인"}
		,{"나무1","나무2","나무3","나무4","나무5","나무6","나무7","꽃밭","무지개","태양"}
		,{"음식1","음식2","음식3","음식4","음식5","음식6","음식7","음식8","음식9","음식10"}};
		
		listName.setText(name[mType][position]);
		textSucc.setText(name[mType][position]);
		
		// Labels shown inside the badge, aligned by index with gold. The entries ending in 개 sit
		// at the same indices as the negative gold values, and the others carry 원.
		String[][] coin={
			{"4900원","59000원","110000원","20개","365000원","536000원","786000원","40개","996000원","150만원","296만원"},
			{"8800원","85000원","19만원","20개","59만원","88만원","127만원","40개","194만원","256만원","350만원"},
			{"15000원","128000원","20개","39만원","87만원","156만원","240만원","400만원"},
			{"1000원","6900원","26700원","20개","69000원","115000원","344000원","40개","577000원","78만원"},
			{"2200원","25000원","74600원","20개","198000원","39만원","563000원","40개","733000원","100만원"}};
		listCoin.setText(coin[mType][position]);
		
		// Each catalogue repeats the same steps with its own preferences file and Datas key array.
		// The key at this position says whether the item is cleared, and it is read with false as
		// the default, so an item never saved counts as not cleared.
		if(mType==0){
			SharedPreferences prefs = mContext.getSharedPreferences("PrefFence", Context.MODE_PRIVATE);
			boolean clear = prefs.getBoolean(Datas.SAVE_FENCE[position], false);
			
			// A cleared row switches to the button_cl background and shows only textSucc, hiding
			// the badge and the name. An uncleared row restores the list background and the
			// reverse visibility.
			if(clear){
				listLayout.setBackgroundResource(R.drawable.button_cl);
				listGoldDia.setVisibility(View.GONE);
				listName.setVisibility(View.GONE);	
				textSucc.setVisibility(View.VISIBLE);
			}else{
				listLayout.setBackgroundResource(R.drawable.list);
				listGoldDia.setVisibility(View.VISIBLE);
				listName.setVisibility(View.VISIBLE);	
				textSucc.setVisibility(View.GONE);
			}
			
			// Position 0 is never locked. Any later row shows the lock until the key of the
			// previous position is true; for example, row 2 unlocks only once SAVE_FENCE[1] is
			// stored as true.
			if(position != 0){
				SharedPreferences prefs1 = mContext.getSharedPreferences("PrefFence", Context.MODE_PRIVATE);
				boolean clear1 = prefs1.getBoolean(Datas.SAVE_FENCE[position-1], false);
				
				if(clear1){
					imgLock.setVisibility(View.GONE);
				}else{
					imgLock.setVisibility(View.VISIBLE);
				}
				
			}else{
				imgLock.setVisibility(View.GONE);
			}
		}else if(mType == 1){
			SharedPreferences prefs = mContext.getSharedPreferences("PrefSisul", Context.MODE_PRIVATE);
			boolean clear = prefs.getBoolean(Datas.SAVE_SISUL[position], false);
			
			if(clear){
				listLayout.setBackgroundResource(R.drawable.button_cl);
				listGoldDia.setVisibility(View.GONE);
				listName.setVisibility(View.GONE);			
				textSucc.setVisibility(View.VISIBLE);
			}else{
				listLayout.setBackgroundResource(R.drawable.list);
				listGoldDia.setVisibility(View.VISIBLE);
				listName.setVisibility(View.VISIBLE);			
				textSucc.setVisibility(View.GONE);
			}
			
			if(position != 0){
				SharedPreferences prefs1 = mContext.getSharedPreferences("PrefSisul", Context.MODE_PRIVATE);
				boolean clear1 = prefs1.getBoolean(Datas.SAVE_SISUL[position-1], false);
				
				if(clear1){
					imgLock.setVisibility(View.GONE);
				}else{
					imgLock.setVisibility(View.VISIBLE);
				}
			}else{
				imgLock.setVisibility(View.GONE);
			}
		}else if(mType == 2){
			SharedPreferences prefs = mContext.getSharedPreferences("PrefHuman", Context.MODE_PRIVATE);
			boolean clear = prefs.getBoolean(Datas.SAVE_HUMAN[position], false);
			
			if(clear){
				listLayout.setBackgroundResource(R.drawable.button_cl);
				listGoldDia.setVisibility(View.GONE);
				listName.setVisibility(View.GONE);			
				textSucc.setVisibility(View.VISIBLE);
			}else{
				listLayout.setBackgroundResource(R.drawable.list);
				listGoldDia.setVisibility(View.VISIBLE);
				listName.setVisibility(View.VISIBLE);			
				textSucc.setVisibility(View.GONE);
			}
			
			if(position != 0){
				SharedPreferences prefs1 = mContext.getSharedPreferences("PrefHuman", Context.MODE_PRIVATE);
				boolean clear1 = prefs1.getBoolean(Datas.SAVE_HUMAN[position-1], false);
				
				if(clear1){
					imgLock.setVisibility(View.GONE);
				}else{
					imgLock.setVisibility(View.VISIBLE);
				}
			}else{
				imgLock.setVisibility(View.GONE);
			}
		}else if(mType == 3){
			SharedPreferences prefs = mContext.getSharedPreferences("PrefMakeUp", Context.MODE_PRIVATE);
			boolean clear = prefs.getBoolean(Datas.SAVE_MAKE_UP[position], false);
			
			if(clear){
				listLayout.setBackgroundResource(R.drawable.button_cl);
				listGoldDia.setVisibility(View.GONE);
				listName.setVisibility(View.GONE);			
				textSucc.setVisibility(View.VISIBLE);
			}else{
				listLayout.setBackgroundResource(R.drawable.list);
				listGoldDia.setVisibility(View.VISIBLE);
				listName.setVisibility(View.VISIBLE);			
				textSucc.setVisibility(View.GONE);
			}
			
			if(position != 0){
				SharedPreferences prefs1 = mContext.getSharedPreferences("PrefMakeUp", Context.MODE_PRIVATE);
				boolean clear1 = prefs1.getBoolean(Datas.SAVE_MAKE_UP[position-1], false);
				
				if(clear1){
					imgLock.setVisibility(View.GONE);
				}else{
					imgLock.setVisibility(View.VISIBLE);
				}
			}else{
				imgLock.setVisibility(View.GONE);
			}
		}else if(mType == 4){
			SharedPreferences prefs = mContext.getSharedPreferences("PrefFood", Context.MODE_PRIVATE);
			boolean clear = prefs.getBoolean(Datas.SAVE_FOOD[position], false);
			
			if(clear){
				listLayout.setBackgroundResource(R.drawable.button_cl);
				listGoldDia.setVisibility(View.GONE);
				listName.setVisibility(View.GONE);			
				textSucc.setVisibility(View.VISIBLE);
			}else{
				listLayout.setBackgroundResource(R.drawable.list);
				listGoldDia.setVisibility(View.VISIBLE);
				listName.setVisibility(View.VISIBLE);			
				textSucc.setVisibility(View.GONE);
			}
			
			if(position != 0){
				SharedPreferences prefs1 = mContext.getSharedPreferences("PrefFood", Context.MODE_PRIVATE);
				boolean clear1 = prefs1.getBoolean(Datas.SAVE_FOOD[position-1], false);
				
				if(clear1){
					imgLock.setVisibility(View.GONE);
				}else{
					imgLock.setVisibility(View.VISIBLE);
				}
			}else{
				imgLock.setVisibility(View.GONE);
			}
		}

		return v;
	}


}
