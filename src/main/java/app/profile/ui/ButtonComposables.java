/*
 * Static passthroughs to material3's Button and OutlinedButton. Every argument, including
 * Compose's composer and its changed and defaults bit masks, is kept in the same order. Neither
 * method adds state or logic, so the material3 function's defaults and recomposition behaviour
 * apply unchanged.
 */
package app.profile.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3's Button and OutlinedButton as ComposeUiUtils calls them (nowhere; written from its calls): each hands
 * straight on, (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
 * content, composer, changed, defaults).
 */
public final class ButtonComposables {
    /**
     * Private so that the class is never instantiated; it only groups the static methods.
     */
    private ButtonComposables() {
    }

    public static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        // changed and defaults are Compose's flag masks. Passing them on unaltered keeps the
        // caller's default-argument choices and skipping decisions.
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        // The same passthrough as filledButton, differing only in the material3 function it calls,
        // so the outlined style's defaults come from OutlinedButton.
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, interactionSource, content, composer, changed, defaults);
    }
}
