/*
 * Element-less annotation for types only, kept at runtime so reflective lookups can detect its
 * presence.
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
public @interface Entrypoint {}
