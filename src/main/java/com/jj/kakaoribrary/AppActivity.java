/*
 * Shows a grid of apps built from XmlParser's static arAPP_TITLE and arAPP_IMG lists, and tapping
 * a cell opens the arAPP_LINKE entry at the same index with ACTION_VIEW. The three lists must
 * therefore line up index for index. Background and close-button images come from
 * NetworkUtill.TYPE. The first close button finishes only this screen. The second also finishes
 * FullActivity and KingActivity through the static references they hold while alive.
 */
package com.jj.kakaoribrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.become21.download.BecomeListImageLoader;
import com.jj.util.NetworkUtill;
import com.jj.util.XmlParser;

public class AppActivity extends Activity
{
	private XmlParser xmlparser;
	private GridView listview;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app);

		LinearLayout layoutBox = (LinearLayout) findViewById(R.id.layout_box);

		Button btnclose1 = (Button) findViewById(R.id.btn_close1);
		Button btnclose2 = (Button) findViewById(R.id.btn_close2);

		// TYPE values 0, 1 and 2 all set the same resources, and any other value keeps the
		// layout's own backgrounds.
		if (NetworkUtill.TYPE == 0)
		{
			layoutBox.setBackgroundResource(R.drawable.last);
			btnclose1.setBackgroundResource(R.drawable.btn_close123);
			btnclose2.setBackgroundResource(R.drawable.btn_close123);
		}
		else if (NetworkUtill.TYPE == 1)
		{
			layoutBox.setBackgroundResource(R.drawable.last);
			btnclose1.setBackgroundResource(R.drawable.btn_close123);
			btnclose2.setBackgroundResource(R.drawable.btn_close123);
		}
		else if (NetworkUtill.TYPE == 2)
		{
			layoutBox.setBackgroundResource(R.drawable.last);
			btnclose1.setBackgroundResource(R.drawable.btn_close123);
			btnclose2.setBackgroundResource(R.drawable.btn_close123);
		}

		// The parser is constructed before the adapter is attached, and the adapter reads its
		// static lists.
		xmlparser = new XmlParser(AppActivity.this);

		listview = (GridView) findViewById(R.id.list_view);

		appListAdapter appAdapter = new appListAdapter(AppActivity.this);
		listview.setAdapter(appAdapter);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parentView, View clickedView, int position, long id)
			{

				Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
				// The position maps straight to arAPP_LINKE, with no offset, unlike KingActivity's
				// position+4.
				marketLaunch.setData(Uri.parse(XmlParser.arAPP_LINKE.get(position)));
				startActivity(marketLaunch);
			}
		});

		// These are the same two button ids fetched above, looked up again to attach listeners.
		Button btnClose1 = (Button) findViewById(R.id.btn_close1);
		btnClose1.setOnClickListener(new View.OnClickListener()
		{

			public void onClick(View v)
			{
				finish();
			}
		});

		Button btnClose2 = (Button) findViewById(R.id.btn_close2);
		btnClose2.setOnClickListener(new View.OnClickListener()
		{

			public void onClick(View v)
			{
				// Each reference is null when its screen was never created or has been destroyed,
				// since onDestroy there clears it.
				if (FullActivity.fullActivity != null)
				{
					FullActivity.fullActivity.finish();
				}
				if (KingActivity.kingActivity != null)
				{
					KingActivity.kingActivity.finish();
				}
				finish();
			}
		});

	}

	/**
	 * The row count comes from arAPP_TITLE, and getView indexes arAPP_IMG at the same position, so
	 * arAPP_IMG must be at least as long.
	 */
	public class appListAdapter extends BaseAdapter
	{

		private Context m_context = null;

		public appListAdapter(Context context)
		{
			m_context = context;
			// The loader holds the application context rather than the activity.
			imageLoader=new BecomeListImageLoader(context.getApplicationContext());
		}

		
		private BecomeListImageLoader imageLoader;
		public View getView(int position, View convertView, ViewGroup parent)
		{
			View v = convertView;
			if (v == null)
			{
				LayoutInflater vi = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Inflates with a null parent, so layout parameters from the row's root are not
				// applied against the grid.
				v = vi.inflate(R.layout.app_row, null);
			}
			
			TextView textTitle = (TextView) v.findViewById(R.id.text_title);
			ImageView imgIcon = (ImageView) v.findViewById(R.id.img_icon);
			
			textTitle.setText(XmlParser.arAPP_TITLE.get(position));
			String url = XmlParser.arAPP_IMG.get(position);
			// A null URL skips the image load for this cell.
			if(url!=null)
			{
			imageLoader.DisplayImage(url,imgIcon);
			}
			
			return v;
		}
	

		
		public Object getItem(int position)
		{
			return position;
		}

		public int getCount()
		{
			return XmlParser.arAPP_TITLE.size();
		}

		public long getItemId(int position)
		{
			// Unlike getItem's callers elsewhere, this reports the position as the id.
			return position;
		}
	}
}
