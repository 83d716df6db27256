package app.version;

import androidx.annotation.Nullable;

import kotlin.KotlinVersion;

/**
 * Reports the runtime version, or null when its classes are not available.
 */
public final class LibraryVersion {
    @Nullable
    public static String getVersion() {
        // A missing runtime class surfaces as NoClassDefFoundError at first touch, which is mapped
        // to null.
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError noClassDef) {return null;}
    }
}
