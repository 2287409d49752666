/*
 * Runtime-retained type annotation with one class array, modules, which defaults to empty and may
 * be left out.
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
public @interface Subcomponent {
	Class[] modules() default {};
}
