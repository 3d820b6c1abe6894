/*
 * Draws one of two cards into a ConstraintLayout scope when invoked with a Composer and change
 * flags. invoke hands both arguments to render, which switches on kind. Kind 0 lays out a level
 * title, icon and badge. It then shows either a progress bar with coin counts, when the stored
 * rank is the user's rank, or a locked message. Any other kind lays out points with a diamond
 * icon, a clickable arrow, a hint and a progress bar. Each run resets the scope, creates
 * references, binds modifiers through constraint blocks remembered in the composer, and emits
 * content in a fixed group order.
 */
package app.wallet.ui;

import ui.TextComposable;

import androidx.compose.runtime.CompositionLocalMap;

import app.collect.CastAndTextUtils;
import actions.ConstraintLambda;
import app.util3.CommonUtils;
import app.wallet.usecases.UserLevelDetails;
import layout.Arrangements;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;
import coroutines.MathUtils;
import painter.LazyKt;
import logging.ColorResources;


import node.ComposeNodeKeys;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import runtime.ComposeInspector;
import Z.s_2;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.colors.ColorPalette;
import androidx.compose.ui.Alignment;
import modifiers.Alignments;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import androidx.compose.ui.graphics.Shape;
import app.graphics2.ColorConstants;
import app.graphics2.ColorProvider;
import hashing.HashUtils;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import shapes.RoundedShapes;
import updates.NodeUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import io.sentry.hints.i_2;

import com.app.ellatro.features.wallet.data.CoinsWallet;
import com.app.ellatro.features.wallet.data.UserLevel;
import com.google.android.gms.internal.recaptcha.s4_2;

/**
 * Captures the scope and data at construction; kind never changes afterwards, so one instance
 * always draws the same card type.
 */
public final class LevelCardContent extends Lambda implements Function2 {
    /**
     * 0 selects the level card; any other value selects the wallet card, and it also decides how
     * content, rank and level are read.
     */
    public final int kind;
    public final ConstraintLayoutScope scope;
    /**
     * Cast to UserLevelDetails when kind is 0 and to CoinsWallet otherwise; a value of the other
     * type throws ClassCastException during render.
     */
    public final Object content;
    /**
     * For kind 0 it is compared with the user's rank to pick the progress or locked layout; for
     * other kinds its bits under 0x1c00 decide whether the click wrapper is rebuilt.
     */
    public final int rank;
    /**
     * Cast to UserLevel when kind is 0; otherwise cast to Function0 and run when the arrow icon is
     * clicked.
     */
    public final Object level;
    /**
     * Handed to the spacer inside either progress bar node as part of its modifier chain.
     */
    public final float width;

    /**
     * super(2) fixes the lambda's arity at two, matching invoke(Object, Object); i2 becomes kind
     * and i becomes rank.
     */
    public LevelCardContent(ConstraintLayoutScope constraintSetScope, Function0 function0, Object obj, int i, Object obj2, float f, int i2) {
        super(2);
        this.kind = i2;
        this.scope = constraintSetScope;
        this.content = obj;
        this.rank = i;
        this.level = obj2;
        this.width = f;
    }

    /**
     * Both branches behave the same: the first argument must be a Composer and the second a Number
     * whose int value carries the change flags, and Unit is always returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Emits the card chosen by kind; ComposeInspector.EMPTY is the marker compared against each
     * remembered slot to tell that nothing has been cached there yet.
     */
    public final void render(Composer $composer, int $changed) {
        Alignment.Horizontal start = Alignments.start;
        i_2 empty = ComposeInspector.EMPTY;
        Shape rectangle = ColorProvider.rectangle;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        int kind = this.kind;
        float width = this.width;
        Object level = this.level;
        int rank = this.rank;
        Object content = this.content;
        ConstraintLayoutScope scope = this.scope;
        switch (kind) {
            case 0:
                {
                    // skip when the inputs did not change
                    if (($changed & 0xb ^ 2) == 0) {
                        // The test is ($changed & 0xb) == 2, since & binds tighter than ^: flags 2
                        // give 2 ^ 2 = 0 and allow a skip when the composer is skipping, while
                        // flags 3 give 3 ^ 2 = 1 and always redraw.
                        s_2 composer = s_2.of($composer);
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    // Clears the references the scope handed out on an earlier run, so the
                    // createRefs and createRef calls below start afresh on each recomposition.
                    scope.reset();
                    s_2 composer = s_2.of($composer);
                    // Closed by the last endGroup before return; every start in this branch must
                    // stay paired with an end in the same order, or the composer's slots go out of
                    // step.
                    composer.startGroup(376877899);
                    // Five references come from createRefs and four more from single calls; each
                    // later constrainAs binds one modifier to one of them, and several constraint
                    // blocks are built from another reference, e.g. the badge is placed from
                    // titleRef.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference titleRef = refs.component1();
                    ConstrainedLayoutReference badgeRef = refs.component2();
                    ConstrainedLayoutReference iconRef = refs.component3();
                    ConstrainedLayoutReference progressRef = refs.component4();
                    ConstrainedLayoutReference remainingRef = refs.component5();
                    ConstrainedLayoutReference levelLabelRef = scope.createRef();
                    ConstrainedLayoutReference rewardRef = scope.createRef();
                    ConstrainedLayoutReference totalRef = scope.createRef();
                    ConstrainedLayoutReference lockedRef = scope.createRef();
                    scope.createRef();
                    Modifier titleModifier = scope.constrainAs(modifierCompanion, titleRef, HistoryScreenLambda.levelTitleConstraints);
                    UserLevelDetails details = (UserLevelDetails) content;
                    // Resolves details.levelText through the composer into the title text, drawn
                    // at 14 sp in the primary text colour.
                    String title = MathUtils.string(details.levelText, composer);
                    long textColor = ColorPalette.textPrimary;
                    TextComposable.text(title, titleModifier, textColor, CommonUtils.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3456, 0, 131056);
                    Modifier iconModifier = scope.constrainAs(modifierCompanion, iconRef, HistoryScreenLambda.levelIconConstraints);
                    // The level image comes from details.levelRoman and the badge image further
                    // down from details.image, both with an empty content description.
                    androidx.compose.foundation.a_2.c(LazyKt.painterResource(details.levelRoman, composer, 0), "", iconModifier, null, null, 0.0F, null, composer, 56,
                            120);
                    composer.startGroup(566373650);
                    boolean titleChanged = composer.changed(titleRef);
                    Object cachedBadge = composer.rememberedValue();
                    // A new constraint block is made from titleRef when that reference changed or
                    // the slot still holds EMPTY; otherwise the remembered block is reused. The
                    // same pattern, each in its own small group, repeats for every derived
                    // constraint below.
                    Function1 badgeConstraints = (Function1) (titleChanged || cachedBadge == empty ? CastAndTextUtils.constraintsFor(titleRef, 15, composer) : cachedBadge);
                    composer.endGroup(false);
                    Modifier badgeModifier = scope.constrainAs(modifierCompanion, badgeRef, badgeConstraints);
                    androidx.compose.foundation.a_2.c(LazyKt.painterResource(details.image, composer, 0), "", badgeModifier, null, null, 0.0F, null, composer, 56,
                            120);
                    UserLevel userLevel = (UserLevel) level;
                    // Only the user's own rank shows progress: a stored rank of 3 with a user rank
                    // of 3 takes this branch, while a stored rank of 4 shows the locked text.
                    if (rank == userLevel.getUserRank()) {
                        composer.startGroup(378119758);
                        Modifier barArea = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.b_2.q(modifierCompanion,
                                0.0F, 5, 0.0F, 0.0F, 13), 3);
                        composer.startGroup(566390687);
                        boolean rewardChanged = composer.changed(rewardRef);
                        Object cachedBar = composer.rememberedValue();
                        Function1 barConstraints = (Function1) (rewardChanged || cachedBar == empty ? CastAndTextUtils.constraintsFor(rewardRef, 16, composer) : cachedBar);
                        composer.endGroup(false);
                        // The bar is bound to progressRef with constraints built from rewardRef,
                        // clipped to a rounded shape of 10 and given textColor as its colour.
                        Modifier barModifier = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.ClipKt.clip(scope.constrainAs(barArea, progressRef,
                                barConstraints), RoundedShapes.rounded(10)), textColor, rectangle);
                        // progress bar: a column node holding the filled part
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                        // The key hash and local map are read before startNode, so they describe
                        // the enclosing position, and are then written into the node below.
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier nodeModifier = CommonUtils.materialize(composer, barModifier);
                        kotlin.jvm.functions.Function0 factory = ComposeNodeKeys.constructor;
                        // Nodes can only be emitted through an Applier; otherwise invalidApplier
                        // is called and, if it returns, throw null raises a NullPointerException.
                        if (!(composer.applier instanceof Applier)) {
                            ColorResources.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        // On first composition a fresh node comes from the constructor factory; on
                        // recomposition the existing node is reused and only the setters below
                        // update it.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policy, ComposeNodeKeys.setMeasurePolicy);
                        NodeUpdater.set(composer, localMap, ComposeNodeKeys.setLocalMap);
                        Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, which avoids a node update when nothing changed.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, nodeModifier, ComposeNodeKeys.setModifier);
                        // The spacer is the node's only child, coloured with ColorPalette.progress
                        // and given this.width within its modifier chain.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                1.0F), ColorPalette.progress, rectangle), width), composer, 6);
                        // endGroup(true) closes the node opened by startNode; it must come after
                        // the spacer so that the spacer is placed inside the bar.
                        composer.endGroup(true);
                        composer.startGroup(566415651);
                        boolean progressChanged = composer.changed(progressRef);
                        Object cachedRemaining = composer.rememberedValue();
                        Function1 remainingConstraints = (Function1) (progressChanged || cachedRemaining == empty ? CastAndTextUtils.constraintsFor(progressRef, 17, composer) : cachedRemaining);
                        composer.endGroup(false);
                        Modifier remainingModifier = scope.constrainAs(modifierCompanion, remainingRef, remainingConstraints);
                        long remainingSize = CommonUtils.sp(12);
                        // The argument is total coins minus earned rewards: a total of 1000 with
                        // 300 rewards formats 700. Both values come from the same UserLevel.
                        String remaining = MathUtils.formatString(2132017970,
                                new Object[]{userLevel.getTotalLevelCoins() - userLevel.getCoinRewards()}, composer);
                        FontWeight weight = FontWeight.Companion.getBold();
                        TextComposable.text(remaining, remainingModifier, textColor, remainingSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                200064, 0, 131024);
                        composer.startGroup(566435903);
                        boolean progressChangedForLabel = composer.changed(progressRef);
                        Object cachedLabel = composer.rememberedValue();
                        Function1 labelConstraints = (Function1) (progressChangedForLabel || cachedLabel == empty ? CastAndTextUtils.constraintsFor(progressRef, 18, composer) : cachedLabel);
                        composer.endGroup(false);
                        Modifier labelModifier = scope.constrainAs(modifierCompanion, levelLabelRef, labelConstraints);
                        long labelSize = CommonUtils.sp(12);
                        // The label appends the next level number to a resource string: a current
                        // level of 2 shows 3.
                        TextComposable.text(MathUtils.string(2132017849, composer) + (userLevel.getUserCurrentLevel() + 1), labelModifier, textColor, labelSize, null, weight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                        composer.startGroup(566451869);
                        boolean badgeChanged = composer.changed(badgeRef);
                        Object cachedReward = composer.rememberedValue();
                        Function1 rewardConstraints = (Function1) (badgeChanged || cachedReward == empty ? CastAndTextUtils.constraintsFor(badgeRef, 19, composer) : cachedReward);
                        composer.endGroup(false);
                        Modifier rewardModifier = scope.constrainAs(modifierCompanion, rewardRef, rewardConstraints);
                        long rewardSize = CommonUtils.sp(12);
                        // Earned rewards appear as plain digits, placed from badgeRef.
                        TextComposable.text(String.valueOf(userLevel.getCoinRewards()), rewardModifier, textColor, rewardSize, null, weight, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                        composer.startGroup(566466784);
                        // The bitwise | makes both changed calls run every time, so each reference
                        // is checked and recorded; a short-circuit || would skip the second check
                        // whenever the first reported a change.
                        boolean refsChanged = composer.changed(badgeRef) | composer.changed(rewardRef);
                        Object cachedTotal = composer.rememberedValue();
                        if (refsChanged || cachedTotal == empty) {
                            // Unlike the other blocks, this one is built directly from both
                            // references and stored back with updateRememberedValue.
                            cachedTotal = new ConstraintLambda(badgeRef, rewardRef, 9);
                            composer.updateRememberedValue(cachedTotal);
                        }
                        Function1 totalConstraints = (Function1) cachedTotal;
                        composer.endGroup(false);
                        Modifier totalModifier = scope.constrainAs(modifierCompanion, totalRef, totalConstraints);
                        long totalSize = CommonUtils.sp(12);
                        // The total is drawn in the secondary text colour, at the same size and
                        // weight as the rewards.
                        TextComposable.text(s4_2.i(" / ", userLevel.getTotalLevelCoins()), totalModifier, ColorPalette.textSecondary, totalSize, null, weight, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                        // Closes the progress branch's group; the locked branch opens its own
                        // group, so the two layouts keep separate slots.
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(381010198);
                        composer.startGroup(566482843);
                        boolean progressChanged = composer.changed(progressRef);
                        Object cachedLocked = composer.rememberedValue();
                        // The locked text is placed with a block built from progressRef, using the
                        // same rebuild-or-reuse check.
                        Function1 lockedConstraints = (Function1) (progressChanged || cachedLocked == empty ? CastAndTextUtils.constraintsFor(progressRef, 14, composer) : cachedLocked);
                        composer.endGroup(false);
                        Modifier lockedModifier = scope.constrainAs(modifierCompanion, lockedRef, lockedConstraints);
                        long lockedSize = CommonUtils.sp(14);
                        TextComposable.text(MathUtils.string(2132018402, composer), lockedModifier, textColor, lockedSize, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 200064, 0, 131024);
                        composer.endGroup(false);
                    }
                    // Closes the outer group opened at the start of kind 0; both rank branches
                    // pass through here before returning.
                    composer.endGroup(false);
                    return;
                }
            default:
                {
                    // skip when the inputs did not change
                    if (($changed & 0xb ^ 2) == 0) {
                        // As in kind 0, a skipping composer may jump to the group end only when
                        // the masked flags are exactly 2.
                        s_2 composer = s_2.of($composer);
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    // The reset comes before the five references are created, for the same reason
                    // as in kind 0.
                    scope.reset();
                    s_2 composer = s_2.of($composer);
                    composer.startGroup(1011323321);
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference diamondRef = refs.component1();
                    ConstrainedLayoutReference pointsRef = refs.component2();
                    ConstrainedLayoutReference arrowRef = refs.component3();
                    ConstrainedLayoutReference hintRef = refs.component4();
                    ConstrainedLayoutReference barRef = refs.component5();
                    // The diamond icon is bound to diamondRef with fixed constraints from
                    // HistoryScreenLambda; the points text is then placed from diamondRef.
                    Modifier diamondModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.q(scope.constrainAs(modifierCompanion,
                            diamondRef, HistoryScreenLambda.diamondConstraints), 0.0F, 0.0F, 8, 0.0F, 11), 12);
                    androidx.compose.foundation.a_2.c(LazyKt.painterResource(2131231993, composer, 0), "diamond", diamondModifier, null, null, 0.0F,
                            null, composer, 56, 120);
                    composer.startGroup(1279571912);
                    boolean diamondChanged = composer.changed(diamondRef);
                    Object cachedPoints = composer.rememberedValue();
                    Function1 pointsConstraints = (Function1) (diamondChanged || cachedPoints == empty ? CastAndTextUtils.constraintsFor(diamondRef, 22, composer) : cachedPoints);
                    composer.endGroup(false);
                    Modifier pointsModifier = scope.constrainAs(modifierCompanion, pointsRef, pointsConstraints);
                    long pointsSize = CommonUtils.sp(14);
                    // Points come from the wallet as a ready-made string and are drawn bold and
                    // white.
                    String points = ((CoinsWallet) content).getPoints();
                    long white = ColorConstants.WHITE;
                    FontWeight weight = FontWeight.Companion.getBold();
                    TextComposable.text(points, pointsModifier, white, pointsSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            200064, 0, 131024);
                    Modifier arrowArea = scope.constrainAs(modifierCompanion, arrowRef, HistoryScreenLambda.rightIconConstraints);
                    composer.startGroup(1279598644);
                    // Here rank is read as change flags: 0x800 & 0x1c00 = 2048 rebuilds the click
                    // wrapper, while 0x1000 gives 4096 and keeps any cached one.
                    int clickChanged = (rank & 0x1c00) == 2048 ? 1 : 0;
                    Object cachedClick = composer.O();
                    if (clickChanged != 0 || cachedClick == empty) {
                        // A ViewModelStoreProvider of kind 2 runs the wrapped Function0 when
                        // invoked and returns Unit, so a click calls the handler held in level.
                        cachedClick = new ViewModelStoreProvider(2, (Function0) level);
                        composer.updateRememberedValue(cachedClick);
                    }
                    Function0 onClick = (Function0) cachedClick;
                    composer.endGroup(false);
                    // The arrow area gets the remembered onClick before the right icon image is
                    // drawn with it.
                    Modifier arrowModifier = androidx.compose.foundation.a_2.l(arrowArea, false, null, onClick, 7);
                    androidx.compose.foundation.a_2.c(LazyKt.painterResource(2131232556, composer, 0), "right_icon", arrowModifier, null, null, 0.0F,
                            null, composer, 56, 120);
                    Modifier hintModifier = scope.constrainAs(modifierCompanion, hintRef, HistoryScreenLambda.coinsHintConstraints);
                    long hintSize = CommonUtils.sp(12);
                    // The hint formats the same resource as the remaining-coins text in kind 0,
                    // but with a fixed argument instead of a wallet value.
                    TextComposable.text(MathUtils.formatString(2132017970, new Object[]{800}, composer), hintModifier, white, hintSize, null, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                    // spacing is used twice in the bar area's modifier chain.
                    float spacing = 5;
                    Modifier barArea = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.b_2.q(modifierCompanion,
                            0.0F, spacing, 0.0F, 0.0F, 13), spacing);
                    composer.startGroup(1279636661);
                    boolean hintChanged = composer.changed(hintRef);
                    Object cachedBar = composer.rememberedValue();
                    Function1 barConstraints = (Function1) (hintChanged || cachedBar == empty ? CastAndTextUtils.constraintsFor(hintRef, 23, composer) : cachedBar);
                    composer.endGroup(false);
                    // The bar is bound to barRef with constraints built from hintRef, clipped to a
                    // rounded shape of 10 and coloured white.
                    Modifier barModifier = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.ClipKt.clip(scope.constrainAs(barArea, barRef,
                            barConstraints), RoundedShapes.rounded(10)), white, rectangle);
                    // progress bar: a column node holding the filled part
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                    // Follows the same node sequence as the kind 0 bar: start the node, create or
                    // reuse it, set the measure policy, local map, key hash and modifier, then add
                    // the spacer child.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier nodeModifier = CommonUtils.materialize(composer, barModifier);
                    kotlin.jvm.functions.Function0 factory = ComposeNodeKeys.constructor;
                    if (!(composer.applier instanceof Applier)) {
                        ColorResources.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, policy, ComposeNodeKeys.setMeasurePolicy);
                    NodeUpdater.set(composer, localMap, ComposeNodeKeys.setLocalMap);
                    Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, nodeModifier, ComposeNodeKeys.setModifier);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                            1.0F), ColorPalette.progress, rectangle), width), composer, 0);
                    // Closes the node; the next endGroup closes the group opened at the start of
                    // this branch.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    return;
                }
        }
    }
}
