/*
 * Builds grid rows from the static lists that XmlParser keeps, each showing an image and a title
 * read at list index position+4. A row is inflated once, and its two views are cached in a
 * ViewHolder that is stored as the view's tag for reuse. Each getView call constructs an XmlParser
 * and a BecomeListImageLoader before it reads the lists. Any exception while reading is swallowed,
 * so the row keeps whatever it was inflated or recycled with.
 */
package com.jj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.become21.download.BecomeListImageLoader;
import com.jj.kakaoribrary.R;
import com.jj.util.XmlParser;

public class MiddleAdapter extends BaseAdapter
{

    Context mContext;

    public MiddleAdapter(Context c)
    {
        this.mContext = c;
    }

    public int getCount()
    {
        // Up to 11 rows. Each row reads index position+4 (indices 4 to 14), so a list with fewer
        // than 15 entries, or none parsed, gives a row for each entry from index 4 on only.
        return XmlParser.arLINKE == null ? 0 : Math.max(0, Math.min(11, XmlParser.arLINKE.size() - 4));
    }

    public Object getItem(int position)
    {
        // The position itself stands in for the item, since callers index the static lists
        // directly.
        return position;
    }

    public long getItemId(int position)
    {
        // Every row reports id 0.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) 
    {
        View v = convertView;
        
        
        final ViewHolder view;
        if (v == null) 
        {
            view = new ViewHolder();
            LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                   v = vi.inflate(R.layout.layout_middle_list_row, parent, false);

            view.imgCpm      = (ImageView)v.findViewById(R.id.img_cpm);
            view.textTitle    = (TextView)v.findViewById(R.id.text_title);
            v.setTag(view);
        } 
        else 
        {
            // Recycled rows already carry their ViewHolder as a tag, so there is no second
            // findViewById.
            view = (ViewHolder) v.getTag();
        }
        
        new XmlParser(mContext);
        BecomeListImageLoader imageLoader = new BecomeListImageLoader(mContext);
        
        
        try
        {
        	// If arIMG is empty, get(0) throws and the catch below leaves the row untouched.
        	if(XmlParser.arIMG.get(0)!=null)
        	{
	            // The +4 offset must stay in step with KingActivity's click handler, which opens
	            // arLINKE at the same position+4.
	            imageLoader.DisplayMainImage(XmlParser.arIMG.get(position+4),  view.imgCpm);
	            view.textTitle.setText(XmlParser.arTITLE.get(position+4));
        	}
        }
        catch(Exception e)
        {
            
        }
        
        return v;

    }

    /**
     * Caches a row's image and title views between getView calls.
     */
    public static class ViewHolder
    {
    	public ImageView imgCpm;
        public TextView textTitle;
    }

}
