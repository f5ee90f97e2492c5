package com.mivorio.dev461069.app420381;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanel$SavedState
            extends View.BaseSavedState
{

    /**
     * Parcelable requires the public static CREATOR to rebuild this state.
     */
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();
    int panelOpenState;

    private SlidingPanel$SavedState(Parcel pParcel)
    {
        super(pParcel);
        // Read order must match writeToParcel: superclass state first, then the panelOpenState
        // int.
        panelOpenState = pParcel.readInt();
    }

    /**
     * The byte parameter only tells this constructor apart and is not read.
     */
    SlidingPanel$SavedState(Parcel pParcel, byte unused)
    {
        this(pParcel);
    }

    @Override
    public void writeToParcel(Parcel pParcel, int pFlags)
    {
        super.writeToParcel(pParcel, pFlags);
        pParcel.writeInt(panelOpenState);
    }

}
