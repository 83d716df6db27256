// Stand-in for the protobuf field annotation of Firebase's encoders (firebase-messaging ships it only
// under an obfuscated internal name): marks a message getter with its field number.
package serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SerializedField {
    int id();
}
