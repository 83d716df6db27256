// Stand-in for the library base class of compat.CompatBaseHelper, known only by an obfuscated name (a2.b)
// that no served library can be matched to: the subclass adds no members, so nothing shows what it is.
package unidentified;

public class CompatBaseHelperParent {}
