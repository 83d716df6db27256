/*
 * Shared plumbing for Binder proxies: it holds the binder, builds request parcels headed by the
 * interface token, and runs a synchronous transaction that returns the reply. Callers must read
 * and recycle the reply they get back, while the request is recycled here on every path.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    protected final Parcel transactAndRead(int transactionId, Parcel writeParcel) throws RemoteException {
        Parcel readParcel = Parcel.obtain();
        try {
            this.binder.transact(transactionId, writeParcel, readParcel, 0);
            // Rethrows any exception the remote side wrote into the reply, before the caller reads
            // any results.
            readParcel.readException();
            return readParcel;
        } catch (RuntimeException | RemoteException e) {
            // On failure the caller never receives the reply, so it is recycled here before
            // rethrowing.
            readParcel.recycle();
            throw e;
        } finally {
            writeParcel.recycle();
        }
    }

    protected RemoteProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
