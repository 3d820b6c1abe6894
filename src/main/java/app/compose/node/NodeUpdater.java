package app.compose.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets one value on a layout node (compose-ui's ComposeUiNode setters). */
public interface NodeUpdater extends Function2<Object, Object, Unit> {
}
