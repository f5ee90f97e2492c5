package com.mivorio.dev461069.app420381;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The share targets of one history file: the activities that take the recorded intent, the most
 * chosen first. How often each was chosen is kept in preferences named after the history file.
 */
final class ChooserModel {
	private static final Map<String, ChooserModel> models = new HashMap<String, ChooserModel>();

	private final Context context;
	private final SharedPreferences history;
	private Intent intent;
	private final List<ResolveInfo> activities = new ArrayList<ResolveInfo>();
	ChooserListener listener;

	private ChooserModel(Context context, String historyFileName) {
		this.context = context;
		this.history = context.getSharedPreferences(historyFileName, Context.MODE_PRIVATE);
	}

	static ChooserModel get(Context context, String historyFileName) {
		synchronized (models) {
			ChooserModel model = models.get(historyFileName);
			// A model belongs to one application.
			if (model == null || model.context != context.getApplicationContext()) {
				model = new ChooserModel(context.getApplicationContext(), historyFileName);
				models.put(historyFileName, model);
			}
			return model;
		}
	}

	void setListener(ChooserListener listener) {
		this.listener = listener;
	}

	/**
	 * Records the intent that targets are chosen for and looks up its targets.
	 */
	void addHistoryRecord(Intent intent) {
		this.intent = intent;
		activities.clear();
		activities.addAll(context.getPackageManager().queryIntentActivities(intent, 0));
		sortActivities();
	}

	int getActivityCount() {
		return activities.size();
	}

	ResolveInfo getActivity(int index) {
		return activities.get(index);
	}

	/**
	 * A copy of the intent aimed at target index, counted as chosen; null when there is no such
	 * target.
	 */
	Intent intentForItem(int index) {
		if (intent == null || index < 0 || index >= activities.size()) {
			return null;
		}
		String key = key(activities.get(index));
		history.edit().putInt(key, history.getInt(key, 0) + 1).apply();
		Intent chosen = new Intent(intent);
		chosen.setComponent(ComponentName.unflattenFromString(key));
		sortActivities();
		return chosen;
	}

	private void sortActivities() {
		Collections.sort(activities, new Comparator<ResolveInfo>() {
			@Override
			public int compare(ResolveInfo a, ResolveInfo b) {
				return history.getInt(key(b), 0) - history.getInt(key(a), 0);
			}
		});
	}

	private static String key(ResolveInfo info) {
		ActivityInfo activity = info.activityInfo;
		return new ComponentName(activity.packageName, activity.name).flattenToString();
	}
}
