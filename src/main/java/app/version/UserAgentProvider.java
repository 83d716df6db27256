/*
 * Publishes a User-Agent string for Firebase components. The base string is built once, when the
 * component is created, from every LibraryEntry registered in the container's set. Each
 * getUserAgent call then appends entries currently held by the LibraryController singleton.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.UserAgentPublisher;

/**
 * Builds a User-Agent string from the registered library names and versions.
 */
public class UserAgentProvider implements UserAgentPublisher {
    private final String userAgent;
    private final LibraryController controller;

    /**
     * The base string is computed eagerly, so later changes to the set are not reflected in it.
     */
    UserAgentProvider(Set<LibraryEntry> libs, LibraryController controller) {
        this.userAgent = buildUserAgent(libs);
        this.controller = controller;
    }

    /**
     * Declaring a dependency on the LibraryEntry set makes the container collect every entry
     * contributed through Component.intoSet before the factory runs.
     */
    public static Component<UserAgentPublisher> component() {
        return Component.builder(UserAgentPublisher.class)
                .add(Dependency.setOf(LibraryEntry.class))
                .factory(c -> create(c))
                .build();
    }

    private static UserAgentPublisher create(ComponentContainer container) {
        Set<LibraryEntry> libs = container.setOf(LibraryEntry.class);
        LibraryController controller = LibraryController.getInstance();
        return new UserAgentProvider(libs, controller);
    }

    // Joins the entries as "name/version", separated by spaces.
    private static String buildUserAgent(Set<LibraryEntry> libs) {
        StringBuilder b = new StringBuilder();
        // The iterator is used so that a space goes between entries but not after the last one.
        // For example, {a/1, b/2} gives "a/1 b/2", and an empty set gives "". The order follows
        // the set's iteration order.
        for (Iterator<LibraryEntry> it = libs.iterator(); it.hasNext(); ) {
            LibraryEntry lib = it.next();
            b.append(lib.getName());
            b.append('/');
            b.append(lib.getVersion());
            if (it.hasNext()) {
                b.append(' ');
            }
        }
        return b.toString();
    }

    @Override
    public String getUserAgent() {
        // The controller's libraries are re-read on every call, so entries added later still
        // appear. For example, base "a/1" with controller entry c/3 gives "a/1 c/3".
        if (controller.getLibraries().isEmpty()) {
            return userAgent;
        }
        return userAgent + ' ' + buildUserAgent(controller.getLibraries());
    }
}
