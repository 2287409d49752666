/*
 * Runtime-retained type annotation listing two class arrays, includes and subcomponents, each
 * empty by default and therefore optional.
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
public @interface Module{

	Class[] includes() default {};
	Class[] subcomponents() default {};
}
