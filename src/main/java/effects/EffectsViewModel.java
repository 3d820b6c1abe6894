package effects;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

/**
 * Nowhere in the first commit; written from its caller (StateObserver kind 1, which takes the first effects list and
 * makes loadingState follow the repository's effects data): an effects screen's view model, its loading state and
 * the repository whose effects data it watches.
 */
public class EffectsViewModel extends ViewModel {
    public final g0_2 loadingState = new g0_2();
    public final Repository repository;

    public EffectsViewModel(Repository repository) {
        this.repository = repository;
    }

    /** The effects' source: effectsData, the effects it holds. */
    public static class Repository {
        public final g0_2 effectsData = new g0_2();
    }
}
