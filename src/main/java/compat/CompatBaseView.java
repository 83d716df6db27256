package compat;

/**
 * Subclass of an unidentified library class, adding no members.
 */
public class CompatBaseView extends unidentified.CompatBaseViewParent {}
