// Stand-in for an obfuscated library base class (a2.b) that no served library can be matched to;
// compat.CompatBaseHelper only extends it.
package a2;

public class b {}
