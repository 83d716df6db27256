package di.provider;

/**
 * Marker type extending w4.a_2 with no members of its own.
 */
public interface Provider<T> extends w4.a_2<T> {}
