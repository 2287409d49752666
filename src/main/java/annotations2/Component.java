/*
 * Runtime-retained type annotation holding two class arrays, modules and dependencies, each
 * defaulting to empty so callers may omit either.
 */
package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Component {
	Class[] modules() default {};
	Class[] dependencies() default {};
}
