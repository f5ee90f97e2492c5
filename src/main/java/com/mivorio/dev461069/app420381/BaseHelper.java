/*
 * Empty abstract base class with no members or behaviour.
 */
package com.mivorio.dev461069.app420381;

public abstract class BaseHelper {
}
