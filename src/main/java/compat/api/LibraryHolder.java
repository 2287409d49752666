package compat.api;

import app.library.meta.ExcludeKind;
import app.library.meta.RestrictTo;

/**
 * Restricted holder class with no members.
 *
 */
@RestrictTo(ExcludeKind.LIBRARY)
public final class LibraryHolder {

    /**
     * There are no members and the constructor is private, so the class serves only as a type.
     */
    private LibraryHolder() {}

}
