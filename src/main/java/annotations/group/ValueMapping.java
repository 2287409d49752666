package annotations.group;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A value mapping for a method, with optional integer mapping entries.
 *
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface ValueMapping {

    /**
     * This element has no default, so every use of the annotation must supply it.
     */
    @NonNull
    String value();

    /**
     * Defaults to an empty array, so leaving it out means no integer entries.
     */
    @NonNull
    IntMappingEntry[] intMapping() default {};

}
