/*
 * Stand-in for the dismiss types of the GuideView showcase library (com.github.mreram:showcaseview, served only from
 * JitPack, not reachable here). Written from this app's callers: outside closes the guide on a tap outside its
 * message.
 */
package showcaseconfig;

public enum DismissType {
    outside
}
