/*
 * Binder interface with two remote calls; each can throw RemoteException when its transaction
 * fails.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getAdvertisingId() throws RemoteException;
    boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException;
}
