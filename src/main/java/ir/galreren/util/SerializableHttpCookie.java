/*
 * Makes a java.net.HttpCookie serializable, since HttpCookie itself is not. The custom writeObject
 * and readObject store its fields one by one.
 */
package ir.galreren.util;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;

public class SerializableHttpCookie implements Serializable {

    private HttpCookie mHttpCookie;

    private static final long serialVersionUID = 2532101328282342578L;

    /**
     * Writes name, value, comment, comment URL, discard, domain, max age, path, port list, secure
     * and version, in exactly the order readObject reads them back. Changing one side without the
     * other breaks every stored cookie.
     */
    private void writeObject(ObjectOutputStream out) {
        try {
            out.writeObject(mHttpCookie.getName());
            out.writeObject(mHttpCookie.getValue());
            out.writeObject(mHttpCookie.getComment());
            out.writeObject(mHttpCookie.getCommentURL());
            out.writeBoolean(mHttpCookie.getDiscard());
            out.writeObject(mHttpCookie.getDomain());
            out.writeLong(mHttpCookie.getMaxAge());
            out.writeObject(mHttpCookie.getPath());
            out.writeObject(mHttpCookie.getPortlist());
            out.writeBoolean(mHttpCookie.getSecure());
            out.writeInt(mHttpCookie.getVersion());
        } catch (Throwable e) {
            // Checked IOException or ClassNotFoundException leave unchanged and undeclared. The
            // returned type only lets the compiler treat this line as a throw.
            throw sneakyThrow(e);
        }
    }

    private void readObject(ObjectInputStream in) {
        try {
            String name = (String) in.readObject();
            String value = (String) in.readObject();

            // Name and value are read first because the HttpCookie constructor needs them, and the
            // setters then fill in the rest.
            mHttpCookie = new HttpCookie(name, value);
            mHttpCookie.setComment((String) in.readObject());
            mHttpCookie.setCommentURL((String) in.readObject());
            mHttpCookie.setDiscard(in.readBoolean());
            mHttpCookie.setDomain((String) in.readObject());
            mHttpCookie.setMaxAge(in.readLong());
            mHttpCookie.setPath((String) in.readObject());
            mHttpCookie.setPortlist((String) in.readObject());
            mHttpCookie.setSecure(in.readBoolean());
            mHttpCookie.setVersion(in.readInt());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
