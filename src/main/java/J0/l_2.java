package J0;

import androidx.compose.ui.node.ComposeUiNode;

/** Invented name for ComposeUiNode's companion as the inlined layouts null-check it (h). */
public final class l_2 {
    public static final ComposeUiNode.Companion h = ComposeUiNode.Companion;

    private l_2() {
    }
}
