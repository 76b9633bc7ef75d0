/*
 * Supplies rows for a list of animals, one per position up to the count passed in. For each row
 * getView reads the animal's saved level through AnimalPreferences, caches it in
 * Datas.ANIMAL_NUMBER, and shows the animal's name, picture and level, plus the Datas.TEXT_FRIEND
 * value for that level. Two SharedPreferences flags decide how the row looks. One is a cleared
 * flag for the animal itself. The other, checked for every row but the first, is a flag for the
 * previous animal that decides whether the lock image shows.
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

public class AnimalAdapter extends BaseAdapter {
    private Context mContext;
    private int mListSize; //아이템 갯수
    private LinearLayout imgList;


    /**
     * listSize becomes the row count that getCount reports. getView uses each position to index
     * name and the Datas tables, so the count must stay within them; name holds 21 entries.
     */
    public AnimalAdapter(Context context, int listSize){
        this.mContext = context;
        this.mListSize = listSize;
    }

    @Override
    public int getCount() {
        //리스트 총 개수 사용자에 따라 재정의가 필요
        return mListSize;
    }

    @Override
    public Object getItem(int i) {
        //해당위치의 아이템을 반환하도록 함
        return i;
    }

    @Override
    public long getItemId(int i) {
        //해당위치의 아이템 id를 반환하도록 함, custom하지 않다면 i 가 반환되면 됨
        return i;
    }

    @Override  //리스트 사용자 뷰가 필요한 함수 재정의 부분
    public View getView(int pos, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        // A recycled row comes back with whatever the previous position left in it. That is why
        // every view below is set again on each call, in both branches.
        if(v == null){
            LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.animal_row, null);
        }

        final LinearLayout listLayout = (LinearLayout)v.findViewById(R.id.layout_list);
        final LinearLayout listBox = (LinearLayout)v.findViewById(R.id.list_box);
        final LinearLayout listGoldDia = (LinearLayout)v.findViewById(R.id.list_golddia);
        final TextView listCoin = (TextView)v.findViewById(R.id.list_coin);
        final TextView listName = (TextView)v.findViewById(R.id.list_name);
        final TextView listLevel = (TextView)v.findViewById(R.id.list_level);
        final TextView textSucc = (TextView)v.findViewById(R.id.text_succ);
        final ImageView imgList = (ImageView)v.findViewById(R.id.img_list);
        final ImageView imgLock = (ImageView)v.findViewById(R.id.img_lock);

        //레벨별 가격, 음수는 다이아로 구매
        long[] mShop = new long[31];
        // The index is the level minus one. Every fifth entry (4, 9, ..., 29) is negative, so
        // levels 5, 10, ..., 30 are priced in diamonds and all other levels in gold. Index 30 is
        // never assigned and stays 0.
        mShop[0] = 300;
        mShop[1] = 800;
        mShop[2] = 3500;
        mShop[3] = 10000;
        mShop[4] = -5;
        mShop[5] = 50000;
        mShop[6] = 100000;
        mShop[7] = 280000;
        mShop[8] = 490000;
        mShop[9] = -10;
        mShop[10] = 1500000;
        mShop[11] = 2620000;
        mShop[12] = 4400000;
        mShop[13] = 7330000;
        mShop[14] = -15;
        mShop[15] = 20000000;
        mShop[16] = 30000000;
        mShop[17] = 47000000;
        mShop[18] = 62000000;
        mShop[19] = -20;
        mShop[20] = 120000000;
        mShop[21] = 230000000;
        mShop[22] = 380000000;
        mShop[23] = 470000000;
        mShop[24] = -25;
        mShop[25] = 680000000;
        mShop[26] = 700000000;
        mShop[27] = 820000000;
        mShop[28] = 900000000;
        mShop[29] = -30;

        String[] name = {"여우",  "코알라",  "양",  "원숭이",  "사슴",  "토끼", "흑곰", "새", "악어", "돌고래",
                "거북이", "얼룩말", "물개", "홍학", "호랑이", "백곰", "펭귄", "기린", "하마", "코끼리",
                "사자"};


        listName.setText(name[pos]);
        imgList.setBackgroundResource(Datas.LIST_ANIMAL[pos]);

        // An animal that was never saved reads as level 1, so the level-minus-one lookups below
        // start at index 0.
        Datas.ANIMAL_NUMBER[pos] = AnimalPreferences.getAnimalLevel(mContext, pos);

        // The level text is capped at 30, so a stored level of 31 still shows 30.
        if(Datas.ANIMAL_NUMBER[pos] < 30)
            listLevel.setText(""+Datas.ANIMAL_NUMBER[pos]);
        else
            listLevel.setText("30");

        listCoin.setText(""+Datas.TEXT_FRIEND[pos][Datas.ANIMAL_NUMBER[pos]-1]);

        // Example: level 1 reads mShop[0] = 300, which is not negative, so the gold icon shows.
        // Level 5 reads mShop[4] = -5, so the diamond icon shows.
        if(mShop[Datas.ANIMAL_NUMBER[pos]-1] < 0){ //다이아 가 필요한지 돈이 필요한지
            listGoldDia.setBackgroundResource(R.drawable.diadia);
        }else{
            listGoldDia.setBackgroundResource(R.drawable.goldgold);
        }



        //프리퍼런스 값을 받아옴
        SharedPreferences pref = mContext.getSharedPreferences("PrefSucc", Context.MODE_PRIVATE);
        // A cleared animal hides the price, box and name and shows textSucc in their place. A
        // missing key counts as not cleared.
        final boolean clear = pref.getBoolean(Datas.ANIMAL_SUCC[pos], false);
        if(clear) {
            listLayout.setBackgroundResource(R.drawable.button_cl);
            listGoldDia.setVisibility(View.INVISIBLE);
            listBox.setVisibility(View.INVISIBLE);
            listName.setVisibility(View.INVISIBLE);
            textSucc.setVisibility(View.VISIBLE);
        }else{
            listLayout.setBackgroundResource(R.xml.list);
            listGoldDia.setVisibility(View.VISIBLE);
            listBox.setVisibility(View.VISIBLE);
            listName.setVisibility(View.VISIBLE);
            textSucc.setVisibility(View.INVISIBLE);
        }
        //이전 동물 상태를 확인하여, 클리어 유무를 판별하여, 구매 여부를 결정.
        if (pos != 0) {
            // Rows after the first read the previous animal's flag from PrefAnimal. A true flag
            // hides the lock; a false or absent flag shows it.
            SharedPreferences prefAnimal = mContext.getSharedPreferences("PrefAnimal", Context.MODE_PRIVATE);
            final boolean clear2 = prefAnimal.getBoolean(Datas.SAVE_ANIMAL[pos-1], false);
            if (clear2) {
                imgLock.setVisibility(View.GONE);
            }else{
                imgLock.setVisibility(View.VISIBLE);
            }
        }else{
            // Position 0 has no previous animal, so its lock stays hidden.
            imgLock.setVisibility(View.GONE);
        }




        return v;
    }



}
