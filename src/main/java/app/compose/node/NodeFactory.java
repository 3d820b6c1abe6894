package app.compose.node;

import kotlin.jvm.functions.Function0;

/** Makes a layout node for the composer (compose-ui's ComposeUiNode.Constructor). */
public interface NodeFactory extends Function0<Object> {
}
