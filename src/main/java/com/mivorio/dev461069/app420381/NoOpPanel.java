package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner variant that never appears: canShow and show always return false, nothing is bound, and
 * the layout id is 0.
 */
public final class NoOpPanel
        extends SlideInBanner
{

    @Override
    protected final boolean bindView(Activity pActivity, View pView)
    {
        return false;
    }

    @Override
    protected final boolean canShow()
    {
       return false;
    }

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

    @Override
    public final boolean show(Activity pActivity, ViewGroup pContainer, SlideDirection pSlideDirection)
    {
        return false;
    }
}
