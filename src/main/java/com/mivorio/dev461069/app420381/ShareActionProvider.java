/*
 * Share action for the action bar, backed by a ChooserModel looked up by context and history file
 * name on every call. recordIntent adds an intent to that model. onCreateActionView builds an
 * ActivityChooserView bound to the model and this provider. onPrepareSubMenu rebuilds the overflow
 * list from the same model. Changing the file name affects every later lookup.
 */
package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

public class ShareActionProvider
        extends ActionProvider
{
    final Context context;

    /**
     * Null by default; setHistoryFileName attaches a model listener only when this is set.
     */
    VisibilityCheck historyListener;
    /**
     * Created lazily once and reused when the history file changes.
     */
    private ChooserListener chooserListener;

    /**
     * For example, with 6 activities the submenu shows 4 entries plus a "see all" submenu listing
     * all 6.
     */
    private int maxVisibleItems = 4;

    private final ShareItemClickListener menuItemClickListener = new ShareItemClickListener(this);

    String historyFileName = "share_history.xml";

    public ShareActionProvider(Context pContext)
    {
        super(pContext);
        context = pContext;
    }

    public final void recordIntent(Intent pIntent)
    {
        ChooserModel model = ChooserModel.get(context, historyFileName);
        model.addHistoryRecord(pIntent);
    }

    public final void setHistoryFileName(String pName)
    {
        this.historyFileName = pName;
        // Without a history listener the new name is only stored and no model listener is set.
        if (historyListener != null)
        {
            if (chooserListener == null)
            {
                chooserListener = new ShareVisibilityDelegate(this);
            }
            ChooserModel data = ChooserModel.get(context, this.historyFileName);
            data.setListener(chooserListener);
        }
    }

    @Override
    public View onCreateActionView()
    {
        ChooserModel dataModel = ChooserModel.get(context, historyFileName);

        ActivityChooserView activityChooserView = new ActivityChooserView(context);
        activityChooserView.setModel(dataModel);

        TypedValue outTypedValue = new TypedValue();
        // The share icon comes from a theme attribute resolved to a drawable resource id.
        context.getTheme().resolveAttribute(R.attr.actionModeShareDrawable, outTypedValue, true);
        Drawable drawable = context.getResources().getDrawable(outTypedValue.resourceId);
        activityChooserView.setButtonDrawable(drawable);

        activityChooserView.setProvider(this);
        activityChooserView.setupButtons();
        activityChooserView.refresh();
        return activityChooserView;
    }

    @Override
    public boolean hasSubMenu()
    {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu)
    {
        // Cleared on each preparation so entries are not added twice.
        subMenu.clear();

        ChooserModel dataModel = ChooserModel.get(context, historyFileName);
        PackageManager packageManager = context.getPackageManager();

        final int activityCount = dataModel.getActivityCount();
        final int maxItemCount = Math.min(activityCount, this.maxVisibleItems);
        for (int i = 0; i < maxItemCount; i++)
        {
            ResolveInfo activity = dataModel.getActivity(i);
            subMenu.add(0, i, i, activity.loadLabel(packageManager)).setIcon(activity.loadIcon(packageManager)).setOnMenuItemClickListener(menuItemClickListener);
        }

        if (maxItemCount < activityCount)
        {
            // The "see all" entry takes id and order maxItemCount, e.g. 4, so it follows the
            // direct entries.
            SubMenu seeMoreSubMenu = subMenu.addSubMenu(0, maxItemCount, maxItemCount,
                context.getString(R.string.activity_chooser_view_see_all));
            // Lists every activity again, including the ones already shown above.
            for (int i = 0; i < activityCount; i++)
            {
                ResolveInfo activity = dataModel.getActivity(i);
                seeMoreSubMenu.add(0, i, i, activity.loadLabel(packageManager)).setIcon(activity.loadIcon(packageManager)).setOnMenuItemClickListener(menuItemClickListener);
            }
        }
    }

}
