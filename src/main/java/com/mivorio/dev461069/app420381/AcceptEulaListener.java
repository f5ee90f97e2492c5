/*
 * Dialog button handler that starts a background task to record EULA acceptance for its activity,
 * then dismisses the dialog.
 */
package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.content.DialogInterface;

final class AcceptEulaListener implements DialogInterface.OnClickListener {
    final Activity activity;
    AcceptEulaListener(final Activity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final Activity a = activity;
		new EulaAcceptTask(a).execute();
        dialog.dismiss();
    }
}
