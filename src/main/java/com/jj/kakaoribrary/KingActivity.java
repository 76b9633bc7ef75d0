/*
 * Shows a grid of up to 11 entries through MiddleAdapter. Tapping one opens the arLINKE link at
 * position+4 with ACTION_VIEW, matching the offset the adapter uses for its images and titles. The
 * activity publishes itself in a static field while alive so AppActivity can finish it, and
 * pressing back opens AppActivity instead of closing. The background comes from NetworkUtill.TYPE.
 */
package com.jj.kakaoribrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.jj.adapter.MiddleAdapter;
import com.jj.util.NetworkUtill;
import com.jj.util.XmlParser;

public class KingActivity extends Activity {

	XmlParser xmlparser;
	/**
	 * Assigned in onCreate so that AppActivity's second close button can finish this screen, and
	 * cleared when this screen is destroyed.
	 */
	public static KingActivity kingActivity;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_king);
		kingActivity = this;

		LinearLayout layoutBox = (LinearLayout) findViewById(R.id.layout_box);
		Log.d("AA", 0 + "");

		// Values 0 to 2 all pick the same drawable, and any other value keeps the layout's own
		// background.
		if (NetworkUtill.TYPE == 0) {

			layoutBox.setBackgroundResource(R.drawable.middle);
		} else if (NetworkUtill.TYPE == 1) {
			layoutBox.setBackgroundResource(R.drawable.middle);
		} else if (NetworkUtill.TYPE == 2) {
			layoutBox.setBackgroundResource(R.drawable.middle);
		}

		GridView gridView = (GridView) findViewById(R.id.grid_view);

		final MiddleAdapter mMiddleAdapter = new MiddleAdapter(this);
		gridView.setAdapter(mMiddleAdapter);

		// The adapter is attached before this parser is constructed, though MiddleAdapter builds
		// its own XmlParser on every getView call.
		xmlparser = new XmlParser(KingActivity.this);
 
		
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
		@Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
			
                    // The offset must match MiddleAdapter's position+4. Its rows, at most 11, read
                    // arLINKE indices 4 to 14.
                    int number= position+4;
                    
            		Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
            		// The index must exist in arLINKE. With at most 11 rows it reaches index 14 at
            		// most; a shorter list throws here.
            		marketLaunch.setData(Uri.parse(XmlParser.arLINKE.get(number)));
            		startActivity(marketLaunch);
                }

        });
	}

	protected void onDestroy() {
		super.onDestroy();
		// Clears the static only if it still points at this instance.
		if (kingActivity == this) {
			kingActivity = null;
		}
	}

	/**
	 * Needs onCreate to have set the content view, since layout_king is looked up in it.
	 */
	public void setContentViewKing(int layoutResource)

	{

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View v = inflater.inflate(layoutResource, null);

		LinearLayout myLinearLayout = (LinearLayout) findViewById(R.id.layout_king);
		myLinearLayout.addView(v);

	}

	/**
	 * super is not called, so this screen stays open beneath AppActivity.
	 */
	public void onBackPressed() {
		Intent it = new Intent(this, AppActivity.class);
		startActivity(it);
	}

}
