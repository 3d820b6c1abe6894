/*
 * LiveData observer that turns one-shot events from the effect editor into feedback for the user,
 * with the case fixed at construction choosing the event type. Every case hands the value to
 * showErrorMessage, which takes the wrapped event and does nothing when the wrapper or its taken
 * value is null. Case 0 shows a snackbar for playback errors and case 1 a snackbar for editor
 * errors. Any other case treats the event as an editor-option request that starts captions or
 * opens the effect editor through the hosting activity.
 */
package app.captions3;

import com.app.ellatro.R;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import N0.IllegalStateSignal;
import app.dialog.OneShotValue;
import app.editor5.EditorHost;
import app.effects.event.EffectFailure;
import app.effects.event.EffectLoadError;
import app.effects.event.EmptyEffectState;
import app.effects.event.PlaybackError;
import app.effects5.TextEffect;
import app.timeline.editor.DefaultEditorAction;
import app.timeline.editor.EditorError;
import app.timeline.editor.NoOpEditorAction;
import app.ui3.UiHelpersKt;
import editor.settings.DefaultEditorOptions;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ErrorObserver implements Observer {
    public final int $case;
    public final EffectEditorFragment this$0;

    public ErrorObserver(EffectEditorFragment effectEditorFragment, int caseId) {
        this.$case = caseId;
        this.this$0 = effectEditorFragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        // All three branches make the same call; the behaviour that differs by case lives in
        // showErrorMessage.
        switch (this.$case) {
            case 0:
                showErrorMessage((OneShotValue) obj);
                return;
            case 1:
                showErrorMessage((OneShotValue) obj);
                return;
            default:
                showErrorMessage((OneShotValue) obj);
                return;
        }
    }

    /**
     * The taken value is cast to the type for this case, PlaybackError, EditorError or
     * DefaultEditorOptions, so a value of another type fails with ClassCastException.
     */
    public final void showErrorMessage(final OneShotValue oneShotValue) {
        int caseId = this.$case;
        EffectEditorFragment effectEditorFragment = this.this$0;
        switch (caseId) {
            case 0:
                if (oneShotValue != null) {
                    Object value = oneShotValue.take();
                    if (value != null) {
                        PlaybackError playbackError = (PlaybackError) value;
                        String message;
                        // An empty effect state gets its own message, while EffectFailure and
                        // EffectLoadError share the failed-playback message. Any other
                        // PlaybackError subtype throws IllegalStateSignal(0) instead of showing
                        // anything.
                        if (playbackError instanceof EmptyEffectState) {
                            message = effectEditorFragment.getString(R.string.caption_empty_text_error);
                        } else if (playbackError instanceof EffectFailure) {
                            message = effectEditorFragment.getString(R.string.failed_to_construct_caption_playback);
                        } else if (playbackError instanceof EffectLoadError) {
                            message = effectEditorFragment.getString(R.string.failed_to_construct_caption_playback);
                        } else {
                            throw new IllegalStateSignal(0);
                        }
                        Intrinsics.checkNotNullExpressionValue(message, "when (errorEvent) {\n    \u2026r_playback)\n            }");
                        // The snackbar is anchored to the fragment's effectEditorParentView, which
                        // must exist in the current view hierarchy or the null check throws.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) effectEditorFragment.findViewCached((int) R.id.effectEditorParentView);
                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "effectEditorParentView");
                        UiHelpersKt.showSnackbarText(coordinatorLayout, message);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                EditorError editorError;
                if (oneShotValue != null) {
                    Object value = oneShotValue.take();
                    if (value != null) {
                        editorError = (EditorError) value;
                        effectEditorFragment.getClass();
                        String message;
                        if (editorError instanceof NoOpEditorAction) {
                            // maxDurationMs is converted to seconds for the message; for example,
                            // 15000 ms becomes 15.0.
                            message = effectEditorFragment.getString(R.string.object_exceeds_allowed_duration, Float.valueOf(((float) effectEditorFragment.getViewModel().objectEditorConfig.maxDurationMs) / 1000.0f));
                        } else if (editorError instanceof DefaultEditorAction) {
                            message = effectEditorFragment.getString(R.string.object_is_not_within_the_viewport);
                        } else {
                            // An error of any other type still shows a snackbar, with empty text.
                            message = "";
                        }
                        Intrinsics.checkNotNullExpressionValue(message, "when (error) {\n         \u2026     else -> \"\"\n        }");
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) effectEditorFragment.findViewCached((int) R.id.effectEditorParentView);
                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "effectEditorParentView");
                        UiHelpersKt.showSnackbarText(coordinatorLayout, message);
                        return;
                    }
                    return;
                }
                return;
            default:
                DefaultEditorOptions editorOptionNone;
                if (oneShotValue != null) {
                    Object value = oneShotValue.take();
                    if (value != null) {
                        editorOptionNone = (DefaultEditorOptions) value;
                        // With captions enabled, captions are requested and the captions sheet is
                        // opened, and the host is not asked to open an editor.
                        if (((Boolean) effectEditorFragment.getCaptionsEnabled()).booleanValue()) {
                            effectEditorFragment.getViewModel().requestCaptions();
                            EffectEditorFragment.showCaptionsSheet(effectEditorFragment);
                        } else if (!Intrinsics.areEqual(JvmClassMappingKt.getKotlinClass(effectEditorFragment.getEffectType()), Reflection.getOrCreateKotlinClass(TextEffect.class)) || !effectEditorFragment.getViewModel().hasCaptionEffects()) {
                            FragmentActivity activity = effectEditorFragment.requireActivity();
                            EditorHost editorHost = activity instanceof EditorHost ? (EditorHost) activity : null;
                            if (editorHost != null) {
                                editorHost.D(JvmClassMappingKt.getKotlinClass(effectEditorFragment.getEffectType()), null);
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
        }
    }
}
