package base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Base of the view models that need the application (LiveViewModel): the dispatchers that the view-model
 * component injects after construction (ViewModelComponentImpl.injectLiveViewModel), as SessionViewModel holds them.
 */
public class BaseAndroidViewModel extends AndroidViewModel {
    public CoroutineDispatcher ioDispatcher;
    public CoroutineDispatcher mainDispatcher;

    public BaseAndroidViewModel(Application application) {
        super(application);
    }

    /** The context the view model's loads are launched in (StageEventListener, BroadcastSessionListener): the IO one. */
    public final CoroutineDispatcher getLaunchContext() {
        return this.ioDispatcher;
    }
}
