/*
 * Element-less annotation restricted to types and kept at runtime, so only its presence carries
 * meaning.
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
public @interface Reusable {}
