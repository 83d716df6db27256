package compat;

/**
 * Subclass of a2.b adding no members.
 */
public class CompatBaseHelper extends a2.b {}
