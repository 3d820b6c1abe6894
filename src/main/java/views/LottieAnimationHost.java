package views;

import java.util.WeakHashMap;

/** The views' animator map that DispatchRunnable kind 4 reads (written from app.playback.tasks.DispatchRunnable). */
public final class LottieAnimationHost {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private LottieAnimationHost() {
    }
}
