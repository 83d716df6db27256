package di.provider;

/**
 * Marker type extending javax.inject.Provider with no members of its own.
 */
public interface Provider<T> extends javax.inject.Provider<T> {}
