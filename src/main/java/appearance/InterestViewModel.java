package appearance;

import loaders.InterestLoader;
import app.editor5.EffectsUtils;
import kotlin.jvm.internal.Intrinsics;

import coroutines.LoadJob;

import androidx.lifecycle.h0_2;

/**
 * Holds the loader and the interest id. interests starts as a new holder and job stays null until
 * assigned. A null loader is rejected at construction.
 */
public final class InterestViewModel
        extends EffectsUtils {
    public final InterestLoader interestLoader;
    public final long interestId;
    public final h0_2 interests;
    public LoadJob job;
    public InterestViewModel(InterestLoader interestLoader2, long interestId2) {
        super();
        Intrinsics.checkNotNullParameter(interestLoader2, "interestLoader");
        this.interestLoader = interestLoader2;
        this.interestId = interestId2;
        this.interests = new h0_2();
    }

    /** The delay before a search: the long that the SDK's Koin definition passes as "taskDelayMs", read by delayedQuery as debounceMs. */
    public final long getDebounceMs() {
        return this.interestId;
    }
}
