// Stand-in for the parcel helper of Play services' ads-identifier library (not on this build's
// class path): a boolean travels as the int 1 or 0.
package ads.identifier;

import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {}

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
