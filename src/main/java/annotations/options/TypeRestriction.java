/*
 * Annotation allowed only on annotation types, kept at runtime so reflection can read its class
 * array, which defaults to empty.
 */
package annotations.options;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type restriction.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeRestriction {

    Class[] allowedTypes() default {};

}
