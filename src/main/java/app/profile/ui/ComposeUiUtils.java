package app.profile.ui;

import kotlin.ResultKt;

/**
 * Invented name for helpers of the Kotlin standard library: kotlin.ResultKt's throwOnFailure (throwIfFailed)
 * and createFailure. Each hands straight on. Parts add the members their files call.
 */
public final class ComposeUiUtils {
    private ComposeUiUtils() {
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows when the coroutine's resume value is a failure. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.throwOnFailure under its own name (the music library's connection collector). */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: the failed result value for this exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** androidx.lifecycle's Flow.asLiveData (FlowLiveDataConversions, 5000 ms timeout): the flow's values as live data (a k_2). */
    public static androidx.lifecycle.k_2 stateFlowToLiveData(kotlinx.coroutines.flow.Flow flow) {
        androidx.lifecycle.k_2 liveData = new androidx.lifecycle.k_2();
        liveData.addSource(androidx.lifecycle.FlowLiveDataConversions.asLiveData(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L), liveData::setValue);
        return liveData;
    }

    /** kotlin.ResultKt.createFailure under the first commit's other name: a kotlin.Result.Failure for the exception. */
    public static Object wrapFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The profile header (ProfileHeader.kt's UserProfileHeader, whose defaults form BaseImageDecoder hands on); DelegatingLambda restarts it. */
    public static void UserProfileHeader(app.live.join.UserUiState userUiState, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520851);
        app.ui.compose.ProfileHeaderKt.UserProfileHeader(userUiState, onClick, group, 0, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.content.DelegatingLambda(userUiState, onClick, changed, 1));
        }
    }

    // from the first commit's ComposeUiUtils (pending): the settings screen's spacers and those of the editor's ScreenComposable
    // (kinds 0-3); the restart blocks re-enter them.
    public static final void SpacerMedium(androidx.compose.runtime.Composer composer, int changed) {
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(1120269456);
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 26),
                    composerImpl);
        }
        Z.E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = (c, f) -> { SpacerMedium((androidx.compose.runtime.Composer) c, Z.t_2.p(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    public static final void SpacerLarge(androidx.compose.runtime.Composer composer, int changed) {
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(-1391210458);
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 32),
                    composerImpl);
        }
        Z.E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = (c, f) -> { SpacerLarge((androidx.compose.runtime.Composer) c, Z.t_2.p(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    public static final void SpacerSmall(androidx.compose.runtime.Composer composer, int changed) {
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(-460490790);
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 16),
                    composerImpl);
        }
        Z.E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = (c, f) -> { SpacerSmall((androidx.compose.runtime.Composer) c, Z.t_2.p(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    public static final void SpacerXSmall(androidx.compose.runtime.Composer composer, int changed) {
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(1781821398);
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 10),
                    composerImpl);
        }
        Z.E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = (c, f) -> { SpacerXSmall((androidx.compose.runtime.Composer) c, Z.t_2.p(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    public static final void SpacerSized(float height, androidx.compose.runtime.Composer composer, int changed) {
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(-281395041);
        if ((((changed & 0xe) == 0 ? (composerImpl.d(height) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, height),
                    composerImpl);
        }
        Z.E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = (c, f) -> { SpacerSized(height, (androidx.compose.runtime.Composer) c, Z.t_2.p(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * The editor's confirm dialog (the captions editor's new captions and reset): the alert of the given type; its
     * positive button runs onPositive, its negative and back onNegative and onBack where given. The helper and the
     * mask are the Kotlin call's receiver and defaults.
     */
    public static void showConfirmDialog(Object helper, java.lang.ref.WeakReference context, androidx.fragment.app.FragmentManager fragmentManager,
            app.editor4.DialogType type, kotlin.jvm.functions.Function0 onPositive, kotlin.jvm.functions.Function0 onNegative,
            kotlin.jvm.functions.Function0 onBack, int mask) {
        kotlin.jvm.functions.Function0 nothing = () -> kotlin.Unit.INSTANCE;
        app.home.dialogs.AlertDialogHelper.showEditorAlert(context, fragmentManager, type, false, onPositive,
                onNegative != null ? onNegative : nothing, onBack != null ? onBack : nothing);
    }

    /**
     * The draft manager's current draft set to this one (nowhere; written from the session view model's import and
     * draft opening and the session launch, which start the session on it): put in the drafts list (replacing the
     * draft of its creation time) and kept. The flag and the mask are the Kotlin call's defaults.
     */
    public static void deleteDraft(app.effects7.MediaSource source, app.effects7.Draft draft, boolean unused, int mask) {
        app.draft.DraftManager manager = (app.draft.DraftManager) source;
        java.util.ArrayList drafts = new java.util.ArrayList();
        for (Object other : (Iterable) manager.draftsState.getValue()) {
            if (!((app.effects7.Draft) other).hasSameCreationTime(draft)) {
                drafts.add(other);
            }
        }
        drafts.add(draft);
        manager.currentDraftState.setValue(draft);
        manager.draftsState.setValue(drafts);
        manager.persistSessions();
    }

    /**
     * A working copy of a saved draft (nowhere; written from EditorViewModel.openDraft, which makes it the current
     * draft and starts the session on it): a new draft whose parent is the saved one, its files copied from it.
     */
    public static app.effects7.Draft publishDraft(app.effects7.MediaSource source, app.effects7.Draft draft, int mask) {
        app.effects7.Draft copy = ((app.draft.DraftManager) source).createDraft(draft);
        kotlin.io.FilesKt.copyRecursively(draft.dir, copy.dir, true, (file, error) -> kotlin.io.OnErrorAction.SKIP);
        return copy;
    }

    /** Three detail lines (app/coroutines/ScreenPieces.kt; ScreenComposable case 13). */
    public static void DetailsText(int number, String first, String second, String third,
            androidx.compose.runtime.Composer composer, int changed) {
        app.coroutines.ScreenPiecesKt.DetailLines(first, second, third, composer, 0);
    }


    /** The settings column's top (UserLevelSheetLambda case 1): nothing says what it holds, so it draws nothing. */
    public static void topSection(androidx.compose.runtime.Composer composer, int changed) {
    }

    /** A spacer of the given height in dp (UserLevelSheetLambda case 1). */
    public static void verticalSpacer(int height, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, height), composer);
    }
}
