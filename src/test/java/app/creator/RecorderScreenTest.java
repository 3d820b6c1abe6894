package app.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.app.ellatro.R;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;

import app.effects.listener.FenriroRenderer;
import host.HostActivity;
import com.app.ellatro.EllaTroApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import launch.ProgramTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * H1 from the recorder screen: the main graph's create destination (CreateVideoFragment, as the home's create tab
 * opens it) is attached and injected through its Hilt base; its view model comes from the graph's factory (case 16)
 * on the camera client, whose video-SDK renderer can only be made once the SDK is initialised, which needs an
 * accepted licence. No key, so the recorder stops at the refusal before its view is made.
 */
@RunWith(ProgramTestRunner.class)
public class RecorderScreenTest {

    @Test
    public void recorderScreenStopsAtTheVideoSdkLicence() {
        EllaTroApp app = ApplicationProvider.getApplicationContext();
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class, HostActivity.graph(app, R.navigation.nav_main));
        host.setup();
        ShadowLooper.idleMainLooper();
        NavHostFragment nav = (NavHostFragment) host.get().getSupportFragmentManager().getPrimaryNavigationFragment();

        IllegalStateException refusal = assertThrows(IllegalStateException.class, () -> {
            nav.getNavController().navigate(R.id.createVideoFragment);
            ShadowLooper.idleMainLooper();
        });
        assertEquals("You must call `initialize` before an instance creation", refusal.getMessage());
        assertTrue(nav.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CreateVideoFragment));
        // The config's token start (AppViewModel.initFenriroToken) is refused too: there is no licence.
        assertThrows(IllegalStateException.class, () -> FenriroRenderer.initialize(app, "token"));
    }
}
