/*
 * Type-only annotation with no elements, retained at runtime so its presence can be checked
 * reflectively.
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
public @interface Scope2 {}
