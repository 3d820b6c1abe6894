/*
 * Base seekbar that gets its dependency component through a lazily created ViewComponentManager.
 * During construction it fills the two coroutine dispatchers of AudioWaveFormSeekbar from that
 * component.
 */
package app.tasks;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.di.viewmodel.AppComponent;
import app.di.viewmodel.AppComponentWrapper;

import com.app.ellatro.features.custom.views.AudioWaveFormSeekbar;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AudioWaveFormSeekbarBase extends AppCompatSeekBar implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    /**
     * Starts false, so the injection block runs once, on the first constructor pass.
     */
    public boolean injected = false;

    public AudioWaveFormSeekbarBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!injected) {
            injected = true;
            // The component must be an AppComponentWrapper and this object must be an
            // AudioWaveFormSeekbar; any other subclass fails here with a ClassCastException.
            TaskHandler deviceStateCallback = (TaskHandler) generatedComponent();
            AudioWaveFormSeekbar audioWaveFormSeekbar = (AudioWaveFormSeekbar) this;
            AppComponent component = ((AppComponentWrapper) deviceStateCallback).component;
            audioWaveFormSeekbar.ioDispatcher = (CoroutineDispatcher) component.callProvider.get();
            audioWaveFormSeekbar.mainDispatcher = (CoroutineDispatcher) component.chatProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on first use and then reused, so the same manager serves every
        // later call.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
