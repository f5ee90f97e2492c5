/*
 * Builds the About content view and the dialog that wraps it. createAboutDialog applies the
 * AboutDialog style to a context and passes that themed context to createAboutView for inflation.
 * It then hands the same themed context to the dialog builder, so the frame and the content share
 * one style. createAboutView fills the optional views from string resources, makes their links
 * respond to taps, and hides the separator and the custom text. readAppVersion supplies the
 * version name from the package manager, and the analytics notice follows
 * AdSessionState.isEnabled.
 */
package com.mivorio.dev461069.app420381;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogFactory {
	static AlertDialog createAboutDialog(Context context) {
		// The title resource is a format string, and the app name is substituted into it.
		String titleString = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
		ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, R.style.AboutDialog);
		
		View aboutView = createAboutView(context, themeWrapper);
		// The positive button has no listener of its own, so the dialog's default button handling
		// dismisses it.
		AlertDialog dialog = new AlertDialog.Builder(themeWrapper).setTitle(titleString)
				.setView(aboutView).setPositiveButton(android.R.string.ok, null)
				.setIcon(R.drawable.ic_launcher_icon).create();
		return dialog;
	}

	/**
	 * Inflates the About content with the given themed context and fills it; the About dialog and
	 * the About screen both show it.
	 */
	static View createAboutView(Context context, Context themeWrapper) {
		// Inflation uses the themed context, while the strings and package data below come from
		// the plain context.
		View aboutView = View.inflate(themeWrapper, R.layout.about_dialog, null);
		TextView appVersion = (TextView) aboutView.findViewById(R.id.app_version);
		// Each lookup is null-checked, so a layout that lacks that view is skipped instead of
		// failing.
		if (appVersion != null) {
			appVersion.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, readAppVersion(context))));
		}
		TextView appDeveloper = (TextView) aboutView.findViewById(R.id.app_developer);
		if (appDeveloper != null) {
			// The movement method makes the anchor in the HTML text respond to taps; without it
			// the link would only be styled.
			appDeveloper.setMovementMethod(LinkMovementMethod.getInstance());
			appDeveloper.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by, "<b><a href=\"http://www.developer.example/profile\">Alex Sample</a></b>")));
			appDeveloper.setVisibility(View.VISIBLE);
		}
		TextView buildVersion = (TextView) aboutView.findViewById(R.id.build_version);
		if (buildVersion != null) {
			buildVersion.setText(context.getString(R.string.about_dialog_build_version, "4.3.0/321"));
		}
		TextView copyRight = (TextView) aboutView.findViewById(R.id.copyright);
		if (copyRight != null) {
			copyRight.setText(context.getString(R.string.about_dialog_copyright, "2015"));
		}
		// One listener instance is shared by the logo and the banner below.
		MivorioLinkListener mivorioLinkClickListener = new MivorioLinkListener(context);
		View mivorioSeparator = aboutView.findViewById(R.id.about_separator);
		if (mivorioSeparator != null) {
			mivorioSeparator.setVisibility(View.GONE);
		}
		TextView mivorioTextView = (TextView) aboutView.findViewById(R.id.about_mivorio);
		if (mivorioTextView != null) {
			mivorioTextView.setMovementMethod(LinkMovementMethod.getInstance());
			mivorioTextView.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://www.developer.example/profile\">Mivorio</a></b>")));
		}
		View mivorioLogo = aboutView.findViewById(R.id.mivorio_logo);
		if (mivorioLogo != null) {
			mivorioLogo.setOnClickListener(mivorioLinkClickListener);
		}
		View mivorioBanner = aboutView.findViewById(R.id.mivorio_banner);
		if (mivorioBanner != null) {
			mivorioBanner.setOnClickListener(mivorioLinkClickListener);
		}
		TextView appCustomText = (TextView) aboutView.findViewById(R.id.custom_text);
		if (appCustomText != null) {
			appCustomText.setVisibility(View.GONE);
		}
		
		// The notice is visible only when ad tracking is enabled; AdSessionState returns a
		// compile-time constant for this flag.
		boolean enableAdTracking = AdSessionState.isEnabled();
		View analyticsNotice = aboutView.findViewById(R.id.analytics_notice);
		if (analyticsNotice != null) {
			analyticsNotice.setVisibility(enableAdTracking ? View.VISIBLE : View.GONE);
		}
		return aboutView;
	}
	
	private static String readAppVersion(Context context) {
		String versionName = "";
		try {
			// If the lookup throws NameNotFoundException, the exception is swallowed and the
			// initial value is returned, so the version text still renders.
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// ignored
		}
		return versionName;
	}
}
