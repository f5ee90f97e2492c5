/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState objects from a parcel and allocates
 * typed arrays of them.
 */
package com.mivorio.dev461069.app420381;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * It implements the raw Creator type, so both methods return Object types.
 */
final class SavedStateCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel in) {
		return new SlidingPanel.SavedState(in);
	}

	@Override
	public Object[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}
