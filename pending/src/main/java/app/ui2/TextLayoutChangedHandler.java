/*
 * Reacts to a new layout position of a text field. The coordinates are always stored on the field
 * state and on its layout holder. Only when the field is enabled does the code go further: the
 * selection is adjusted, the handle and cursor flags are refreshed from the selection manager, and
 * the focused rectangle is reported. Last, when the field has focus and a selection session exists
 * whose owner still points at it, that session receives the current value, the offset mapping, the
 * holder's range, a callback and the visible and bounding rectangles.
 */
package app.ui2;

import app.events.HandleUtils;
import androidx.compose.foundation.text.selection.SelectionManager;
import app.lambda.WindowFocusInfo;
import app.lambda.WindowFocusInfoImpl;
import callbacks.SelectionCallback;
import compose.SnapshotState;
import androidx.compose.foundation.text.modifiers.SelectionController;
import editing.SelectionState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.android.TextLayout;
import kotlin.jvm.functions.Function1;
import geometry.ComposeRect;
import internal.BundleKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import layout.Coordinates;
import text.SelectionRange;
import text.TextRangeUtils;

/**
 * Positioning callback of a text field: stores the new coordinates, updates toolbar and
 * handle visibility and reports the new layout to an open input session.
 */
public final class TextLayoutChangedHandler extends Lambda implements Function1 {
    /**
     * Field state that receives the new coordinates; its mode, focus flag, selection state and
     * visibility flags decide and receive everything else invoke does.
     */
    public final TextFieldState state;
    public final boolean enabled;
    public final WindowFocusInfo windowInfo;
    public final SelectionManager selectionManager;
    public final TextFieldValue textFieldValue;
    public final TextLayout offsetMapping;

    public TextLayoutChangedHandler(TextFieldState state,
                                    boolean enabled,
                                    WindowFocusInfo windowInfo,
                                    SelectionManager selectionManager,
                                    TextFieldValue textFieldValue,
                                    TextLayout offsetMapping) {
        super(1);
        this.state = state;
        this.enabled = enabled;
        this.windowInfo = windowInfo;
        this.selectionManager = selectionManager;
        this.textFieldValue = textFieldValue;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object p1) {
        Coordinates coordinates = (Coordinates) p1;
        TextFieldState state = this.state;
        // The state and its holder get the same coordinates, so later reads of
        // holder.layoutResult, including the attached check further down, see this layout rather
        // than an older one.
        state.layoutResult = coordinates;
        TextLayoutHolder textLayoutHolder = state.getLayoutHolder();
        if (textLayoutHolder != null) {
            textLayoutHolder.layoutResult = coordinates;
        }
        if (enabled) {
            SelectionMode mode = state.getMode();
            SelectionMode selectionMode = SelectionMode.Selection;
            SnapshotState cursorPosition = state.cursorPosition;
            TextFieldValue textFieldValue = this.textFieldValue;
            SelectionManager selectionManager = this.selectionManager;
            if (mode == selectionMode) {
                // In Selection mode, selectAll runs only while the selection is active and the
                // window has focus; in every other case collapse runs.
                if ((Boolean) state.isSelectionActive.getValue() && ((WindowFocusInfoImpl) windowInfo).isWindowFocused()) {
                    selectionManager.selectAll();
                } else {
                    selectionManager.collapse();
                }
                // Handle visibility is read after selectAll or collapse so that the flags match
                // the updated selection; the true argument feeds startHandleVisible and the false
                // argument feeds endHandleVisible.
                Boolean startVisible = BundleKt.isHandleInVisibleBound(selectionManager, true);
                state.startHandleVisible.setValue(startVisible);
                Boolean endVisible = BundleKt.isHandleInVisibleBound(selectionManager, false);
                state.endHandleVisible.setValue(endVisible);
                // In Selection mode cursorPosition holds whether the value's selection is
                // collapsed; in Cursor mode it holds the start handle's visibility instead, and in
                // any other mode it is left as it was.
                cursorPosition.setValue(TextRangeUtils.isCollapsed(textFieldValue.selection));
            } else if (state.getMode() == SelectionMode.Cursor) {
                cursorPosition.setValue(BundleKt.isHandleInVisibleBound(selectionManager, true));
            }
            // The focused rectangle is reported on every enabled call, whatever the mode.
            TextFieldHelper.notifyFocusedRect(state, textFieldValue, offsetMapping);
            TextLayoutHolder holder = state.getLayoutHolder();
            if (holder != null) {
                SelectionState selectionState = state.selectionState;
                // Each of the nested checks ends the update quietly when it fails: no selection
                // state, no focus, missing or detached inner coordinates, or no secondary layout.
                if (selectionState != null && state.hasFocus()) {
                    Coordinates innerCoordinates = holder.layoutResult;
                    if (innerCoordinates != null && innerCoordinates.isAttached()) {
                        Coordinates outerCoordinates = holder.secondaryLayout;
                        if (outerCoordinates != null) {
                            SelectionCallback callback = new SelectionCallback(innerCoordinates, 22);
                            ComposeRect visibleBounds = HandleUtils.visibleBounds(innerCoordinates);
                            ComposeRect boundingBox = innerCoordinates.boundingBoxOf(outerCoordinates, false);
                            // Only the session that is still current receives the update.
                            if (Intrinsics.areEqual((SelectionState) selectionState.owner.ref.get(), selectionState)) {
                                SelectionController selectionController = selectionState.ref;
                                SelectionRange currentSelection = holder.range;
                                selectionController.handleSelectionChange(this.textFieldValue, offsetMapping, currentSelection, callback, visibleBounds, boundingBox);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
