/*
 * Runtime-visible annotation for types and fields that names a class and carries a nullSafe flag,
 * true unless set otherwise.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassRef {
    Class<?> value();

    boolean nullSafe() default true;
}
