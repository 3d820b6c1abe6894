/*
 * Five shared loading-state instances. With no equals override they compare by identity, so a
 * state must be checked against these fields, not against new instances.
 */
package effects;

public final class LoadingStatus extends EffectStatus {
    public static final LoadingStatus idle;
    public static final LoadingStatus loading;
    public static final LoadingStatus applied;
    public static final LoadingStatus ready;
    public static final LoadingStatus processing;

    static {
        idle = new LoadingStatus();
        loading = new LoadingStatus();
        applied = new LoadingStatus();
        ready = new LoadingStatus();
        processing = new LoadingStatus();
    }
}
