package annotations.group;

import app.library.meta.ExcludeKind;
import app.library.meta.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-retained marker annotation for types.
 *
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@RestrictTo(ExcludeKind.LIBRARY_GROUP_PREFIX)
public @interface LibraryGroup {}
