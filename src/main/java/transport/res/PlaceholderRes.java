/*
 * Declares no members; its private constructor only prevents instantiation.
 */
package transport.res;

public final class PlaceholderRes {
    private PlaceholderRes () {
    }
}
