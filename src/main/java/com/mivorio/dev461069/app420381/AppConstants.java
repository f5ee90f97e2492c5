/*
 * Declares an empty final class with no members.
 */
package com.mivorio.dev461069.app420381;

public final class AppConstants
{
}
