/*
 * List adapter for dashboard rows: titles and subtitles come from string array resources, and each
 * row's thumbnail is either taken from the drawable cache or queued for a background loader.
 * getView builds or reuses a row through a ViewHolder stored in its tag. It then sets a cached
 * drawable, or shows the placeholder and adds a LoadRequest to the loader's queue, starting or
 * recreating the worker thread. Callers should call release when finished, which recycles the icon
 * array if one is set and releases the loader.
 */
package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter {

    private final Context context;

    protected final LayoutInflater inflater;

    /**
     * Created in the constructor only when getResources returns non-null.
     */
    private ImageLoader imageLoader = null;

    private Bitmap placeholder = null;

    private String[] titles;

    private String[] subtitles;

    protected int rowLayout;

    private TypedArray iconArray;

    protected int thumbnailId;

    protected int titleId;

    protected int subtitleId;

    /**
     * Always true in this class, so a subtitle's visibility depends only on whether its text is
     * empty.
     */
    private final boolean showSubtitle;

    private int defaultColor;

    /**
     * Each resource is freed only when non-null, so calling this before either exists does
     * nothing.
     */
    public final void release() {
        if (iconArray != null) {
            iconArray.recycle();
        }
        if (imageLoader != null) {
            imageLoader.release();
        }
    }

    public DashboardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        rowLayout = R.layout.mivorio_dashboard_list_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;
        showSubtitle = true;

        // Without resources, the titles, subtitles and loader stay null and only the fallback
        // color is set.
        Resources r = context.getResources();
        if (r != null) {
            titles = r.getStringArray(R.array.activity_000_titles);
            subtitles = r
                    .getStringArray(R.array.activity_000_subtitles);
            imageLoader = new ImageLoader(
                    new DrawableSource(context), context);
            // A missing color resource falls back to the fixed ARGB value 0xff0084C1 instead of
            // failing construction.
            try {
                defaultColor = r.getColor(R.color.secondary_color);
            } catch (Resources.NotFoundException e) {
                defaultColor = 0xff0084C1; // fallback color
            }
        } else {
            defaultColor = 0xff0084C1; // fallback color
        }
    }

    /**
     * Lets the loader reload its drawables from another context's resources; it does nothing when
     * the context, its resources or the loader is null.
     */
    public final void refreshResources(Context c) {
        if (c != null && imageLoader != null) {
            Resources r = c.getResources();
            if (r != null) {
                imageLoader.loadResources(r);
            }
        }
    }

    @Override
    public int getCount() {
        // Row count follows the titles array, so the subtitles array needs at least as many
        // entries for getView to index it by position.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no data object; a row is identified by its position, which is also its id.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they stay stable as long as the titles array does not change.
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false lets the ListView attach the row itself; the holder
        // caches the three child views so reuse skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(rowLayout, parent, false);
            if (null != convertView) {
                ViewHolder holder = new ViewHolder();
                holder.title = (TextView) convertView
                        .findViewById(titleId);
                holder.subtitle = (TextView) convertView
                        .findViewById(subtitleId);
                holder.thumbnail = (ImageView) convertView
                        .findViewById(thumbnailId);
                convertView.setTag(holder);
            }
        }
        if (null != convertView) {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (holder != null) {
                if (holder.thumbnail != null) {
                    // The thumbnail tag holds the position while a load is pending and is cleared
                    // to null once a cached drawable is shown.
                    ImageViewTarget imageTarget = new ImageViewTarget(holder.thumbnail, position);
                    holder.thumbnail.setTag(Integer.valueOf(position));
                    Drawable cachedDrawable = null;
                    final ImageLoader imageLoader = this.imageLoader;
                    DrawableCache cache = imageLoader.cache;
                    final int id = position;
                    // Both checks are needed: contains may be true while get returns null, and
                    // that case is treated as a miss. For example, an uncached position 3 queues a
                    // request with id 3 and shows the placeholder until the worker posts the
                    // drawable to the target.
                    if (
                    	      cache.contains(id)
                           && (cachedDrawable = imageLoader.cache.get(id)) != null) {
                        // found in cache
                    } else {
                        // queue the drawable for loading on the worker thread
                        LoadRequest item = new LoadRequest(imageLoader);
                        item.id = id;
                        item.target = imageTarget;
                        imageLoader.queue.add(item);
                        // A Thread can be started only once. A NEW thread is started, and a
                        // TERMINATED one is replaced by a new Thread on the same runnable. A
                        // running thread is left to reach the request in its loop.
                        if (imageLoader.thread
                                .getState() == Thread.State.NEW) {
                            imageLoader.thread.start();
                        } else {
                            if (
                                       imageLoader
                                            .thread
                                            .getState() == Thread.State.TERMINATED) {
                                imageLoader.thread = new Thread(
                                        imageLoader.loadRunnable);
                                imageLoader.thread.start();
                            }
                        }
                    }
                    if (cachedDrawable != null) {
                        holder.thumbnail.setImageDrawable(cachedDrawable);
                        holder.thumbnail.setTag(null);
                    } else {
                        holder.thumbnail.setImageBitmap(placeholder);
                    }
                }
                if (holder.subtitle != null) {
                    String subtitle = subtitles[position];
                    holder.subtitle.setText(subtitle);
                    // Empty subtitles are set to GONE so the row collapses instead of leaving a
                    // blank line.
                    if (showSubtitle && !subtitle.equals("")) {
                        holder.subtitle.setVisibility(View.VISIBLE);
                    } else {
                        holder.subtitle.setVisibility(View.GONE);
                    }
                }
                if (holder.title != null) {
                    holder.title.setText(titles[position]);
                }
            }
        }
        return convertView;
    }

}
