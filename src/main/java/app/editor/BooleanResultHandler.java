/*
 * Receives a boolean result and turns it into a DeferredAction that it hands to
 * EditorViewModel.dispatchAction, carrying the editor, the video ranges and the completion
 * callback. Kind 0 builds the music-only action; any other kind builds the action that also
 * produces a Draft. The same value is passed on untouched as the action's enabled flag.
 */
package app.editor;

import app.compose.content.ScreenLambda;
import app.effects.frame.VideoRangeList;

public final class BooleanResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final EditorViewModel editor;
    public final VideoRangeList ranges;
    public final kotlin.jvm.functions.Function2 done;

    /**
     * The ScreenLambda is kept as a two-argument function, which DeferredAction later calls with
     * the flag and either null or a Draft.
     */
    public BooleanResultHandler(EditorViewModel editorViewModel, VideoRangeList videoRangeList, ScreenLambda screenLambda, int i) {
        super(1);
        this.kind = i;
        this.editor = editorViewModel;
        this.ranges = videoRangeList;
        this.done = screenLambda;
    }

    /**
     * Kind 0 maps to DeferredAction kind 0, and every other kind value, not only 1, maps to kind
     * 1; the action is queued through dispatchAction, not run here.
     */
    public final void onResult(boolean value) {
        switch (this.kind) {
            case 0:
                EditorViewModel editorViewModel = this.editor;
                editorViewModel.dispatchAction(new DeferredAction(editorViewModel, this.ranges, this.done, value, 0));
                break;
            default:
                EditorViewModel editorViewModel2 = this.editor;
                editorViewModel2.dispatchAction(new DeferredAction(editorViewModel2, this.ranges, this.done, value, 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                onResult(((Boolean) obj).booleanValue());
                break;
            default:
                onResult(((Boolean) obj).booleanValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
