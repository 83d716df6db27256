// Stand-in for the protobuf encoder of Firebase's encoders (firebase-messaging ships it only under
// obfuscated internal names). Writes each @SerializedField getter of a message, in field order, as a
// length-delimited field, leaving out null and empty values as the library does; the nested message
// itself is encoded by firebase-messaging's own encoder for its reporting classes.
package serialization;

import com.google.android.gms.internal.firebase_messaging.zze;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

public final class Serializer {
    private Serializer() {}

    public static byte[] toBytes(Object message) {
        Map<Integer, Method> fields = new TreeMap<>();
        for (Method method : message.getClass().getMethods()) {
            SerializedField field = method.getAnnotation(SerializedField.class);
            if (field != null) {
                fields.put(field.id(), method);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<Integer, Method> field : fields.entrySet()) {
            Object value;
            try {
                value = field.getValue().invoke(message);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
            byte[] body = value == null ? new byte[0] : zze.zza(value);
            if (body.length > 0) {
                writeVarint(out, field.getKey() << 3 | 2);
                writeVarint(out, body.length);
                out.write(body, 0, body.length);
            }
        }
        return out.toByteArray();
    }

    private static void writeVarint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
