package app.compose.node;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

/** compose-runtime's Updater.set: the value is applied to the node when inserting or when it differs from the remembered one. */
public final class NodeUpdates {
    private NodeUpdates() {}

    public static void set(Composer composer, Object value, NodeUpdater block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
