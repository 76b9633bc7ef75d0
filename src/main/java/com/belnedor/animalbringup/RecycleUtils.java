package com.belnedor.animalbringup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * Lets go of the drawables of a view tree, so that their bitmaps can be freed once the screen is
 * gone.
 */
public class RecycleUtils {

	public static void recursiveRecycle(View root) {
		if (root == null) {
			return;
		}
		if (root.getBackground() != null) {
			root.getBackground().setCallback(null);
			root.setBackgroundDrawable(null);
		}
		if (root instanceof ImageView) {
			((ImageView) root).setImageDrawable(null);
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				recursiveRecycle(group.getChildAt(i));
			}
			if (!(root instanceof AdapterView)) {
				group.removeAllViews();
			}
		}
	}
}
