/*
 * Holds the arguments of one composable call so that the call can be repeated later through the
 * Function2 interface, with id choosing which composable is called. Each constructor except the
 * general one fixes id and maps its parameters into the shared fields, while the general one takes
 * id as an argument. invoke ignores the id and hands the Composer and flags to renderContent,
 * which casts the fields back to the types its case expects. Most cases forward the stored flags
 * to the target composable. Case 3 instead lays out a ConstraintLayout scope with two images, a
 * clickable icon and a label column.
 */
package app.composables;

import app.collect.CastAndTextUtils;

import androidx.compose.ui.layout.MeasurePolicy;

import coroutines.MathUtils;


import ui.TextComposable;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ZIndexElement;

import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel;
import com.ellatro.core.data.auth.model.UserData;


import slots.ContentSlot;

import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;

// Two-argument lambda whose body is selected by id; each constructor fixes the id it serves.
public final class WalletContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the renderContent case. The constructors set 0, 2, 3, 4 or 6, and the general
     * constructor sets any value; anything outside 0 to 5 reaches the HeaderRow default.
     */
    public final int id;
    /**
     * First argument of the target call, with its type set by the constructor: a ContentSlot,
     * InviteUiState, ConstraintLayoutScope, Shape or vertical Alignment.
     */
    public final Object state;
    /**
     * Holds a Function1 or a Function0, or for id 6 a String, depending on the constructor.
     */
    public final Object callback;
    /**
     * Holds a Modifier for ids 0, 4 and 6, a Function2 for id 2 and, for id 3, the String given to
     * the click action.
     */
    public final Object modifier;
    /**
     * The only field given a specific type at construction. Every case except 3 forwards it as a
     * Function0 argument, and case 3 never reads it.
     */
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * Depending on id, holds a reload request, an Integer, a Function0, the label text, UserData,
     * a view model or an Arrangement.
     */
    public final Object extra;
    /**
     * Change flags of the original call. The id 3 constructor sets it to 0, and that case never
     * reads it.
     */
    public final int changed;
    /**
     * Second flag word, forwarded unchanged by the delegating cases. In case 3 its bits decide
     * whether the click action is rebuilt and which flags reach the Text call.
     */
    public final int changedExtra;

    public WalletContentLambda(app.live.battle.InviteUiState inviteState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function2 function2,
                               kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function0b, int changed, int changedExtra) {
        // super(2) declares the lambda as taking two arguments.
        super(2);
        id = 2;
        state = inviteState;
        callback = function1;
        modifier = function2;
        onAction = function0;
        extra = function0b;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }

    /**
     * Only case 3 consults the changed parameter. The other cases rely on the stored flag words
     * instead.
     */
    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        int id = this.id;
        int changedValue = this.changed;
        Object callbackValue = callback;
        Object extraValue = extra;
        Object stateValue = state;
        Object modifierValue = modifier;
        switch (id) {
            case 0:
                {
                    ContentSlot contentSlot = (ContentSlot) stateValue;
                    androidx.compose.ui.Modifier composeModifier = (androidx.compose.ui.Modifier) modifierValue;
                    ClearRequest reloadAction = (ClearRequest) extraValue;
                    kotlin.jvm.functions.Function1 errorAction = (kotlin.jvm.functions.Function1) callbackValue;
                    // The stored flags get bit 0 set and pass through updateChangedFlags. The
                    // result and changedExtra go to SlotContent in place of the composer's own
                    // flags.
                    int flags = runtime.ComposeRuntimeUtils.updateChangedFlags(changedValue | 1);
                    int changedExtra = this.changedExtra;
                    LoadingStatus.SlotContent(contentSlot, onAction, composeModifier, reloadAction, errorAction, composer, flags, changedExtra);
                    return;
                }
            case 1:
                {
                    String s = (String) stateValue;
                    Integer num = (Integer) modifierValue;
                    Integer num2 = (Integer) extraValue;
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) callbackValue;
                    int flags = runtime.ComposeRuntimeUtils.updateChangedFlags(changedValue | 1);
                    int changedExtra = this.changedExtra;
                    // IconMessage gets onAction before the Function0 from callback, keeping the
                    // order in which the caller gave the two Function0 values to the general
                    // constructor.
                    app.media2.BaseImageDecoder.IconMessage(s, num, num2, onAction, function0, composer, flags, changedExtra);
                    return;
                }
            case 2:
                {
                    app.live.battle.InviteUiState inviteState = (app.live.battle.InviteUiState) stateValue;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) callbackValue;
                    kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) modifierValue;
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) extraValue;
                    int flags = runtime.ComposeRuntimeUtils.updateChangedFlags(changedValue | 1);
                    int changedExtra = this.changedExtra;
                    // The invite case maps state, callback, modifier and extra back to the
                    // constructor's InviteUiState, Function1, Function2 and second Function0.
                    MathUtils.InviteScreen(inviteState, function1, function2, onAction, function0, composer, flags, changedExtra);
                    return;
                }
            case 3:
                {
                    // Java binds & before ^, so this reads (changed & 0b1011) ^ 0b0010 and is zero
                    // exactly when the masked flags equal 2, the same skip test the other files
                    // use.
                    if ((changed & 0b1011 ^ 0b0010) == 0) {
                        Z.s_2 impl = Z.s_2.of(composer);
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) stateValue;
                    constraintScope.getClass();
                    // reset runs before createRefs, so each pass starts from a cleared scope.
                    constraintScope.reset();
                    Z.s_2 impl = Z.s_2.of(composer);
                    impl.Y(105246992);
                    // Three references: ref0 anchors the first image and the column's constraints,
                    // ref1 the column and ref2 the clickable icon.
                    ConstraintLayoutScope.ConstrainedLayoutReferences layoutScope = constraintScope.createRefs();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference ref0 = layoutScope.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference ref1 = layoutScope.component2();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference ref2 = layoutScope.component3();
                    androidx.compose.ui.graphics.painter.Painter image1 = painters.PainterResources.painterResource(2131232040, impl, 0);
                    modifiers.ModifierCompanion companion = modifiers.ModifierCompanion.INSTANCE;
                    androidx.compose.ui.Modifier modifier1 = androidx.compose.foundation.layout.c_2.j(
                            constraintScope.constrainAs(
                                    androidx.compose.foundation.layout.c_2.d(companion, 1.0F),
                                    ref0, actions.ConstraintIds.imageConstraints
                            ),
                            50
                    );
                    androidx.compose.foundation.a_2.c(
                            image1, "",
                            androidx.compose.foundation.layout.b_2.m(modifier1, 5),
                            null, null, 0.0F, null, impl, 56, 120
                    );
                    androidx.compose.ui.graphics.painter.Painter image2 = painters.PainterResources.painterResource(2131231839, impl, 0);
                    impl.Y(-1243510977);
                    // changedExtra feeds the rebuild test just below, which compares two three-bit
                    // groups with 0b010, bits 16 to 18 and bits 10 to 12; either match sets
                    // invalid. It is read again later for the Text flags.
                    int changedExtra = this.changedExtra;
                    // Recreate the click action when the callback or the text flags changed.
                    int invalid = ((0b1110000000000000000 & changedExtra) == 0b0100000000000000000 ? 1 : 0) |
                            ((changedExtra & 0b0001110000000000) == 0b0000100000000000 ? 1 : 0);
                    Object clickValue = impl.rememberedValue();
                    io.sentry.hints.i_2 empty = runtime.ComposeInspector.EMPTY;
                    // The action is also built when nothing is remembered yet, which the EMPTY
                    // marker signals. Otherwise the remembered ActionInvoker is reused across
                    // recompositions.
                    if (invalid != 0 || clickValue == empty) {
                        // The invoker binds callback, as a Function1, to the String in modifier,
                        // with case 0.
                        clickValue = new app.live.actions.ActionInvoker((kotlin.jvm.functions.Function1) callbackValue, (String) modifierValue, 0);
                        impl.updateRememberedValue(clickValue);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) clickValue;
                    impl.end(false);
                    // The clickable modifier is constrained to ref2 and given ZIndexElement(1.0F),
                    // which places the icon above siblings that keep the default z-index.
                    androidx.compose.foundation.a_2.c(
                            image2, "",
                            androidx.compose.foundation.layout.b_2.m(
                                    constraintScope.constrainAs(
                                            androidx.compose.foundation.a_2.l(companion, false, null, clickAction, 7),
                                            ref2, actions.ConstraintIds.buttonConstraints
                                    ),
                                    5
                            ).then(new ZIndexElement(1.0F)),
                            null, null, 0.0F, null, impl, 56, 120
                    );
                    impl.Y(-1243497975);
                    // The column's constraint lambda comes from the remembered value unless ref0
                    // changed or nothing is remembered yet, in which case rememberConstraint
                    // supplies it.
                    boolean refChanged = impl.changed(ref0);
                    Object constrainValue = impl.rememberedValue();
                    kotlin.jvm.functions.Function1 callbackFn = (kotlin.jvm.functions.Function1) (refChanged || constrainValue == empty
                            ? CastAndTextUtils.rememberConstraint(ref0, 4, impl) : constrainValue);
                    impl.end(false);
                    androidx.compose.ui.Modifier columnModifier = constraintScope.constrainAs(companion, ref1, callbackFn).then(new ZIndexElement(1.0F));
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = modifiers.Alignments.columnCenter;
                    // The column node emitted below follows the same create-or-reuse, update and
                    // end(true) order as any node emission, and its text and coin image must be
                    // composed before end(true).
                    MeasurePolicy measurePolicy = app.ui.ColumnLayout.columnMeasurePolicy(
                            app.ui.Arrangement.top, horizontalAlignment, impl, 54
                    );
                    int groupKey = impl.compoundKeyHash;
                    CompositionLocalMap slotTable = impl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier wrapped = app.util3.CommonUtils.materialize(impl, columnModifier);
                    node.ComposeNodeFactory.INSTANCE.getClass();
                    kotlin.jvm.functions.Function0 applier = node.ComposeNodeKeys.constructor;
                    if (!(impl.applier instanceof androidx.compose.runtime.Applier)) {
                        logging.ColorResources.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(applier);
                    } else {
                        impl.useNode();
                    }
                    MathUtils.updateNode(impl, measurePolicy, node.ComposeNodeKeys.setMeasurePolicy);
                    MathUtils.updateNode(impl, slotTable, node.ComposeNodeKeys.setLocalMap);
                    kotlin.jvm.functions.Function2 init = node.ComposeNodeKeys.setCompositeKeyHash;
                    if (impl.inserting || !intrinsics.Intrinsics.areEqual(impl.rememberedValue(), groupKey)) {
                        hashing.HashUtils.updateCompositeKeyHash(groupKey, impl, groupKey, init);
                    }
                    MathUtils.updateNode(impl, wrapped, node.ComposeNodeKeys.setModifier);
                    // extra holds the label shown in the column. The id 3 constructor stores its
                    // last String parameter there.
                    String label = (String) extraValue;
                    long fontSize = app.util3.CommonUtils.sp(10);
                    FontWeight fontWeight = new FontWeight(700);
                    long textColor = androidx.compose.ui.graphics.a_2.e(4278190080L);
                    // Text flags come from changedExtra shifted right by 3 and masked with 0b1110.
                    // For example, changedExtra 0b110000 yields 0b0110.
                    TextComposable.Text(
                            label, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            app.composables.WalletContentPiecesKt.textStyle(textColor, fontSize, fontWeight), impl,
                            (changedExtra >> 3) & 0b1110, 0, 65534
                    );
                    androidx.compose.ui.Modifier coinModifier = androidx.compose.foundation.layout.b_2.q(
                            androidx.compose.foundation.layout.c_2.j(companion, 15),
                            5, 0.0F, 0.0F, 0.0F, 14
                    );
                    androidx.compose.foundation.a_2.c(
                            painters.PainterResources.painterResource(2131231676, impl, 0), "image_comera_coin",
                            coinModifier, null, null, 0.0F, null, impl, 440, 120
                    );
                    // end(true) closes the column node, and the next end(false) matches the first
                    // impl.Y call of this case. The inner impl.Y calls were each closed by their
                    // own end(false) above.
                    impl.end(true);
                    impl.end(false);
                    return;
                }
            case 4:
                {
                    androidx.compose.ui.Modifier composeModifier = (androidx.compose.ui.Modifier) modifierValue;
                    androidx.compose.ui.graphics.Shape borderStroke = (androidx.compose.ui.graphics.Shape) stateValue;
                    UserData data = (UserData) extraValue;
                    kotlin.jvm.functions.Function1 retryAction = (kotlin.jvm.functions.Function1) callbackValue;
                    int flags = runtime.ComposeRuntimeUtils.updateChangedFlags(changedValue | 1);
                    int changedExtra = this.changedExtra;
                    app.media2.BaseImageDecoder.UserCard(composeModifier, borderStroke, data, onAction, retryAction, composer, flags, changedExtra);
                    return;
                }
            case 5:
                {
                    // Three view models and two Function0 values are forwarded. The general
                    // constructor puts the second Function0 in callback.
                    TransactionHistoryViewModel mainViewModel = (TransactionHistoryViewModel) stateValue;
                    TransactionHistoryRefundViewModel historyRefundViewModel = (TransactionHistoryRefundViewModel) modifierValue;
                    CoinHistoryRefundViewModel coinRefundViewModel = (CoinHistoryRefundViewModel) extraValue;
                    kotlin.jvm.functions.Function0 navigationCallback = (kotlin.jvm.functions.Function0) callbackValue;
                    int flags = runtime.ComposeRuntimeUtils.updateChangedFlags(changedValue | 1);
                    int changedExtra = this.changedExtra;
                    history.HistoryContent.Screen(mainViewModel, historyRefundViewModel, coinRefundViewModel, onAction,
                            navigationCallback, composer, flags, changedExtra);
                    return;
                }
            default:
                {
                    // This branch also serves any id from the general constructor outside 0 to 5,
                    // so such an id must come with HeaderRow's argument types.
                    androidx.compose.ui.Modifier composeModifier = (androidx.compose.ui.Modifier) modifierValue;
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = (androidx.compose.ui.Alignment.Vertical) stateValue;
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStrategy = (androidx.compose.foundation.layout.Arrangement.Horizontal) extraValue;
                    String s = (String) callbackValue;
                    int flags = runtime.ComposeRuntimeUtils.updateChangedFlags(changedValue | 1);
                    int changedExtra = this.changedExtra;
                    app.media2.BaseImageDecoder.HeaderRow(composeModifier, verticalAlignment, arrangementStrategy, s, onAction,
                            composer, flags, changedExtra);
                    return;
                }
        }
    }

    /**
     * Constructor for id 0: the ContentSlot goes to state, the ClearRequest to extra and the error
     * Function1 to callback.
     */
    public WalletContentLambda(ContentSlot contentSlot, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier composeModifier,
                               ClearRequest reloadAction, kotlin.jvm.functions.Function1 errorAction, int changed, int changedExtra) {
        super(2);
        id = 0;
        state = contentSlot;
        onAction = function0;
        modifier = composeModifier;
        extra = reloadAction;
        callback = errorAction;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    /**
     * Constructor for id 3: it takes no changed value and stores 0. modifier gets the click
     * action's String, and extra gets the label.
     */
    public WalletContentLambda(ConstraintLayoutScope constraintScope, kotlin.jvm.functions.Function0 function0, int changedExtra,
                               kotlin.jvm.functions.Function1 function1, String s, String s1) {
        super(2);
        id = 3;
        state = constraintScope;
        onAction = function0;
        this.changedExtra = changedExtra;
        callback = function1;
        modifier = s;
        extra = s1;
        changed = 0;
    }

    /**
     * General constructor for the remaining ids. function0b lands in callback, and the caller must
     * pass an id whose case matches the field types.
     */
    public WalletContentLambda(Object stateValue, Object modifierValue, Object extraValue, kotlin.jvm.functions.Function0 function0,
                               kotlin.jvm.functions.Function0 function0b, int changed, int changedExtra, int id) {
        super(2);
        this.id = id;
        state = stateValue;
        modifier = modifierValue;
        extra = extraValue;
        onAction = function0;
        callback = function0b;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    /**
     * Constructor for id 6: the String goes into callback and the Arrangement into extra, matching
     * the casts in the default branch.
     */
    public WalletContentLambda(androidx.compose.ui.Modifier composeModifier, androidx.compose.ui.Alignment.Vertical verticalAlignment,
                               androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStrategy, String s, kotlin.jvm.functions.Function0 function0,
                               int changed, int changedExtra) {
        super(2);
        id = 6;
        modifier = composeModifier;
        state = verticalAlignment;
        extra = arrangementStrategy;
        callback = s;
        onAction = function0;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    /**
     * Constructor for id 4: the Modifier, Shape and UserData fill modifier, state and extra, and
     * the Function1 goes into callback.
     */
    public WalletContentLambda(androidx.compose.ui.Modifier composeModifier, androidx.compose.ui.graphics.Shape borderStroke, UserData data,
                               kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int changed, int changedExtra) {
        super(2);
        id = 4;
        modifier = composeModifier;
        state = borderStroke;
        extra = data;
        onAction = function0;
        callback = function1;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }
}
