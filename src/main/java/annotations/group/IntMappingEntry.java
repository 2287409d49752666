package annotations.group;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An individual entry in an integer mapping.
 *
 */
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface IntMappingEntry {

    /**
     * The name of the mapping entry.
     */
    @NonNull
    String name();

    /**
     * The value of the mapping entry.
     */
    int value();

    /**
     * The mask of the mapping entry.
     */
    int mask() default 0;

}
