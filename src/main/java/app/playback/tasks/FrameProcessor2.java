package app.playback.tasks;

import java.util.LinkedHashSet;
import java.util.Set;

/** Lottie's task as DispatchRunnable kind 1 reads it (written from app.playback.tasks.DispatchRunnable): its result and its listeners. */
public class FrameProcessor2 {
    public VideoCreationViewModel result;
    public final Set<EditorScreen> successListeners = new LinkedHashSet<>();
    public final Set<EditorScreen> failureListeners = new LinkedHashSet<>();
}
