/*
 * Dialog button handler that cancels the dialog and then finishes the activity it was built with,
 * closing that screen.
 */
package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.content.DialogInterface;

final class CancelAndFinishListener implements
		DialogInterface.OnClickListener {
    final Activity activity;
    CancelAndFinishListener(final Activity activity) {
        this.activity = activity;
    }
	@Override
    public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
    	activity.finish();
    }
}
