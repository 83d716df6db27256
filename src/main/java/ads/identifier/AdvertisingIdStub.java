/*
 * Turns a raw IBinder into an AdvertisingIdService. A null binder gives null, and a local object
 * that already implements the interface is returned as is. Any other binder is wrapped in a proxy
 * that talks over transactions.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends BaseStub implements AdvertisingIdService {
    public static AdvertisingIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder
                .queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return queryLocalInterface instanceof AdvertisingIdService ? (AdvertisingIdService) queryLocalInterface
                : new AdvertisingIdProxy(binder);
    }
}
