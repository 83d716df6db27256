/*
 * Client side of a Binder interface. Each call builds a request parcel that starts with the
 * interface token, sends it under a transaction code through the base class, then reads and
 * recycles the reply. Code 1 returns a string; code 2 sends one boolean and returns one.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends RemoteProxyBase implements AdvertisingIdService {
    AdvertisingIdProxy(IBinder binder) {
    	super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel response = transactAndRead(1, newRequestParcel());
        String id = response.readString();
        // The reply belongs to this caller once transactAndRead returns, so it is recycled here
        // after reading.
        response.recycle();
        return id;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelHelper.writeBoolean(request, true);
        Parcel response = transactAndRead(2, request);
        boolean result = ParcelHelper.readBoolean(response);
        response.recycle();
        return result;
    }
}
