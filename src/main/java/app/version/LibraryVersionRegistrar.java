package app.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/**
 * Factory for components that register a library name and version.
 */
public class LibraryVersionRegistrar {

    /**
     * @param libraryName name of the library
     * @param version version of the library
     * @return the component
     */
    public static Component<?> library(String libraryName, String version) {
        // Each call contributes one entry to the LibraryEntry set that UserAgentProvider collects.
        return Component.intoSet(LibraryEntry.of(libraryName,version), LibraryEntry.class);
    }


    /**
     *
     * @param libraryName name of the library
     * @param extractor function extracting the version from a {@link Context}
     * @return the component
     */
    public static Component<?> libraryWithContext(String libraryName, VersionExtractor<Context> extractor) {
        // The version is resolved lazily when the set is built, because it needs the Context from
        // the container.
        return Component.intoSetBuilder(LibraryEntry.class)
                .add(Dependency.required(Context.class))
                .factory(c -> createFromContext(libraryName, extractor, c))
                .build();
    }

    private static LibraryEntry createFromContext(String libraryName, VersionExtractor extractor, ComponentContainer container) {
        Context context = container.get(Context.class);
        // Whatever the extractor returns becomes the version, including null.
        return LibraryEntry.of(libraryName, extractor.extract(context));
    }


    public interface VersionExtractor<T> {
        String extract(T t);
    }
}
