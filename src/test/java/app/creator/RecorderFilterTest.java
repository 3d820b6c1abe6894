package app.creator;

import static org.junit.Assert.assertEquals;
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
import app.ui.binding.EditorPanelBinding;
import host.HostActivity;
import launch.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * H2 from the recorder screen, behind the video SDK's licence: the recorder stops at the licence refusal before its
 * view is made (RecorderScreenTest), so this test sets up what the SDK's valid initialisation would (the renderer's
 * resource paths), then opens nav_main's create destination as the home's create tab does. A tap on a filter of the
 * screen's carousel (CarouselFilterAdapter → CreateVideoActions → CreateVideoViewModel.loadEffectFilter) has the
 * renderer's effect manager load that filter's folder of the SDK's resource pack, and the carousel scroll to it.
 */
@RunWith(ProgramTestRunner.class)
public class RecorderFilterTest {

    @After
    public void licenceRefusesAgain() {
        FenriroRenderer.resourcePaths = null;
    }

    @Test
    public void aCarouselFilterIsLoadedIntoTheRenderer() {
        EllaTroApp app = ApplicationProvider.getApplicationContext();
        FenriroRenderer.resourcePaths = new ArrayList<>();
        // The SDK's resource pack (A4 unpacks it into filesDir) holds one folder a filter; the recorder lists them.
        assertTrue(new File(app.getFilesDir(), "bnb-resources/effects/bright").mkdirs());
        HostActivity activity = Robolectric.buildActivity(HostActivity.class, HostActivity.graph(app, R.navigation.nav_main)).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        nav.getNavController().navigate(R.id.createVideoFragment);
        ShadowLooper.idleMainLooper();

        CreateVideoFragment recorder = (CreateVideoFragment) nav.getChildFragmentManager().getPrimaryNavigationFragment();
        EditorPanelBinding binding = (EditorPanelBinding) recorder.getBinding();
        RecyclerView carousel = binding.carouselRecycler;
        carousel.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 2000, 400);
        TextView bright = null;
        for (int i = 0; i < carousel.getChildCount(); i++) {
            TextView cell = (TextView) carousel.getChildAt(i);
            if (cell.getText().toString().equals("bright")) bright = cell;
        }
        bright.performClick();
        ShadowLooper.idleMainLooper();

        EffectManager effects = ((FenriroRenderer) recorder.getViewModel().effectManagerHolder.getRenderer()).effectManager;
        assertEquals(new File(app.getFilesDir(), "bnb-resources/effects/bright").getPath(), effects.loadedEffect);
    }
}
