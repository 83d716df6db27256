/*
 * Checks that AdvertisingIdStub.asInterface wraps a raw binder in AdvertisingIdProxy and that both
 * proxy calls go through it. A local Binder stands in for the remote service.
 */
package ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdvertisingIdProxyTest {
    private static final String DESCRIPTOR =
            "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    @Test
    public void proxyCarriesBothCallsThroughTheBinder() throws Exception {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws SecurityException unless the caller wrote this
                // descriptor first, so every call fails unless the proxy sends the matching token.
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                // Transaction code 1 is answered with the id string.
                if (code == 1) {
                    reply.writeString("ad-id-1");
                } else {
                    // Answers the opposite of the flag it receives.
                    ParcelHelper.writeBoolean(reply, !ParcelHelper.readBoolean(data));
                }
                // Returning true marks the transaction as handled.
                return true;
            }
        };
        AdvertisingIdService service = AdvertisingIdStub.asInterface(remote);

        assertTrue(service instanceof AdvertisingIdProxy);
        assertEquals("ad-id-1", service.getAdvertisingId());
        assertFalse(service.isLimitAdTrackingEnabled(false));
        // A null binder yields null rather than a proxy.
        assertNull(AdvertisingIdStub.asInterface(null));
    }
}
