// Stand-in for firebase-common's GlobalLibraryVersionRegistrar (its reading side is package-private
// there): the process-wide set of libraries registered outside the component runtime.
package app.version;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryController {
    private static final LibraryController INSTANCE = new LibraryController();

    private final Set<LibraryEntry> libraries = new LinkedHashSet<>();

    private LibraryController() {}

    public static LibraryController getInstance() {
        return INSTANCE;
    }

    public synchronized Set<LibraryEntry> getLibraries() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(libraries));
    }
}
