package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

/**
 * LinearLayout panel with an open flag and a fade animation whose duration can be set from XML.
 */
public class SlidingPanel
        extends LinearLayout
{

    private int animationDuration = 300;
    private boolean isOpen = false;
    private Animation fadeAnimation = null;
    Animation.AnimationListener animationListener;

    public SlidingPanel(Context pContext, AttributeSet pAttrs)
    {
        super(pContext, pAttrs);
        animationListener = new PanelHideListener(this);
        TypedArray arr = pContext.obtainStyledAttributes(pAttrs, Styleables.SlidingPanel, 0, 0);
        // Reads index 0 of Styleables.SlidingPanel and falls back to 300 ms when the attribute is
        // absent.
        animationDuration = arr.getInt(0, 300);

        // The TypedArray must not be read after recycle.
        arr.recycle();

        fadeAnimation = AnimationUtils.loadAnimation(pContext, R.anim.fade);

        String label = "SlidingPanel construct isOpen: " + isOpen;
    }

}
