package annotations.options;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime options for a method.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodOptions {

    /**
     * The name of the method.
     */
    String name() default "";

    /**
     * Whether the method is inlined.
     */
    boolean inline() default false;

}
