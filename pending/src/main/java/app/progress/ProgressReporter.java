package app.progress;

import kotlin.jvm.functions.Function2;

import s2.G_2;
import s2.s_2;

public final class ProgressReporter implements Runnable {

    public s_2 source;
    public Function2 listener;

    @Override
    public final void run() {
        s_2 media = source;

        if (media != null) {
            G_2 p = (G_2) media;
            // A zero or negative duration skips the division and reports 0%; otherwise, for
            // example, 2500 of 10000 gives 25.0.
            long currentPosition = p.v();
            long duration = p.A();
            Float progressPercent = 0f;
            if (duration > 0) {
                progressPercent = (float) (((double) currentPosition / duration) * 100);
            }
            Long progressLong = Long.valueOf(duration);
            // The second argument is the duration, not the current position.
            listener.invoke(progressPercent, progressLong);
        }
    }
}
