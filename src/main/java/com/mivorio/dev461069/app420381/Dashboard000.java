/*
 * Shows a list of screens from the adapter and runs first-start work. A tapped row's position
 * picks what to open.
 */
package com.mivorio.dev461069.app420381;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The launcher: one dashboard row per screen of the app, in the order of activity_000_titles.
 */
public class Dashboard000
            extends SherlockListActivity
{
    private StyledListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        adapter = new StyledListAdapter(this);
        setListAdapter(adapter);
        // Runs after the adapter is set, so the EULA dialog, when shown, appears over a list that
        // is already filled.
        Initializer.initialize(this);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id)
    {
        // Position 0 opens the web page and 1 the PDF; every other position, which here is 2,
        // falls to About.
        switch (position)
        {
            case 0:
                startActivity(new Intent(this, Html22780.class));
                break;
            case 1:
                new Pdf27545().runIntent(this);
                break;
            default:
                startActivity(new Intent(this, About41709.class));
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        // The adapter made in onCreate is released before the activity itself goes.
        adapter.release();
        super.onDestroy();
    }
}
