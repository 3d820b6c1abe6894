package app.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;
import androidx.test.core.app.ApplicationProvider;

import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;

import app.di.viewmodel.AppComponent;
import app.effects.listener.FenriroRenderer;
import app.di.viewmodel.ViewModelComponentImpl;
import host.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * H1: the recorder's view model is built by the graph's factory (case 16) on the camera client, whose video-SDK
 * renderer (key 47) can only be made once the SDK is initialised, which needs an accepted licence; no key, so the
 * SDK's start refuses and so does the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class RecorderScreenTest {

    @Test
    public void recorderRefusesWithoutTheVideoSdkLicence() {
        AppComponent graph = (AppComponent) ((HostApp) ApplicationProvider.getApplicationContext()).generatedComponent();
        ViewModelComponentImpl viewModels = (ViewModelComponentImpl) new app.di.ActivityRetainedComponentImpl(graph).viewModelComponentBuilder().build();
        javax.inject.Provider<ViewModel> recorder = viewModels.getHiltViewModelMap().get(CreateVideoViewModel.class);
        IllegalStateException refusal = assertThrows(IllegalStateException.class, recorder::get);
        assertEquals("You must call `initialize` before an instance creation", refusal.getMessage());
        // The config's token start (AppViewModel.initFenriroToken) is refused too: there is no licence.
        assertThrows(IllegalStateException.class, () -> FenriroRenderer.initialize(ApplicationProvider.getApplicationContext(), "token"));
        assertThrows(IllegalStateException.class, recorder::get);
    }
}
