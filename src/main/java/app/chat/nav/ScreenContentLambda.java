/*
 * Restart block for two composables, picked by classId. Ids 0, 1 and 2 come from the second
 * constructor and call CommonUtils.NavHostContent with a controller, graph, modifier, alignment
 * and four callbacks. The first constructor fixes id 3, which takes the default branch and calls
 * ColorResources.render with a Transition, enter and exit transitions, and two content functions.
 * The two shapes share fields, so $host, $transitions and $content hold different types depending
 * on which constructor ran.
 */
package app.chat.nav;

import androidx.compose.animation.core.Transition;

import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;

import logging.ColorResources;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeUtils;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import androidx.compose.animation.OnLookaheadMeasured;

import app.util2.CommonUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final int classId;
    public final Object $screen;
    public final Function1 $onAction;
    public final Modifier $viewModel;
    public final Object $host;
    public final Object $transitions;
    public final Function $content;
    public final Object $slot;
    public final Function $effects;
    public final int $changed;
    public final int $extraFlags;

    /**
     * Fixes classId at 3 and leaves $slot null, so renderContent uses its transition branch and
     * the casts there match these parameter types.
     */
    public ScreenContentLambda(Transition chatState, Function1 function1, Modifier composeModifier, EnterTransition screenState, ExitTransition chromeState, Function2 function2, Function3 function3, int i, int i2) {
        super(2);
        this.classId = 3;
        this.$screen = chatState;
        this.$onAction = function1;
        this.$viewModel = composeModifier;
        this.$host = screenState;
        this.$transitions = chromeState;
        this.$content = function2;
        this.$slot = null;
        this.$effects = function3;
        this.$changed = i;
        this.$extraFlags = i2;
    }

    /**
     * i3 becomes classId and must be 0, 1 or 2, since any other value sends renderContent down the
     * branch whose casts expect the other constructor's types.
     */
    public ScreenContentLambda(NavHostController transactionRecord, NavGraph navState, Modifier composeModifier, Alignment modifierSpec, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2, int i3) {
        super(2);
        this.classId = i3;
        this.$screen = transactionRecord;
        this.$host = navState;
        this.$viewModel = composeModifier;
        this.$transitions = modifierSpec;
        this.$onAction = function1;
        this.$content = function12;
        this.$slot = function13;
        this.$effects = function14;
        this.$changed = i;
        this.$extraFlags = i2;
    }

    /**
     * The int parameter is ignored, and the flags are rebuilt from the captured $changed with its
     * lowest bit set; for example, 8 becomes 9 before the utility call.
     */
    public final void renderContent(Composer composer, int i) {
        switch (this.classId) {
            case 0: {
                int changedFlags = ComposeRuntimeUtils.updateChangedFlags(this.$changed | 1);
                // The three NavHostContent branches make the same call, and the argument order
                // maps $host to the NavGraph and $transitions to the Alignment.
                CommonUtils.NavHostContent((NavHostController) this.$screen, (NavGraph) this.$host, this.$viewModel, (Alignment) this.$transitions, this.$onAction, (Function1) this.$content, (Function1) this.$slot, (Function1) this.$effects, composer, changedFlags, this.$extraFlags);
                break;
            }
            case 1: {
                int changedFlags = ComposeRuntimeUtils.updateChangedFlags(this.$changed | 1);
                CommonUtils.NavHostContent((NavHostController) this.$screen, (NavGraph) this.$host, this.$viewModel, (Alignment) this.$transitions, this.$onAction, (Function1) this.$content, (Function1) this.$slot, (Function1) this.$effects, composer, changedFlags, this.$extraFlags);
                break;
            }
            case 2: {
                int changedFlags = ComposeRuntimeUtils.updateChangedFlags(this.$changed | 1);
                CommonUtils.NavHostContent((NavHostController) this.$screen, (NavGraph) this.$host, this.$viewModel, (Alignment) this.$transitions, this.$onAction, (Function1) this.$content, (Function1) this.$slot, (Function1) this.$effects, composer, changedFlags, this.$extraFlags);
                break;
            }
            default: {
                Transition chatState = (Transition) this.$screen;
                EnterTransition screenState = (EnterTransition) this.$host;
                ExitTransition chromeState = (ExitTransition) this.$transitions;
                Function2 function2 = (Function2) this.$content;
                // $slot is null for objects built by the first constructor, so this cast of null
                // succeeds, and the value is not passed on.
                OnLookaheadMeasured lookahead = (OnLookaheadMeasured) this.$slot;
                Function3 function3 = (Function3) this.$effects;
                int changedFlags = ComposeRuntimeUtils.updateChangedFlags(this.$changed | 1);
                // render receives the Transition, $onAction and the modifier before both
                // transitions and the two content functions, with $extraFlags forwarded unchanged.
                ColorResources.render(chatState, this.$onAction, this.$viewModel, screenState, chromeState, function2, function3, composer, changedFlags, this.$extraFlags);
                break;
            }
        }
    }

    @Override // functions2.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        // Every branch makes the same call, so the id only matters inside renderContent.
        switch (classId) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
        }
        return unit;
    }
}
