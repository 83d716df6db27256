// Stand-in for firebase-common's platforminfo LibraryVersion (package-private there): one library's
// name and version.
package app.version;

public final class LibraryEntry {
    private final String name;
    private final String version;

    private LibraryEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static LibraryEntry of(String name, String version) {
        return new LibraryEntry(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
