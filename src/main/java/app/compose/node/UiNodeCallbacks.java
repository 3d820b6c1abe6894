/*
 * Exposes compose-ui's layout-node constructor and property setters as the project's NodeFactory
 * and NodeUpdater lambdas, so Java code can build a node and then set its measure policy,
 * composition locals, key hash and modifier.
 */
package app.compose.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode constructor and setters, handed on. */
public final class UiNodeCallbacks {
    /**
     * Each call returns a new node from the companion's constructor function.
     */
    public static final NodeFactory CONSTRUCTOR = () -> ComposeUiNode.Companion.getConstructor().invoke();
    /**
     * Each updater casts node and value to the setter's types, so a value of the wrong type throws
     * ClassCastException.
     */
    public static final NodeUpdater SET_MEASURE_POLICY = (node, value) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke((ComposeUiNode) node, (MeasurePolicy) value);
    public static final NodeUpdater SET_COMPOSITION_LOCALS = (node, value) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (CompositionLocalMap) value);
    public static final NodeUpdater SET_COMPOSITE_KEY_HASH = (node, value) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) value);
    public static final NodeUpdater SET_MODIFIER = (node, value) -> ComposeUiNode.Companion.getSetModifier().invoke((ComposeUiNode) node, (Modifier) value);

    private UiNodeCallbacks() {}
}
