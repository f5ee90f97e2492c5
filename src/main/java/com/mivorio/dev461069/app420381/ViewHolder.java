package com.mivorio.dev461069.app420381;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Helper class to reference the views of a ListView row.
 */
final class ViewHolder {

    /**
     * Each field is looked up once per inflated row and stays null if the layout lacks that id.
     */
    TextView title = null;

    TextView subtitle = null;

    ImageView thumbnail = null;

    int position = 0;
}
