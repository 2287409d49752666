/*
 * Element-less annotation allowed only on methods and retained at runtime for reflective discovery
 * of those methods.
 */
package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)


@Retention(RetentionPolicy.RUNTIME)
public @interface Provides{}
