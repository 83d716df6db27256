/*
 * Stand-in for the skeleton-screen handle of the Skeleton loading library (com.ethanhua:skeleton, served only from
 * JitPack, not reachable here). Written from this app's callers: hide() takes the placeholder away again.
 */
package skeleton;

public interface SkeletonHandle {
    void hide();
}
