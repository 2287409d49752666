/*
 * Class-retained annotation whose single int element, otherwise, defaults to VALUE_TWO, one of
 * four named constants.
 */
package app.library.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RetainedHint {
  int VALUE_TWO = 2;

  int VALUE_THREE = 3;

  int VALUE_FOUR = 4;

  int VALUE_FIVE = 5;

  int otherwise() default VALUE_TWO;
}
