/*
 * Annotation for method parameters, retained at runtime so it can be read through reflection. It
 * carries a required string value and an encoded flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParam2 {
    boolean encoded() default false;

    String value();
}
