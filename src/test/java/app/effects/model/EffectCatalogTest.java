package app.effects.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.license.LicenseReporter;

import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider;
import com.fenriro.sdk.effects.ve.transitions.fade.FadeTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrollup.ScrollUpTransitionDrawable;
import com.fenriro.sdk.effects.ve.visual.FxEffectProvider;
import com.fenriro.sdk.effects.ve.visual.glitch.GlitchDrawable;
import com.fenriro.sdk.effects.ve.visual.vhs.VHSDrawable;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launch.ProgramTestRunner;

/**
 * The SDK's effect catalog, begun behind the licence (the licence stand-in refuses every token, so no editor
 * licence is known): the visual effects it lists can't be made (each drawable checks the licence's post-processing
 * ids as it is built), while the transitions, which no licence filters, are offered and made with their half-second
 * duration; the export reads effects' names back by class name.
 */
@RunWith(ProgramTestRunner.class)
public class EffectCatalogTest {

    @After
    public void stop() {
        LicenseReporter.editorLicense = null;
        LicenseReporter.manager = null;
        LicenseReporter.status = null;
    }

    @Test
    public void behindTheRefusedLicenceVisualEffectsCantBeMadeButTransitionsAre() {
        Context context = ApplicationProvider.getApplicationContext();
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\"}")); // refused

        // The visual effects' names, in the catalog's order, as the editor's effect list offers them.
        assertEquals(25, EffectCatalog.effectNames.size());
        assertEquals(Arrays.asList("acid_whip", "cathode", "flash", "glitch"), EffectCatalog.effectNames.subList(0, 4));
        FxEffectProvider glitch = new FxEffectProvider(context, (VideoEffect) EffectCatalog.visualEffects.get(104L));
        assertEquals("glitch", glitch.getId());
        Throwable refused = assertThrows(java.lang.reflect.InvocationTargetException.class, glitch::provide).getCause();
        assertTrue(refused instanceof IllegalArgumentException);
        assertTrue(refused.getMessage().startsWith("Video Editor License is unknown!"));
        assertThrows(IllegalArgumentException.class, () -> EffectCatalog.getEnabledEffects(context, EffectCatalog.effectNames));

        // Transitions: no licence filter, the five simple ones in order, each made with 0.5 s.
        ArrayList providers = EffectCatalog.createTransitionProviders(context);
        ArrayList<String> ids = new ArrayList<>();
        for (Object provider : providers) {
            ids.add(((TransitionEffectProvider) provider).getId());
        }
        assertEquals(Arrays.asList("scroll_up", "scroll_down", "scroll_left", "scroll_right", "fade"), ids);
        TransitionEffectProvider scrollUp = (TransitionEffectProvider) providers.get(0);
        assertEquals(ScrollUpTransitionDrawable.class, scrollUp.getClazz());
        assertEquals(0.5f, ((ScrollUpTransitionDrawable) scrollUp.provide()).getDurationSec(), 0f);
        assertTrue(((TransitionEffectProvider) providers.get(4)).provide() instanceof FadeTransitionDrawable);

        // The export names effects by their class's simple name; ids by exact class; unknown ones answer nothing.
        assertEquals("vhs", EffectCatalog.getNameBySimpleName("VHSDrawable"));
        assertEquals("fade", EffectCatalog.getNameBySimpleName("FadeTransitionDrawable"));
        assertNull(EffectCatalog.getNameBySimpleName("NoSuchDrawable"));
        assertEquals(104L, EffectCatalog.getIdForClass(GlitchDrawable.class));
        assertEquals(123L, EffectCatalog.getIdForClass(VHSDrawable.class));
        assertEquals(-1L, EffectCatalog.getIdForClass(String.class));
    }

    /** The DV-cam overlay's text grid on a landscape frame keeps the glyph cells' aspect (32 columns for 12 rows). */
    @Test
    public void theDvCamTextGridOnALandscapeFrameWidensWithTheFrame() {
        assertEquals(new android.util.Size(32, 12), com.fenriro.sdk.effects.ve.visual.vhs.CamEffectUtilsKt.getSymbolsSize(1920, 1080));
    }
}
