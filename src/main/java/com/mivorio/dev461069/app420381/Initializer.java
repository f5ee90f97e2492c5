package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;

/**
 * First-start work of each screen: measures the texture size and, until the EULA is accepted,
 * asks for it.
 */
final class Initializer {

	static void initialize(Activity activity) {
		TextureSizeUtils.checkMaxTextureSize(activity);
		if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("accepted_eula", false)) {
			new AlertDialog.Builder(activity).setTitle(R.string.eula_title).setMessage(R.string.eula_text)
					.setPositiveButton(R.string.eula_accept, new AcceptEulaListener(activity))
					.setNegativeButton(R.string.eula_decline, new CancelAndFinishListener(activity))
					.setCancelable(false).show();
		}
	}
}
