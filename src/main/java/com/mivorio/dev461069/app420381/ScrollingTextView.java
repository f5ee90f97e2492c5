package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that automatically scrolls its contents.
 */
public class ScrollingTextView
        extends TextView
{

    /**
     * @param pContext  The Android context
     * @param pAttrs    Attributes needed for normal text formatting from xml
     */
    public ScrollingTextView(Context pContext, AttributeSet pAttrs)
    {
        super(pContext, pAttrs);
    }

    /**
     * 
     * @param pContext  The Android context
     * @param pAttrs    Attributes needed for normal text formatting from xml
     * @param pDefStyle Other attributes
     */
    public ScrollingTextView(Context pContext, AttributeSet pAttrs, int pDefStyle)
    {
        super(pContext, pAttrs, pDefStyle);
    }

    /**
     * Overrides {@link TextView#isFocused()} to return true so that the marquee scrolling logic will kick in.
     */
    @Override
    public boolean isFocused()
    {
        // The view always reports focus, so the marquee runs even while another view holds real
        // focus.
        return true;
    }

    /**
     * Ignores focus loss so the text keeps scrolling.
     * 
     * <p>{@inheritDoc}</p>
     * 
     * @see android.widget.TextView#onFocusChanged(boolean, int, android.graphics.Rect)
     */
    @Override
    protected void onFocusChanged(boolean pFocused, int pDirection, Rect pPreviouslyFocusedRect)
    {
        // Only focus gain reaches TextView; focus loss is dropped so the marquee is never stopped.
        if (pFocused)
        {
            super.onFocusChanged(pFocused, pDirection, pPreviouslyFocusedRect);
        }
    }

    /**
     * Ignores window focus loss so the text keeps scrolling.
     * 
     * <p>{@inheritDoc}</p>
     * 
     * @see android.widget.TextView#onWindowFocusChanged(boolean)
     */
    @Override
    public void onWindowFocusChanged(boolean pWindowFocusChanged)
    {
        // Window focus loss is dropped for the same reason; only gain is passed on.
        if (pWindowFocusChanged)
        {
            super.onWindowFocusChanged(pWindowFocusChanged);
        }
    }
}
