/*
 * Deferred unit of work with three variants chosen by kind. Kinds 0 and 1, built by the first
 * constructor, apply the video ranges as editor music and then report the enabled flag to a
 * two-argument callback, kind 1 also passing a Draft. Kind 2, built by the second constructor,
 * picks one of two callbacks by the flag. The three Object fields hold different types per kind,
 * and invoke_2 casts them back accordingly.
 */
package app.editor;

import app.effects.frame.VideoRangeList;
import app.profile3.ProfileUiState;
import app.effects7.Draft;

public final class DeferredAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final Object editor;
    public final Object value;
    public final Object handler;
    public final boolean enabled;

    public DeferredAction(EditorViewModel editorViewModel, VideoRangeList videoRangeList, kotlin.jvm.functions.Function2 function2, boolean z, int i) {
        super(0);
        this.kind = i;
        this.editor = editorViewModel;
        this.value = videoRangeList;
        this.handler = function2;
        this.enabled = z;
    }

    /**
     * Always kind 2: editor holds the no-argument callback, value the one-argument callback and
     * handler the profile state.
     */
    public DeferredAction(boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, ProfileUiState profileUiState) {
        super(0);
        this.kind = 2;
        this.enabled = z;
        this.editor = function0;
        this.value = function1;
        this.handler = profileUiState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                invoke_2();
                break;
            case 1:
                invoke_2();
                break;
            default:
                invoke_2();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        switch (this.kind) {
            // Kind 0 applies music first, then reports the flag with a null second argument.
            case 0:
                EditorViewModel.applyEditorMusic((EditorViewModel) this.editor, (VideoRangeList) this.value);
                ((kotlin.jvm.functions.Function2) this.handler).invoke(Boolean.valueOf(this.enabled), (Object) null);
                return;
            case 1:
                EditorViewModel editorViewModel = (EditorViewModel) this.editor;
                // The draft is read before the music is applied: a snapshot when hasDraftChanges
                // is true, otherwise prepareDraft, so it reflects the state before this update.
                Draft updatedDraft = editorViewModel.hasDraftChanges() ? EditorViewModel.loadDraftSnapshot(editorViewModel) : editorViewModel.prepareDraft();
                EditorViewModel.applyEditorMusic(editorViewModel, (VideoRangeList) this.value);
                ((kotlin.jvm.functions.Function2) this.handler).invoke(Boolean.valueOf(this.enabled), updatedDraft);
                return;
            default:
                // When enabled, only the no-argument callback runs; otherwise the one-argument
                // callback receives the profile user's id, which needs the profile's user to be
                // non-null.
                if (this.enabled) {
                    ((kotlin.jvm.functions.Function0) this.editor).invoke();
                    return;
                } else {
                    ((kotlin.jvm.functions.Function1) this.value).invoke(((ProfileUiState) this.handler).user.getId());
                    return;
                }
        }
    }
}
