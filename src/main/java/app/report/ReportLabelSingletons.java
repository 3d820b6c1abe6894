/*
 * Four composable content blocks for the report screens, chosen by kind. invoke unboxes the
 * composer and changed flags and calls renderLabel. renderLabel draws either an 18 sp semibold
 * title from a string resource over the theme's headline style, or a back-arrow icon tinted with
 * the content color and described as "Back". Kinds 0 and 2 are titles with different strings; kind
 * 1 and every other value draw the same icon.
 */
package app.report;

import app.profile.ui.CloseableUtils;
import app.util3.CommonUtils;

import kotlin.Unit;

import app.graphics2.ColorConstants;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import material.IconComposable;
import ui.TextComposable;
import material.ThemeLocals;
import material.ThemeValues;

import rendering.EffectRenderer;

import resources.StringResources;

import androidx.compose.ui.text.TextStyle;

// Title labels and back icons of the report screens; kind selects which one is drawn.
public final class ReportLabelSingletons extends Lambda implements Function2 {
    /**
     * firstLabel and secondLabel draw titles, while backLabel and fallbackBackLabel draw identical
     * back icons.
     */
    public static final ReportLabelSingletons firstLabel = new ReportLabelSingletons(0);
    public static final ReportLabelSingletons backLabel = new ReportLabelSingletons(1);
    public static final ReportLabelSingletons secondLabel = new ReportLabelSingletons(2);
    public static final ReportLabelSingletons fallbackBackLabel = new ReportLabelSingletons(3);
    /**
     * Any value other than 0, 1 or 2 falls to the default branch and renders the back icon.
     */
    public final int kind;

    public ReportLabelSingletons(int i) {
        super(2);
        kind = i;
    }

    public final void renderLabel(Composer composer, int i) {
        switch (kind) {
            case 0:
                {
                    // A masked value of 2 means the flags show no changed input. If the composer
                    // is also skipping, the earlier output is kept and nothing is drawn again.
                    if ((i & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String text = StringResources.stringResource(2132018195, composer);
                    CompositionLocal local = ThemeLocals.localThemeValues;
                    // The theme values come from the composition local, so the base style follows
                    // whatever theme is provided above this point. The explicit size and weight
                    // are passed to Text along with it.
                    TextStyle style = ((ThemeValues) ((ComposerImpl) composer).consume(local)).headlineStyle;
                    FontWeight weight = FontWeight.Companion.getSemiBold();
                    // Only the string and the style are taken from the current composition; the
                    // int arguments after composer are passed as they stand.
                    TextComposable.Text(text, null, 0L, CommonUtils.spSize(18), null, weight, null, 0L, null,
                            EffectRenderer.of(3), 0L, 0, false, 0, 0, null, style, composer, 199680, 0, 64982);
                    return;
                }
            case 1:
                if ((i & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The icon gets "Back" as its content description and the shared content color as
                // its tint.
                IconComposable.IconVector(CloseableUtils.backArrowIcon(), "Back", null, ColorConstants.contentColor,
                        composer, 3120, 4);
                return;
            case 2:
                {
                    if ((i & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Same output as kind 0 apart from the string resource; only here is the font
                    // size read before the string.
                    long fontSize = CommonUtils.spSize(18);
                    String text = StringResources.stringResource(2132018165, composer);
                    CompositionLocal local = ThemeLocals.localThemeValues;
                    TextStyle style = ((ThemeValues) ((ComposerImpl) composer).consume(local)).headlineStyle;
                    TextComposable.Text(text, null, 0L, fontSize, null, FontWeight.Companion.getSemiBold(), null, 0L, null,
                            EffectRenderer.of(3), 0L, 0, false, 0, 0, null, style, composer, 199680, 0, 64982);
                    return;
                }
            default:
                if ((i & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Identical to kind 1, so backLabel and fallbackBackLabel look the same.
                IconComposable.IconVector(CloseableUtils.backArrowIcon(), "Back", null, ColorConstants.contentColor,
                        composer, 3120, 4);
                return;
        }
    }

    /**
     * Every branch unboxes the arguments and calls renderLabel in the same way, so the kind is
     * resolved only inside renderLabel.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                renderLabel((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderLabel((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderLabel((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderLabel((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
