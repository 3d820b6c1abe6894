package app.playback.tasks;

import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.LottieValueAnimator;

import java.util.concurrent.Semaphore;

/** Lottie's drawable as DispatchRunnable kind 0 reads it (written from app.playback.tasks.DispatchRunnable): its progress lock, layer and animator. */
public class ModelLoaderFactory {
    public final Semaphore semaphore = new Semaphore(1);
    public CompositionLayer callback;
    public final LottieValueAnimator animator = new LottieValueAnimator();
}
