/*
 * Runtime-retained annotation that applies only to other annotation types, with one boolean flag,
 * unwrapValue, defaulting to true.
 */
package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.ANNOTATION_TYPE)

@Retention(RetentionPolicy.RUNTIME)
public @interface MapKey {
	boolean unwrapValue() default true;
}
