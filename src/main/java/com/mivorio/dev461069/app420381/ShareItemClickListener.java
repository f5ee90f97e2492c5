/*
 * Menu click handler that resolves the tapped item to an intent through the ChooserModel for the
 * provider's history file, then starts that intent.
 */
package com.mivorio.dev461069.app420381;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
	final ShareActionProvider provider;
	
	ShareItemClickListener(ShareActionProvider provider) {
		this.provider = provider;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// The model is looked up again on each click rather than cached here. A null intent is
		// skipped, and true is returned either way so the click is consumed.
		ChooserModel model = ChooserModel.get(provider.context, provider.historyFileName);
		Intent itemIntent = model.intentForItem(item.getItemId());
		if (itemIntent != null) {
			provider.context.startActivity(itemIntent);
		}
		return true;
	}
}
