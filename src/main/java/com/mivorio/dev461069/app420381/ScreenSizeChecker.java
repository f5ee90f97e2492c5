/*
 * Reports a small screen only when a context is given and its display height is at most 500
 * pixels. An Activity is measured through its window's default display; any other context uses its
 * resources' display metrics. For example, 480 gives true, 800 gives false, and a null context
 * gives false.
 */
package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenSizeChecker
{

    public static boolean isSmallScreen(Context pContext)
    {
        boolean result = true;

        DisplayMetrics metrics = new DisplayMetrics();

        if (pContext != null)
        {
            if (pContext instanceof Activity)
            {
                ((Activity) pContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }
            else
            {

                Resources res = pContext.getResources();

                metrics = new DisplayMetrics();
                if (res != null)
                {
                    metrics = res.getDisplayMetrics();
                }
            }
        }
        // Here result means "not small", so the return negates it.
        result = (pContext == null) || (metrics == null) || (metrics.heightPixels > 500);
        return !result;
    }
}
