/*
 * Final class with no members; it declares nothing beyond its type.
 */
package com.mivorio.dev461069.app420381;

public final class AdDefaults {
}
