/*
 * Field annotation, retained so it can be read through reflection at runtime, with serialize and
 * deserialize flags that both default to true.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationOptions {

  boolean serialize() default true;

  boolean deserialize() default true;
}
