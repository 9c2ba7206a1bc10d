package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Set on a method parameter; {@code encoded} tells whether its value is already encoded.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EncodedParameter {
  /**
   * Defaults to false, so a bare annotation treats the value as not yet encoded.
   */
  boolean encoded() default false;
}
