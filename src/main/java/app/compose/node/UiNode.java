package app.compose.node;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode; COMPANION is its companion. */
public final class UiNode {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNode() {}
}
