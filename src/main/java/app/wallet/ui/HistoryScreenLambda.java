/*
 * A Kotlin Function1 whose caseIndex, fixed at construction, picks what invoke does with its one
 * argument. Most indices cast the argument to a ConstrainScope and pass it to invokeConstrain,
 * which ties some of the scope's sides to the parent's and may centre or stretch it. Indices 5 and
 * 7 build an EnterTransition, 6 and 8 an ExitTransition, 3 and 4 only null-check a
 * TransactionHistory or a String, and 15 returns null. Each index from 0 to 28 has one public
 * static instance, and the later static fields are more names for those same objects, so a change
 * to a case reaches every alias.
 */
package app.wallet.ui;

import com.app.ellatro.features.wallet.data.TransactionHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton lambdas for the transaction history screens; {@link #caseIndex} selects the body.
 */
public final class HistoryScreenLambda extends Lambda implements Function1 {

    /**
     * Case 0: start (0), then centred vertically on the parent with bias 0.5. Here and below,
     * 'side (n)' means the scope's side is passed to linkToVertical or linkToHorizontal with the
     * parent's same side and the float n.
     */
    public static final HistoryScreenLambda ConstrainEdgesAll = new HistoryScreenLambda(0);

    /**
     * Case 1: start (0) and end (0), then centred vertically with bias 0.5; in ConstraintLayout a
     * wrap-size element tied on both sides sits midway between them.
     */
    public static final HistoryScreenLambda ConstrainEdgesStartEnd = new HistoryScreenLambda(1);

    /**
     * Case 2: end (0), centred vertically with bias 0.5; the same body as case 17.
     */
    public static final HistoryScreenLambda ConstrainEdgesEndBottom = new HistoryScreenLambda(2);

    /**
     * Case 3 ties no sides: invoke casts the argument to TransactionHistory, null-checks it and
     * returns Unit, ignoring it otherwise.
     */
    public static final HistoryScreenLambda ConstrainCenterStart = new HistoryScreenLambda(3);

    /**
     * Case 4 ties no sides either: invoke casts the argument to String, null-checks it and returns
     * Unit.
     */
    public static final HistoryScreenLambda ConstrainCenterEnd = new HistoryScreenLambda(4);

    /**
     * Case 5: invoke returns HistoryTransitions.slideInFromStart(scope, 500) as the
     * EnterTransition.
     */
    public static final HistoryScreenLambda EnterTransitionA = new HistoryScreenLambda(5);

    /**
     * Case 6: invoke returns HistoryTransitions.fadeOutOver(500) as the ExitTransition; the scope
     * is only null-checked.
     */
    public static final HistoryScreenLambda ExitTransitionA = new HistoryScreenLambda(6);

    /**
     * Case 7 is a transition, not a constraint: it reaches invokeEnter's default branch and
     * returns HistoryTransitions.fadeInOver(500).
     */
    public static final HistoryScreenLambda ConstrainChainHorizontal = new HistoryScreenLambda(7);

    /**
     * Case 8 reaches invokeExit's default branch and returns
     * HistoryTransitions.slideOutToEnd(scope, 500).
     */
    public static final HistoryScreenLambda ConstrainChainVertical = new HistoryScreenLambda(8);

    /**
     * Case 9: centred horizontally with bias 0.5, then top (10); nothing else is tied.
     */
    public static final HistoryScreenLambda ConstrainBarrierStart = new HistoryScreenLambda(9);

    /**
     * Case 10: centred horizontally with bias 0.5, then bottom (0).
     */
    public static final HistoryScreenLambda ConstrainBarrierEnd = new HistoryScreenLambda(10);

    /**
     * Case 11: start (16) and top (16), placing the element at the parent's top-start corner.
     */
    public static final HistoryScreenLambda ConstrainPaddedCenter = new HistoryScreenLambda(11);

    /**
     * Case 12: bottom (0) only; no horizontal side is tied.
     */
    public static final HistoryScreenLambda ConstrainEndToStart = new HistoryScreenLambda(12);

    /**
     * Case 13: start (8) and top (2).
     */
    public static final HistoryScreenLambda ConstrainTopToBottom = new HistoryScreenLambda(13);

    /**
     * Case 14: end (8) and top (8).
     */
    public static final HistoryScreenLambda ConstrainStartToEnd = new HistoryScreenLambda(14);

    /**
     * Case 15: invoke returns null without casting or checking the argument, the only index whose
     * result is neither Unit nor a transition.
     */
    public static final HistoryScreenLambda ConstrainNoop = new HistoryScreenLambda(15);

    /**
     * Case 16: start (0), centred vertically with bias 0.5; the same body as case 0.
     */
    public static final HistoryScreenLambda ConstrainTopOnly = new HistoryScreenLambda(16);

    /**
     * Case 17: end (0), centred vertically with bias 0.5; the same body as case 2.
     */
    public static final HistoryScreenLambda ConstrainStartOnly = new HistoryScreenLambda(17);

    /**
     * Case 18: top (6) then start (6).
     */
    public static final HistoryScreenLambda ConstrainSpacedTop = new HistoryScreenLambda(18);

    /**
     * Case 19: start (16), centred vertically with bias 0.5; no end side is tied.
     */
    public static final HistoryScreenLambda ConstrainEndOnly = new HistoryScreenLambda(19);

    /**
     * Case 20: top (16), bottom (16) and end (16); with top and bottom both tied and no height
     * set, the element is centred between them.
     */
    public static final HistoryScreenLambda ConstrainSpacedEnd = new HistoryScreenLambda(20);

    /**
     * Case 21: top (10) and start (12); no end side is tied.
     */
    public static final HistoryScreenLambda ConstrainSpacedStartEnd = new HistoryScreenLambda(21);

    /**
     * Case 22: all four sides (0), then the height is set to fill-to-constraints.
     */
    public static final HistoryScreenLambda ConstrainFillParent = new HistoryScreenLambda(22);

    /**
     * Case 23: top (16), bottom (16) and end (12); centred between top and bottom, held to the
     * end.
     */
    public static final HistoryScreenLambda ConstrainBottomOnly = new HistoryScreenLambda(23);

    /**
     * Case 24: start (0), top (0) and bottom (0), so it sits at the start, centred vertically.
     */
    public static final HistoryScreenLambda ConstrainStartBottom = new HistoryScreenLambda(24);

    /**
     * Case 25: end (0), top (0) and bottom (0), the mirror of case 24.
     */
    public static final HistoryScreenLambda ConstrainEndTop = new HistoryScreenLambda(25);

    /**
     * Case 26: start (0), top (0) and end (0), so it sits at the top, centred horizontally.
     */
    public static final HistoryScreenLambda ConstrainTopStartEnd = new HistoryScreenLambda(26);

    /**
     * Case 27: start (12) and top (0).
     */
    public static final HistoryScreenLambda ConstrainBottomStartEnd = new HistoryScreenLambda(27);

    /**
     * Case 28: bottom (0) and end (12), run by invokeConstrain's default branch.
     */
    public static final HistoryScreenLambda ConstrainBottomEnd = new HistoryScreenLambda(28);

    /**
     * The wallet graph's top bar (WalletScreenLambda kind 6): the back icon at the start, the title across, the support
     * icon at the end, each centred vertically; the rewards row and its button (kind 7) at the top start and the end.
     * Written from those callers' names (a reading of which instance each names).
     */
    public static final HistoryScreenLambda backConstraints = ConstrainEdgesAll;
    /**
     * Static fields initialize in textual order, so every alias must stay below the constant it
     * copies. This one is case 1, the same object as ConstrainDivider.
     */
    public static final HistoryScreenLambda titleConstraints = ConstrainEdgesStartEnd;
    /**
     * Alias of case 2, the same object as GIFT_BOX_CONSTRAINTS.
     */
    public static final HistoryScreenLambda supportConstraints = ConstrainEdgesEndBottom;
    /**
     * Alias of case 21: top (10) and start (12).
     */
    public static final HistoryScreenLambda rowConstraints = ConstrainSpacedStartEnd;
    /**
     * Alias of case 23: top (16), bottom (16) and end (12).
     */
    public static final HistoryScreenLambda buttonConstraints = ConstrainBottomOnly;

    /**
     * The level card and the wallet header (LevelCardContent): the level's title at the top start, its icon at the top
     * end; the header's diamond at the top across, the arrow at the end, the coins hint at the bottom. A reading, as above.
     */
    public static final HistoryScreenLambda levelTitleConstraints = ConstrainPaddedCenter;
    /**
     * Alias of case 14, the same object as LOCK_CONSTRAINTS; levelTitleConstraints above is case
     * 11.
     */
    public static final HistoryScreenLambda levelIconConstraints = ConstrainStartToEnd;
    /**
     * Alias of case 26: start, top and end, all with 0.
     */
    public static final HistoryScreenLambda diamondConstraints = ConstrainTopStartEnd;
    /**
     * Alias of case 25: end, top and bottom, all with 0.
     */
    public static final HistoryScreenLambda rightIconConstraints = ConstrainEndTop;
    /**
     * Alias of case 12: only the bottom is tied.
     */
    public static final HistoryScreenLambda coinsHintConstraints = ConstrainEndToStart;

    /** A level reward's row (LevelRewardLambda): the lock at the top end, the level text at the top start, the gift box at the end. A reading. */
    public static final HistoryScreenLambda LOCK_CONSTRAINTS = ConstrainStartToEnd;
    /**
     * Alias of case 11, the same object as levelTitleConstraints.
     */
    public static final HistoryScreenLambda LEVEL_TEXT_CONSTRAINTS = ConstrainPaddedCenter;
    /**
     * Alias of case 2: end (0), centred vertically.
     */
    public static final HistoryScreenLambda GIFT_BOX_CONSTRAINTS = ConstrainEdgesEndBottom;

    /**
     * ScreenComposable's rewards row (case 19): the title at the top start, the divider across the middle (the row
     * beside the title above it, the label under it), the end icon at the bottom end. A reading.
     */
    public static final HistoryScreenLambda ConstrainTitle = ConstrainBottomStartEnd;
    /**
     * Alias of case 1; ConstrainTitle above is case 27, start (12) and top (0).
     */
    public static final HistoryScreenLambda ConstrainDivider = ConstrainEdgesStartEnd;
    /**
     * Alias of case 28, the body in invokeConstrain's default branch.
     */
    public static final HistoryScreenLambda ConstrainEndIcon = ConstrainBottomEnd;

    /**
     * Set once in the constructor and never changed; invoke, invokeConstrain, invokeEnter and
     * invokeExit all switch on it, and values outside 0 to 28 fall to each switch's default.
     */
    public final int caseIndex;

    public HistoryScreenLambda(int caseIndex) {
        // Arity 1 matches Function1: invoke always takes exactly one argument.
        super(1);
        this.caseIndex = caseIndex;
    }

    /**
     * Links scope fields to parent fields for the constrain indices. T0 takes androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor targets and
     * S0 takes androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor targets. In every case scope.getStart() pairs with parent.getStart(), scope.getEnd() with parent.getEnd(),
     * scope.getTop() with parent.getTop() and scope.getBottom() with parent.getBottom().
     */
    public final void invokeConstrain(androidx.constraintlayout.compose.ConstrainScope scope) {
        // Every link call below passes 6 as the last argument when the float is 0 and 4 when it is
        // non-zero; keep that pairing when adding a link. invoke sends only indices 0 to 2, 9 to
        // 14, 16 to 28 and out-of-range values here.
        switch (caseIndex) {
            case 0: {
                // Throws on a null scope before its parent is read; every case starts with this
                // same check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), start, 0.0f, 6);
                // Cases 0, 1, 2, 16, 17 and 19 end with androidx.constraintlayout.compose.ConstrainScope.b on the parent. Cases 9 and 10
                // call androidx.constraintlayout.compose.ConstrainScope.a before their S0 call instead.
                scope.centerVerticallyTo(parent, 0.5f);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), start, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor end = parent.getEnd();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getEnd(), end, 0.0f, 6);
                scope.centerVerticallyTo(parent, 0.5f);
                return;
            }
            // Only the end is tied horizontally, so the element sits at the parent's end.
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor end = parent.getEnd();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getEnd(), end, 0.0f, 6);
                scope.centerVerticallyTo(parent, 0.5f);
                return;
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                // Bias 0.5 centres the element between the parent's start and end; only the top is
                // then tied vertically.
                scope.centerHorizontallyTo(parent, 0.5f);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 10.0f, 4);
                return;
            }
            case 10: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                scope.centerHorizontallyTo(parent, 0.5f);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor bottom = parent.getBottom();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getBottom(), bottom, 0.0f, 6);
                return;
            }
            case 11: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), start, 16.0f, 4);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 16.0f, 4);
                return;
            }
            case 12: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                // The parent is read inline because this case ties a single side.
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor bottom = scope.getParent().getBottom();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getBottom(), bottom, 0.0f, 6);
                return;
            }
            case 13: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), start, 8.0f, 4);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 2.0f, 4);
                return;
            }
            case 14: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor end = parent.getEnd();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getEnd(), end, 8.0f, 4);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 8.0f, 4);
                return;
            }
            // Identical to case 0, but a separate index: editing this body does not change
            // ConstrainEdgesAll or backConstraints.
            case 16: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), start, 0.0f, 6);
                scope.centerVerticallyTo(parent, 0.5f);
                return;
            }
            // Identical to case 2, which supportConstraints and GIFT_BOX_CONSTRAINTS use; editing
            // one body leaves the other as it is.
            case 17: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor end = parent.getEnd();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getEnd(), end, 0.0f, 6);
                scope.centerVerticallyTo(parent, 0.5f);
                return;
            }
            case 18: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 6.0f, 4);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), start, 6.0f, 4);
                return;
            }
            case 19: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), start, 16.0f, 4);
                scope.centerVerticallyTo(parent, 0.5f);
                return;
            }
            case 20: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 16.0f, 4);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor bottom = parent.getBottom();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getBottom(), bottom, 16.0f, 4);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor end = parent.getEnd();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getEnd(), end, 16.0f, 4);
                return;
            }
            case 21: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 10.0f, 4);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), start, 12.0f, 4);
                return;
            }
            case 22: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor bottom = parent.getBottom();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getBottom(), bottom, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), start, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor end = parent.getEnd();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getEnd(), end, 0.0f, 6);
                // Here scope.c(...) is a method call, distinct from the field scope.getParent() read as the
                // parent above. It runs only after all four sides are linked.
                scope.setHeight(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
                return;
            }
            case 23: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 16.0f, 4);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor bottom = parent.getBottom();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getBottom(), bottom, 16.0f, 4);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor end = parent.getEnd();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getEnd(), end, 12.0f, 4);
                return;
            }
            // With top and bottom both tied with 0, the element keeps its own height centred
            // between them.
            case 24: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), start, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor bottom = parent.getBottom();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getBottom(), bottom, 0.0f, 6);
                return;
            }
            case 25: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor end = parent.getEnd();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getEnd(), end, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor bottom = parent.getBottom();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getBottom(), bottom, 0.0f, 6);
                return;
            }
            case 26: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), start, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor end = parent.getEnd();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getEnd(), end, 0.0f, 6);
                return;
            }
            case 27: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), start, 12.0f, 4);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top, 0.0f, 6);
                return;
            }
            // Reached by index 28 and by any index outside 0 to 28 that invoke passes on; indices
            // 3 to 8 and 15 would also land here if invokeConstrain were called directly.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference parent = scope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor bottom = parent.getBottom();
                app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getBottom(), bottom, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor end = parent.getEnd();
                app.coroutines.CoroutineLauncher.linkToVertical(scope.getEnd(), end, 12.0f, 4);
                return;
            }
        }
    }

    /**
     * invoke calls this only for indices 5 and 7: 5 slides in through slideInFromStart with the
     * scope, and any other index fades in through fadeInOver, both with 500.
     */
    public final androidx.compose.animation.EnterTransition invokeEnter(androidx.compose.animation.AnimatedContentTransitionScope scope) {
        switch (caseIndex) {
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                return HistoryTransitions.slideInFromStart(scope, 500);
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                return HistoryTransitions.fadeInOver(500);
            }
        }
    }

    /**
     * invoke calls this only for 6 and 8: 6 fades out through fadeOutOver(500), using the scope
     * only for the null check, and any other index slides out through slideOutToEnd(scope, 500).
     * The pairs cross, so 5 slides in but 6 fades out, and 7 fades in but 8 slides out.
     */
    public final androidx.compose.animation.ExitTransition invokeExit(androidx.compose.animation.AnimatedContentTransitionScope scope) {
        switch (caseIndex) {
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                return HistoryTransitions.fadeOutOver(500);
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                return HistoryTransitions.slideOutToEnd(scope, 500);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type each branch expects, so a wrong type throws
        // ClassCastException before any work is done; index 15 never reads it.
        switch (caseIndex) {
            case 0:
            case 1:
            case 2:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                // Constraint cases return Unit after invokeConstrain has changed the scope.
                invokeConstrain((androidx.constraintlayout.compose.ConstrainScope) obj);
                return Unit.INSTANCE;
            case 3: {
                // The cast and the null check are the whole body; the TransactionHistory is not
                // used otherwise.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TransactionHistory) obj, "transactionItem");
                return Unit.INSTANCE;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            }
            case 5:
            case 7:
                // Returns the transition object itself rather than Unit.
                return invokeEnter((androidx.compose.animation.AnimatedContentTransitionScope) obj);
            case 6:
            case 8:
                return invokeExit((androidx.compose.animation.AnimatedContentTransitionScope) obj);
            case 15:
                // No cast and no null check, so any argument, null included, gives null.
                return null;
            default:
                // Any index not listed above, that is one outside 0 to 28, is handled as a
                // constraint case and ends in invokeConstrain's default branch.
                invokeConstrain((androidx.constraintlayout.compose.ConstrainScope) obj);
                return Unit.INSTANCE;
        }
    }
}
