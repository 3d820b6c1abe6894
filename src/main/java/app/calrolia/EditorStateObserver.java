/*
 * Turns one-shot events from the effect editor into UI reactions. Playback errors and editor
 * errors become snackbar messages. A Boolean event decides whether the editor closes at once or
 * first asks about resetting effects. The observer's kind picks the branch, and the fragment
 * supplies strings, the parent view, its view model and its fragment managers. Each event is
 * consumed through take(), and only a non-null taken value triggers anything.
 */
package app.calrolia;

import androidx.fragment.app.FragmentManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import app.editor4.DialogType;
import app.dialog.OneShotValue;
import app.timeline.editor.DefaultEditorAction;
import app.timeline.editor.EditorError;
import app.timeline.editor.NoOpEditorAction;
import app.effects.event.EffectFailure;
import app.effects.event.EffectLoadError;
import app.effects.event.EmptyEffectState;
import app.effects.event.PlaybackError;
import app.ui3.UiHelpersKt;

import kotlin.Pair;



import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import runtime.RuntimeChecks;


import app.home.dialogs.AlertDialogHelper;

/**
 * One instance serves one event stream. kind must match the payload type of the data it observes,
 * because each branch casts the taken value to a fixed type.
 */
public final class EditorStateObserver implements Observer {

    /**
     * 0 handles PlaybackError, 1 handles EditorError, and any other value handles the Boolean
     * event.
     */
    public final int kind;
    public final ObjectEffectEditorFragment fragment;

    public EditorStateObserver(ObjectEffectEditorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Every kind routes to handleEvent. The cast to OneShotValue throws ClassCastException if the
     * observed data carries anything else.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                handleEvent((OneShotValue) obj);
                return;
            case 1:
                handleEvent((OneShotValue) obj);
                return;
            default:
                handleEvent((OneShotValue) obj);
                return;
        }
    }

    /**
     * A null OneShotValue and a null take() result both fall through to break with no UI effect.
     */
    public final void handleEvent(OneShotValue oneShotValue) {
        int i = this.kind;
        ObjectEffectEditorFragment objectEffectEditorFragment = this.fragment;
        switch (i) {
            case 0:
                if (oneShotValue != null) {
                    Object objTake = oneShotValue.take();
                    if (objTake != null) {
                        PlaybackError playbackError = (PlaybackError) objTake;
                        String strK;
                        // EmptyEffectState gets its own message, while EffectFailure and
                        // EffectLoadError share one. Any other PlaybackError subtype throws
                        // NoWhenBranchMatchedException instead of showing text.
                        if (playbackError instanceof EmptyEffectState) {
                            strK = objectEffectEditorFragment.getString(2132017572);
                        } else if (playbackError instanceof EffectFailure) {
                            strK = objectEffectEditorFragment.getString(2132017579);
                        } else {
                            if (!(playbackError instanceof EffectLoadError)) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            strK = objectEffectEditorFragment.getString(2132017579);
                        }
                        // The snackbar anchors to the fragment's cached coordinator view, and
                        // checkExpression runs on that view before showSnackbarText.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objectEffectEditorFragment.findViewCached(2131362391);
                        RuntimeChecks.checkExpression(coordinatorLayout, "effectEditorParentView");
                        UiHelpersKt.showSnackbarText(coordinatorLayout, strK);
                    }
                    break;
                }
                break;
            case 1:
                if (oneShotValue != null) {
                    Object objTake2 = oneShotValue.take();
                    if (objTake2 != null) {
                        EditorError editorError = (EditorError) objTake2;
                        int i3 = ObjectEffectEditorFragment.editorType;
                        objectEffectEditorFragment.getClass();
                        String strK2 = "";
                        if (RuntimeChecks.isSame(editorError, NoOpEditorAction.INSTANCE)) {
                            // NoOpEditorAction formats the minimum effect duration into the
                            // message in seconds: an objectEffectMinDurationMs of 1500 becomes
                            // 1.5f.
                            strK2 = objectEffectEditorFragment.getString(2132017594, objectEffectEditorFragment.getViewModel().getBlurEffectConfig().objectEffectMinDurationMs / 1000.0f);
                        } else if (RuntimeChecks.isSame(editorError, DefaultEditorAction.INSTANCE)) {
                            strK2 = objectEffectEditorFragment.getString(2132017596);
                        }
                        CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) objectEffectEditorFragment.findViewCached(2131362391);
                        RuntimeChecks.checkExpression(coordinatorLayout2, "effectEditorParentView");
                        UiHelpersKt.showSnackbarText(coordinatorLayout2, strK2);
                    }
                    break;
                }
                break;
            default:
                if (oneShotValue != null) {
                    Object objTake3 = oneShotValue.take();
                    // The Boolean's value is ignored: true and false both run the check below, and
                    // only a null take() result skips it.
                    if (((Boolean) objTake3) != null) {
                        int i5 = ObjectEffectEditorFragment.editorType;
                        CalroLiaViewModel viewModel = objectEffectEditorFragment.getViewModel();
                        List effects = viewModel.getEffects();
                        // The editor closes without a dialog only when effects and excludedEffects
                        // have equal size and each pair at the same position is the same instance,
                        // compared with == rather than equals. Example: [a, b] against [a, b] pops
                        // the back stack. [a, b] against [a, b'], where b' is an equal copy, shows
                        // the dialog. Two empty lists pop at once.
                        if (effects.size() == viewModel.getExcludedEffects().size()) {
                            Iterator it = kotlin.collections.CollectionsKt.zip((Iterable) effects, (Iterable) viewModel.getExcludedEffects()).iterator();
                            Pair pair2;
                            // Nothing changed: leave the editor without asking
                            do {
                                if (!it.hasNext()) {
                                    objectEffectEditorFragment.getParentFragmentManager().popBackStack();
                                    return;
                                }
                                pair2 = (Pair) it.next();
                            } while (pair2.getFirst() == pair2.getSecond());
                        }
                        CalroLiaViewModel viewModel2 = objectEffectEditorFragment.getViewModel();
                        // The helper gets the context through a WeakReference, so the helper
                        // itself does not keep the context reachable.
                        WeakReference weakReference = new WeakReference(objectEffectEditorFragment.requireContext());
                        FragmentManager childFragmentManagerE = objectEffectEditorFragment.getChildFragmentManager();
                        RuntimeChecks.checkExpression(childFragmentManagerE, "childFragmentManager");
                        // The reset dialog uses the child fragment manager. EffectsSupplier with
                        // the fragment and 3 is handed to the helper, and the two trailing lambdas
                        // only return Unit.
                        AlertDialogHelper.showEditorAlert(weakReference, childFragmentManagerE, DialogType.RESET_EFFECTS, true, new EffectsSupplier(objectEffectEditorFragment, 3), () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                    }
                    break;
                }
                break;
        }
    }
}
