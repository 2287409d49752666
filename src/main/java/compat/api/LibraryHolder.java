package compat.api;

import androidx.annotation.RestrictTo;

/**
 * Restricted holder class with no members.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class LibraryHolder {

    /**
     * There are no members and the constructor is private, so the class serves only as a type.
     */
    private LibraryHolder() {}

}
