/*
 * Contract for supplying an array of class names for a given context.
 */
package com.mivorio.dev461069.app420381;

import android.content.Context;

public interface ClassNameProvider {

	String[] getClassNamesArray(Context context);

}
