package node;

import androidx.compose.ui.node.ComposeUiNode;

/** Invented name for Compose UI's ComposeUiNode.Companion (the node factory that ComposeNodeKeys reads). */
public final class ComposeNodeFactory {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private ComposeNodeFactory() {
    }

    /** INSTANCE under the name the level sheet reads. */
    public static final ComposeUiNode.Companion Companion = INSTANCE;
}
