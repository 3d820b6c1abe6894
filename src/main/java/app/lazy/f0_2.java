package app.lazy;

/** Written from FramePrefetchDispatcher: the prefetch scheduler it is (foundation's PrefetchScheduler); it calls none of it. */
public interface f0_2 {
}
