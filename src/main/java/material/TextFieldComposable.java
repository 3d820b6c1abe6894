/*
 * Passes a material3 text field call through unchanged: textField hands every argument, in the
 * same order, to TextFieldHost.render, which calls the library's TextField.
 */
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Invented name for material3's TextField(String …) as the profile form calls it (textField), as TextFieldHost.render. */
public final class TextFieldComposable {
    /**
     * Only the static method is used, so no instance is made.
     */
    private TextFieldComposable() {
    }

    /**
     * The parameter order must match render's exactly, since the call is positional. The Composer
     * and trailing ints follow Compose's calling convention: changed, changed1 and changed2 carry
     * the per-parameter change flags, and defaults marks the arguments that take their default.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape,
            TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // No argument is read or altered here, so any change to this parameter list must also be
        // made in render.
        TextFieldHost.render(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, defaults);
    }
}
