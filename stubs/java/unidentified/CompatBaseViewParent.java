// Stand-in for the library base class of compat.CompatBaseView, known only by an obfuscated name (b2.a_2)
// that no served library can be matched to: the subclass adds no members, so nothing shows what it is.
package unidentified;

public class CompatBaseViewParent {}
