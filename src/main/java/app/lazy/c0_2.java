package app.lazy;

/**
 * Written from FramePrefetchDispatcher and NestedPrefetchController: a prefetch request (foundation's PrefetchRequest).
 * b runs it within the frame's time budget and says whether work is left.
 */
public interface c0_2 {
    boolean b(E2.X_2 budget);
}
