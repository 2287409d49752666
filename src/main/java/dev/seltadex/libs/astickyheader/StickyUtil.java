/*
 * Declares no members; its private constructor only prevents instantiation.
 */
package dev.seltadex.libs.astickyheader;

public final class StickyUtil {
    private StickyUtil () {
    }
}
