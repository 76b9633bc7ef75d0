/*
 * A screen that publishes itself in a static field while it is alive, so AppActivity can finish
 * it. setContentViewKing inflates a given layout into the layout_king container. Pressing back
 * opens AppActivity on top instead of closing this screen.
 */
package com.jj.kakaoribrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jj.util.XmlParser;

public class FullActivity extends Activity {

	XmlParser xmlparser;
	/**
	 * Assigned in onCreate so that AppActivity's second close button can finish this screen, and
	 * cleared when this screen is destroyed.
	 */
	public static FullActivity fullActivity;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_full);
		fullActivity = this;

	}

	protected void onDestroy() {
		super.onDestroy();
		// The identity check stops an older instance's destroy from clearing a newer instance that
		// has already replaced it.
		if (fullActivity == this) {
			fullActivity = null;
		}
	}

	/**
	 * Must run after onCreate, because it looks up layout_king in the content view set there.
	 */
	public void setContentViewKing(int layoutResource) {

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View v = inflater.inflate(layoutResource, null);

		LinearLayout myLinearLayout = (LinearLayout) findViewById(R.id.layout_king);
		myLinearLayout.addView(v);

	}

	/**
	 * super is not called, so back never finishes this screen; it stays beneath AppActivity.
	 */
	public void onBackPressed() {
		Intent it = new Intent(this, AppActivity.class);
		startActivity(it);
	}

}
