// Stand-in for an obfuscated library base class (b2.a_2) that no served library can be matched to;
// compat.CompatBaseView only extends it.
package b2;

public class a_2 {}
