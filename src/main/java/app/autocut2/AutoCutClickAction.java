package app.autocut2;

import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsets;

import androidx.lifecycle.MutableLiveData;


import app.action.Action;
import app.binding.PlayerLayoutBinding;
import app.editor5.PlayerIconState;
import app.effects.controller.PlaybackListener;
import app.media2.BaseImageDecoder;


import checks.RuntimeChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's AutoCutClickAction (which stays in pending/: its last id saves the auto-cut session
 * and opens the editor, through drafts2's DispatchLambda kind 3, VideoCreationActivity's openEditor and
 * isEditorModeEnabled and the effect state's pendingEffects, nowhere or pending): ids 0 to 4 as written there; the
 * last id throws.
 *
 * One class serves several callbacks of the auto-cut fragment; id picks the behaviour. Id 0
 * handles window insets and all other ids handle view clicks.
 */
public final class AutoCutClickAction extends Lambda implements Function1 {
    // Selects which action this instance performs.
    public final int id;
    public final AutoCutFragmentBase fragment;

    public AutoCutClickAction(AutoCutFragmentBase autoCutFragmentBase, int i) {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
        this.id = i;
        this.fragment = autoCutFragmentBase;
    }

    /**
     * Id 1 restarts processing, ids 2 and 3 run the host action, id 4 toggles playback, and any
     * other id saves the session and moves on to the editor.
     */
    public final void handleClick(View view) {
        int i = this.id;
        AutoCutFragmentBase autoCutFragmentBase = this.fragment;
        switch (i) {
            case 1:
                RuntimeChecks.checkParameter(view, "it");
                AutoCutViewModel viewModel = autoCutFragmentBase.getViewModel();
                Log.d("AutoCut", "Restart");
                viewModel.startProcessing();
                return;
            case 2:
            case 3:
                RuntimeChecks.checkParameter(view, "it");
                ActionProvider actionProvider = autoCutFragmentBase.getActionProvider();
                // With no provider or no action the click does nothing.
                if (actionProvider != null) {
                    Action action = actionProvider.getAction();
                    if (action != null) {
                        action.perform();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                RuntimeChecks.checkParameter(view, "it");
                AutoCutViewModel viewModel2 = autoCutFragmentBase.getViewModel();
                Log.d("AutoCut", "Toggle play");
                MutableLiveData playbackState = viewModel2.playbackState;
                // Only a PAUSED state resumes playback. Any other value, including null, pauses.
                if (playbackState.getValue() == PlayerIconState.PAUSED) {
                    viewModel2.play(true);
                    return;
                }
                Log.d("AutoCut", "Pause");
                PlaybackListener playbackListener = (PlaybackListener) viewModel2.player;
                if (playbackListener != null) {
                    playbackListener.pause();
                }
                // The icon state becomes PAUSED even when no player is attached, so the button
                // stays in step with the state.
                playbackState.setValue(PlayerIconState.PAUSED);
                return;
            default:
                throw new UnsupportedOperationException("AutoCutClickAction id " + i + " (save and open the editor) is in the first-commit file (pending/)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        AutoCutFragmentBase autoCutFragmentBase = this.fragment;
        switch (i) {
            case 0:
                WindowInsets windowInsets = (WindowInsets) obj;
                RuntimeChecks.checkParameter(windowInsets, "insets");
                PlayerLayoutBinding playerLayoutBinding = autoCutFragmentBase.binding;
                RuntimeChecks.checkNotNull(playerLayoutBinding);
                SurfaceView surfaceView = playerLayoutBinding.autocutVideoPreview;
                RuntimeChecks.checkExpression(surfaceView, "binding.autocutVideoPreview");
                // The top inset is applied to the video preview only. This requires the binding to
                // be present.
                BaseImageDecoder.applyTopInset(surfaceView, windowInsets);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            case 3:
                handleClick((View) obj);
                return unit;
            case 4:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
