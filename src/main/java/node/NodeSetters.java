package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Invented name for Compose's ComposeUiNode.Companion under the settings screen's spellings: the layout node's
 * constructor and the setters handed to Updater.set, the library's own (as node.ComposeNodeKeys holds them).
 */
public final class NodeSetters {
    public static final Function0 constructor = ComposeNodeKeys.Constructor;
    public static final Function2 setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
    public static final Function2 setLocals = ComposeNodeKeys.SetCompositionLocalMap;
    public static final Function2 setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
    public static final Function2 setModifier = ComposeNodeKeys.SetModifier;

    private NodeSetters() {
    }
}
