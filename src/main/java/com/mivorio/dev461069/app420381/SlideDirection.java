/*
 * The banner slide directions; Html22780 passes NONE.
 */
package com.mivorio.dev461069.app420381;

public enum SlideDirection
{
    NONE, 
    DOWN, 
    UP,
}
