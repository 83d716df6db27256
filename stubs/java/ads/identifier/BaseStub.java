// Stand-in for the binder stub base of Play services' ads-identifier library (not on this build's
// class path): a Binder that is its own IInterface.
package ads.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
