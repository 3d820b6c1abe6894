/*
 * Keeps every argument of one AlertDialogWithDefaults call so the dialog can be composed again
 * with the same values. The constructor stores them, and invoke passes them back in the same
 * order, given a Composer as its first argument and with the caller's masks.
 */
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeUiUtils.AlertDialogWithDefaults (nowhere; written from its scope): the dialog again with the values and masks it was given. */
public final class AlertDialogRestartLambda implements Function2<Object, Object, Object> {
    /**
     * The fourteen dialog values are kept exactly as given, in the order AlertDialogWithDefaults
     * takes them, and nothing here reads or changes them before the replay.
     */
    private final Function0 onDismissRequest;
    private final Function2 confirmButton;
    private final Modifier modifier;
    private final Function2 dismissButton;
    private final Function2 icon;
    private final Function2 title;
    private final Function2 text;
    private final Shape shape;
    private final long containerColor;
    private final long iconContentColor;
    private final long titleContentColor;
    private final long textContentColor;
    private final float tonalElevation;
    private final DialogProperties properties;
    /**
     * changed and changed1 hold the caller's change masks and defaults its defaults mask. Of
     * these, only changed is altered on replay.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    public AlertDialogRestartLambda(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
            int changed, int changed1, int defaults) {
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.tonalElevation = tonalElevation;
        this.properties = properties;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer arrives as Object and is cast, so anything other than a Composer throws
        // ClassCastException before the dialog runs. changed | 1 sets bit 0 before Z.t_2.p (6
        // becomes 7), changed1 goes through Z.t_2.p without it, and defaults is passed as stored.
        app.profile.ui.ComposeUiUtils.AlertDialogWithDefaults(onDismissRequest, confirmButton, modifier, dismissButton,
                icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
                tonalElevation, properties, (Composer) composer, Z.t_2.p(changed | 1), Z.t_2.p(changed1), defaults);
        // Unit is returned because Function2 must give an Object result.
        return Unit.INSTANCE;
    }
}
