/*
 * LinearLayout with an open flag that survives view-state save and restore. It takes its animation
 * duration from an XML attribute, loads a fade animation, and holds a hide listener bound to
 * itself. SavedState carries the flag as an int inside the parcel, written after the superclass
 * state.
 */
package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel
        extends LinearLayout
{

    /**
     * Replaced in the constructor by the XML attribute or its 300 ms default.
     */
    private int animationDuration = 300;
    private boolean isOpen = false;
    private Animation fadeAnimation = null;
    Animation.AnimationListener animationListener;

    public SlidingPanel(Context pContext, AttributeSet pAttrs)
    {
        super(pContext, pAttrs);
        // The listener is given this panel so it can act on it.
        animationListener = new PanelHideListener(this);
        TypedArray arr = pContext.obtainStyledAttributes(pAttrs, Styleables.SlidingPanel, 0, 0);
        // Falls back to 300 ms when the attribute is absent.
        animationDuration = arr.getInt(R.styleable.SlidingPanel_animationDuration, 300);

        // The typed array is recycled once the duration has been read.
        arr.recycle();

        fadeAnimation = AnimationUtils.loadAnimation(pContext, R.anim.fade);
    }

    @Override
    protected Parcelable onSaveInstanceState()
    {
        SavedState state = new SavedState(super.onSaveInstanceState());
        // The boolean is stored as 1 for open and 0 for closed.
        state.panelOpenState = isOpen ? 1 : 0;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable pState)
    {
        // Expects the SavedState produced by onSaveInstanceState.
        SavedState state = (SavedState) pState;
        super.onRestoreInstanceState(state.getSuperState());
        // Any value other than 1 restores as closed.
        isOpen = state.panelOpenState == 1;
    }

    static class SavedState
                extends View.BaseSavedState
    {

        /**
         * Android rebuilds Parcelable objects through a public static field named CREATOR.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        int panelOpenState;

        SavedState(Parcelable pSuperState)
        {
            super(pSuperState);
        }

        SavedState(Parcel pParcel)
        {
            super(pParcel);
            // Reads after the superclass state, in the same order writeToParcel writes.
            panelOpenState = pParcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel pParcel, int pFlags)
        {
            super.writeToParcel(pParcel, pFlags);
            // Written after the superclass data, matching the read order in the parcel
            // constructor.
            pParcel.writeInt(panelOpenState);
        }

    }

}
