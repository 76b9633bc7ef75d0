/*
 * Supplies rows for a shop list of four items. Names, prices and descriptions come from fixed
 * arrays inside getView, and each picture comes from Datas.LIST_ITEM. Each row checks a purchase
 * flag in the PrefItem preferences under Datas.SAVE_ITEM[i]. When the flag is set, the row hides
 * the box, name and description and shows textSucc instead.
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

public class ItemAdapter extends BaseAdapter {
    private Context mContext;
    private int mListSize; //아이템 갯수

    /**
     * listSize is what getCount reports. getView uses each position to index arrays of four
     * entries, so the count must not exceed 4.
     */
    public ItemAdapter(Context context, int listSize){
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        // A reused row keeps its old state, so both branches below set every view they touch.
        if(v == null){
            LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.item_row, null);
        }

        LinearLayout listLayout = (LinearLayout)v.findViewById(R.id.layout_list);
        LinearLayout listBox = (LinearLayout)v.findViewById(R.id.boxbox);


        TextView listCoin = (TextView)v.findViewById(R.id.list_coin);
        TextView listName = (TextView)v.findViewById(R.id.list_name);
        TextView textTitle = (TextView)v.findViewById(R.id.list_title);
        TextView textSucc = (TextView)v.findViewById(R.id.text_succ);
        ImageView imgList = (ImageView)v.findViewById(R.id.img_list);

        imgList.setBackgroundResource(Datas.LIST_ITEM[i]);

        // The gold, name and title arrays line up by position. For example, row 1 shows price 200,
        // name 용 and the second title.
        String[] gold = {"100", "200", "300", "100"};

        String[] name = {"유니콘", "용", "사육사", "돈 교환"};

        String[] title = {"돈 획득량 2배", "다이아 획득확률 증가" , "다이아 확률,돈 획득량 증가" , "다이아로 돈 교환"};

        listName.setText(name[i]);
        listCoin.setText(gold[i]);
        textTitle.setText(title[i]);


        //프리퍼런스 값을 받아옴
        SharedPreferences pref = mContext.getSharedPreferences("PrefItem", Context.MODE_PRIVATE);
        // A missing key counts as not bought.
        final boolean clear = pref.getBoolean(Datas.SAVE_ITEM[i], false);
        if(clear){
            listLayout.setBackgroundResource(R.drawable.button_cl);
            listBox.setVisibility(View.INVISIBLE);
            listName.setVisibility(View.INVISIBLE);
            textTitle.setVisibility(View.INVISIBLE);
            textSucc.setVisibility(View.VISIBLE);
        }else{
            listLayout.setBackgroundResource(R.drawable.list);
            listBox.setVisibility(View.VISIBLE);
            textTitle.setVisibility(View.VISIBLE);
            listName.setVisibility(View.VISIBLE);
            // textSucc is GONE here rather than INVISIBLE, so it takes up no space in a row that
            // has not been bought.
            textSucc.setVisibility(View.GONE);
        }

        return v;
    }
}
