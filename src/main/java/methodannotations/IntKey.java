/*
 * Runtime-retained method annotation marked @MapKey, whose single int value has no default and
 * must be given.
 */
package methodannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import annotations2.MapKey;

@Documented
@Target(ElementType.METHOD)
@MapKey
@Retention(RetentionPolicy.RUNTIME)
public @interface IntKey {
   int value();
}
