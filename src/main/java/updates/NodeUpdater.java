package updates;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Invented name for the Compose runtime's Updater.set (a layout node's property), straight on to Nh.G_2.O0. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, Object value, Function2 block) {
        Nh.G_2.O0(composer, value, block);
    }
}
