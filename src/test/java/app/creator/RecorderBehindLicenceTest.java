package app.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.ellatro.EllaTroApp;
import com.app.ellatro.R;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.fenriro.sdk.effect_player.EffectManager;

import java.io.File;
import java.util.ArrayList;

import app.effects.listener.FenriroRenderer;
import app.render.RecordConfig;
import app.render.RenderHandler;
import app.ui.binding.EditorPanelBinding;
import host.HostActivity;
import launch.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The recorder screen behind the video SDK's licence: the recorder stops at the licence refusal before its view is
 * made (RecorderScreenTest), so these tests set up what the SDK's valid initialisation would (the renderer's resource
 * paths), then open nav_main's create destination as the home's create tab does, and use its controls.
 */
@RunWith(ProgramTestRunner.class)
public class RecorderBehindLicenceTest {

    private final EllaTroApp app = ApplicationProvider.getApplicationContext();

    @After
    public void licenceRefusesAgain() {
        FenriroRenderer.resourcePaths = null;
    }

    private CreateVideoFragment openRecorder() {
        FenriroRenderer.resourcePaths = new ArrayList<>();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class, HostActivity.graph(app, R.navigation.nav_main)).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        nav.getNavController().navigate(R.id.createVideoFragment);
        ShadowLooper.idleMainLooper();
        return (CreateVideoFragment) nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private FenriroRenderer renderer(CreateVideoFragment recorder) {
        return (FenriroRenderer) recorder.getViewModel().effectManagerHolder.getRenderer();
    }

    /**
     * H1: the capture button (CreateVideoClickListener kind 6 → toggleRecording) asks the render thread to record a
     * new clip in the app's files at 720x1280 with the microphone on; a second tap pauses and stops it. (The finished
     * clip reaches the list through the SDK engine's recording callback, which the renderer stand-in does not make.)
     */
    @Test
    public void theCaptureButtonStartsAndStopsARecording() {
        CreateVideoFragment recorder = openRecorder();
        EditorPanelBinding binding = (EditorPanelBinding) recorder.getBinding();
        RenderHandler render = renderer(recorder).renderHandler();

        binding.progressIndicator.performClick();
        ShadowLooper.idleMainLooper();
        RecordConfig recording = render.recording;
        assertEquals("RECORDING", recorder.getViewModel().recorderState.getValue().name());
        File clip = new File(recording.path);
        assertEquals(app.getFilesDir(), clip.getParentFile());
        assertTrue(clip.getName().matches("video_\\d+\\.mp4"));
        assertEquals(720, recording.size.width);
        assertEquals(1280, recording.size.height);
        assertTrue(recording.audioEnabled);
        assertEquals(1.0f, recording.frameRate, 0f);

        binding.progressIndicator.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("PAUSE", recorder.getViewModel().recorderState.getValue().name());
        assertNull(render.recording);
    }

    /**
     * H2: a tap on a filter of the screen's carousel (CarouselFilterAdapter → CreateVideoActions →
     * CreateVideoViewModel.loadEffectFilter) has the renderer's effect manager load that filter's folder of the SDK's
     * resource pack.
     */
    @Test
    public void aCarouselFilterIsLoadedIntoTheRenderer() {
        // The SDK's resource pack (A4 unpacks it into filesDir) holds one folder a filter; the recorder lists them.
        assertTrue(new File(app.getFilesDir(), "bnb-resources/effects/bright").mkdirs());
        CreateVideoFragment recorder = openRecorder();
        RecyclerView carousel = ((EditorPanelBinding) recorder.getBinding()).carouselRecycler;
        carousel.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 2000, 400);
        TextView bright = null;
        for (int i = 0; i < carousel.getChildCount(); i++) {
            TextView cell = (TextView) carousel.getChildAt(i);
            if (cell.getText().toString().equals("bright")) bright = cell;
        }
        bright.performClick();
        ShadowLooper.idleMainLooper();

        EffectManager effects = renderer(recorder).effectManager;
        assertEquals(new File(app.getFilesDir(), "bnb-resources/effects/bright").getPath(), effects.loadedEffect);
    }
}
