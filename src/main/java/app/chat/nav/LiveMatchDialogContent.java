/*
 * Packs three composable bodies into one two-argument composable function, picked by caseIndex,
 * with five untyped captured values whose types depend on the case. Case 0 hosts a navigation
 * back-stack entry: it registers an effect for the entry and provides owners and saveable state
 * around a remembered screen lambda. Case 1 builds a constraint layout by hand from a remembered
 * measurer, scope and flag state. Any other case reads live-match state and renders the match
 * content with callbacks bound to the dialog. Every case skips its body when the composer reports
 * that nothing changed.
 */
package app.chat.nav;

import app.actions.DispatchLambda;
import callbacks.ActionLambda;
import com.app.ellatro.features.live.battle.view.StartLiveMatchDialog;
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo;
import com.ellatro.core.data.auth.model.UserData;
import compose.ComposableLambdas;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import goals.ContentLambda;
import goals.MeasureLambda;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasurePolicy;
import app.lazy.ScreenLambda;
import app.media2.BaseImageDecoder;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import androidx.navigation.NavBackStackEntry;
import logging.ColorResources;
import runtime.ComposeInspector;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import runtime.StateHolderFactory;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import app.audio.selection.EventHandler;
import semantics.SemanticsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.work3.DecodeUtils;

public final class LiveMatchDialogContent extends Lambda implements Function2 {
    
    /**
     * Generic captured slots. Case 0 uses an entry, a state holder, a state list, a dialog
     * navigator and a destination. Case 1 uses an Integer, a String, an Integer and two Function0
     * values. Other cases use three States, the dialog and the user.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    /**
     * Fixed at construction; any value other than 0 or 1 runs the live-match case.
     */
    public final int caseIndex;

    public LiveMatchDialogContent(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary,
                                  int scopeId) {
        super(2);
        this.caseIndex = scopeId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    public final void render(Composer $composer, int $changed) {
        switch (this.caseIndex) {
            case 0: {
                int $dirty = $changed;
                // Every case uses the same skip rule: the body is skipped only when ($changed &
                // 11) ^ 2 is 0 and the composer is skipping.
                if ((($dirty & 11) ^ 2) != 0 || !((ComposerImpl) $composer).getSkipping()) {
                    NavBackStackEntry it = (NavBackStackEntry) this.primary;
                    // Registers an effect for the entry, with an action that captures the state
                    // list, the entry and the dialog navigator.
                    ComposeRuntimeUtils.runEffect(it, new ActionLambda(
                        (SnapshotStateList) this.tertiary, it, (androidx.navigation.compose.DialogNavigator) this.quaternary, 20), $composer);
                    // Wraps the destination and the entry in a screen lambda remembered through
                    // the composer, then passes it along with the state holder; 456 is passed as
                    // the change bits.
                    BaseImageDecoder.provideComposeOwners(it, (SaveableStateHolder) this.secondary,
                        ComposableLambdas.rememberComposableLambda($composer, -497631156, new ScreenLambda(
                            (CompositionScope) this.quinary, 11, it)), $composer,
                        456);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                break;
            }

            case 1: {
                int $dirty = $changed;
                if ((($dirty & 11) ^ 2) != 0 || !((ComposerImpl) $composer).getSkipping()) {
                    Modifier modifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.d(ModifierCompanion.DEFAULT, 1.0F), 0.0F, 0.0F, 3);
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    // Opens the outer group, which is closed only after the layout call below.
                    // Each inner group with the same key wraps one remembered value, and the start
                    // and end calls must stay balanced in this order.
                    composerImpl.startReplaceableGroup(-270267587);
                    composerImpl.startReplaceableGroup(-3687241);
                    // On the first composition rememberedValue returns the EMPTY sentinel, so the
                    // measurer is built once from the current density and stored; later passes
                    // reuse it.
                    Object it = composerImpl.rememberedValue();
                    if (it == ComposeInspector.EMPTY) {
                        it = new Measurer((androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                        composerImpl.updateRememberedValue(it);
                    }

                    composerImpl.endReplaceableGroup();
                    Measurer ref = (Measurer) it;
                    composerImpl.startReplaceableGroup(-3687241);
                    Object scopeValue = composerImpl.rememberedValue();
                    if (scopeValue == ComposeInspector.EMPTY) {
                        // The layout scope is created once and kept across recompositions in the
                        // same way.
                        scopeValue = new ConstraintLayoutScope();
                        composerImpl.updateRememberedValue(scopeValue);
                    }

                    composerImpl.endReplaceableGroup();
                    ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
                    composerImpl.startReplaceableGroup(-3687241);
                    Object flagState = composerImpl.rememberedValue();
                    if (flagState == ComposeInspector.EMPTY) {
                        // A remembered Boolean state that starts false and is created with the
                        // NEVER_EQUAL value; it is handed to the layout helper together with the
                        // scope and the measurer.
                        flagState = ColorResources.mutableStateOf(Boolean.FALSE,
                            StateHolderFactory.NEVER_EQUAL);
                        composerImpl.updateRememberedValue(flagState);
                    }

                    composerImpl.endReplaceableGroup();
                    // The helper returns the measure policy first and an invalidation callback
                    // second; the callback is passed into the content lambda.
                    Pair layoutParts = ColorResources.rememberConstraintLayout(scope,
                        (State) flagState, ref, composerImpl);
                    MeasurePolicy content = (MeasurePolicy) layoutParts.getFirst();
                    Function0 invalidate = (Function0) layoutParts.getSecond();
                    
                    // The semantics modifier is built around the measurer. The content lambda
                    // receives the scope, the invalidation callback and all five captured values,
                    // cast to their case 1 types.
                    androidx.compose.ui.layout.a_2.a(SemanticsKt.semantics(modifier, false, new
                        MeasureLambda(ref, 0)), ComposableLambdas.rememberComposableLambda(composerImpl, -819894182,
                        new ContentLambda(
                        scope, invalidate, (Integer) this.primary,
                        (String) this.secondary, (Integer) this.tertiary, (Function0) this.quaternary, (Function0) this.quinary)),
                        content, composerImpl, 48, 0);

                    composerImpl.endReplaceableGroup();
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                break;
            }

            default: {
                int $dirty = $changed;
                if ((($dirty & 11) ^ 2) != 0 || !((ComposerImpl) $composer).getSkipping()) {
                    // Reading the three states during composition ties this body to their current
                    // values. The first state holds the co-host info, and the other two hold
                    // Booleans.
                    CoHostsInfo coHostsInfo = (CoHostsInfo) ((State) this.primary).getValue();
                    boolean secondaryValue = ((Boolean) ((State) this.secondary).getValue()).booleanValue();
                    boolean tertiaryValue = ((Boolean) ((State) this.tertiary).getValue()).booleanValue();
                    StartLiveMatchDialog dialog = (StartLiveMatchDialog) this.quaternary;
                    // The last action receives the primary State object itself rather than the
                    // value read above, together with the dialog and the user.
                    DecodeUtils.renderContent(coHostsInfo, secondaryValue, new DispatchLambda(dialog, 1), tertiaryValue,
                        new EventHandler(dialog, 15), new ActionLambda(dialog, (UserData) this.quinary,
                            (State) this.primary, 26), $composer, 8, 0);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every case makes the same call, because the case split happens inside render.
        switch (this.caseIndex) {
            case 0: {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            case 1: {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            default: {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
