/*
 * Builds a Firebase ComponentRuntime by hand with the context, two library version registrations
 * and the UserAgentProvider component. It then checks that the published user agent is the
 * space-joined "name/version" pairs. The pairs are compared as sets, so their order does not
 * matter.
 */
package app.version;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.platforminfo.UserAgentPublisher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import kotlin.KotlinVersion;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserAgentProviderTest {

    @Test
    public void userAgentJoinsTheRegisteredLibraries() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run runs the runtime's work on the calling thread, and the registrar list is
        // empty because every component is passed directly.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class),
                LibraryVersionRegistrar.library("kotlin", LibraryVersion.getVersion()),
                LibraryVersionRegistrar.libraryWithContext("app", Context::getPackageName),
                UserAgentProvider.component());
        UserAgentPublisher publisher = runtime.get(UserAgentPublisher.class);

        // Splitting on spaces and comparing sets checks that exactly these two entries are
        // present.
        assertEquals(new HashSet<>(Arrays.asList("kotlin/" + KotlinVersion.CURRENT,
                        "app/" + context.getPackageName())),
                new HashSet<>(Arrays.asList(publisher.getUserAgent().split(" "))));
    }
}
