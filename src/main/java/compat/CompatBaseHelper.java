package compat;

/**
 * Subclass of an unidentified library class, adding no members.
 */
public class CompatBaseHelper extends unidentified.CompatBaseHelperParent {}
