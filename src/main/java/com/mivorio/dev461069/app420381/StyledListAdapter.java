/*
 * List adapter that lets DashboardAdapter build each row and then sets the row's background by its
 * position. With styleMode or styleCount at zero, every row gets the default selector. Otherwise a
 * stretched list uses a top background for row 0 and a middle one for every other row. A normal
 * list picks the single, top, middle or bottom background.
 */
package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class StyledListAdapter extends DashboardAdapter {
	private int styleMode = 0;
	private int styleCount = 3;
	
	private int defaultBackground = R.drawable.dash_list_selector_holo_light_000;
	
	private int stretchedTopBackground = R.drawable.selector_panel_list_top_when_stretched_000;
	private int stretchedMiddleBackground = R.drawable.selector_panel_list_middle_when_stretched_000;
	
	private int singleBackground = R.drawable.selector_panel_list_single_000;
	private int topBackground = R.drawable.selector_panel_list_top_000;
	private int middleBackground = R.drawable.selector_panel_list_middle_000;
	private int bottomBackground = R.drawable.selector_panel_list_bottom_000;
	
	/**
	 * When true, the last row gets the stretched middle background instead of a bottom one.
	 */
	private boolean stretched;
	
	public StyledListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = super.getView(position, convertView, parent);
		// A null row from the superclass is returned untouched.
		if (v != null) {
			if (styleMode == 0 || styleCount == 0) {
				v.setBackgroundResource(defaultBackground);
			} else {
				if (stretched) {
					if (position == 0) {
						v.setBackgroundResource(stretchedTopBackground);
					} else {
						v.setBackgroundResource(stretchedMiddleBackground);
					}
				} else {
					// Example with 3 rows: position 0 gets top, 1 gets middle and 2 gets bottom.
					// With 1 row, position 0 gets single, since it is also the last row.
					if (position == 0) {
						if (super.getCount() == 1) {
							v.setBackgroundResource(singleBackground);
						} else {
							v.setBackgroundResource(topBackground);
						}
					} else if (position == super.getCount() - 1) {
						v.setBackgroundResource(bottomBackground);
					} else {
						v.setBackgroundResource(middleBackground);
					}
				}
			}
		}
		return v;
	}
}
