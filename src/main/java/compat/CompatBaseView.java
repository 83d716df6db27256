package compat;

/**
 * Subclass of b2.a_2 adding no members.
 */
public class CompatBaseView extends b2.a_2 {}
