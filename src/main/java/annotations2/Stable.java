/*
 * Presence-only type annotation with runtime retention; it declares no elements, so usage is just
 * @Stable.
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
public @interface Stable {}
