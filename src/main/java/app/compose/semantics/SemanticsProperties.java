package app.compose.semantics;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Compose's SemanticsProperties keys under the first commit's short names (its fields are private): s IsPopup, r IsDialog. */
public final class SemanticsProperties {
    public static final SemanticsPropertyKey s = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIsPopup();
    public static final SemanticsPropertyKey r = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIsDialog();

    private SemanticsProperties() {
    }
}
