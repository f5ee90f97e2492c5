/*
 * Dialog button handler that cancels the dialog it is attached to, whichever button was pressed.
 */
package com.mivorio.dev461069.app420381;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final Pdf27545 owner;
	
	CancelClickListener(Pdf27545 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
