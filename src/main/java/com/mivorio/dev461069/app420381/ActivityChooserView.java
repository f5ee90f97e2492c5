/*
 * Builds the share item's single-button view: the ChooserModel holds the target activities,
 * refresh enables the button, and a click lists the targets' labels in a dialog whose pick is
 * turned into an intent by the model and started through the provider's context. refresh and a
 * click both read the model, and a pick reads the provider, so setModel and setProvider must come
 * first.
 */
package com.mivorio.dev461069.app420381;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * The share item's action view: a button that lists the model's targets and starts the one
 * picked.
 */
final class ActivityChooserView extends FrameLayout {
	private final ImageButton button;
	private ChooserModel model;
	private ShareActionProvider provider;

	ActivityChooserView(Context context) {
		super(context);
		button = new ImageButton(context);
		addView(button);
	}

	void setModel(ChooserModel model) {
		this.model = model;
	}

	void setButtonDrawable(Drawable drawable) {
		button.setImageDrawable(drawable);
	}

	void setProvider(ShareActionProvider provider) {
		this.provider = provider;
	}

	void setupButtons() {
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showTargets();
			}
		});
	}

	/**
	 * The button works only while the model has targets and its listener, if any, allows sharing.
	 */
	void refresh() {
		// The count test comes first, so the listener is not asked when there are no targets; for
		// example, 2 targets and no listener enable the button, while 0 targets disable it
		// whatever the listener says.
		boolean enabled = model.getActivityCount() > 0 && (model.listener == null || model.listener.isShareEnabled());
		button.setEnabled(enabled);
	}

	private void showTargets() {
		// Labels follow the model's current order, so dialog index which is the same index that
		// intentForItem expects.
		CharSequence[] labels = new CharSequence[model.getActivityCount()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = model.getActivity(i).loadLabel(getContext().getPackageManager());
		}
		new AlertDialog.Builder(getContext()).setItems(labels, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// intentForItem counts this choice and re-sorts the model; it gives null for an
				// index out of range, and then nothing is started.
				Intent intent = model.intentForItem(which);
				if (intent != null) {
					provider.context.startActivity(intent);
				}
			}
		}).show();
	}
}
