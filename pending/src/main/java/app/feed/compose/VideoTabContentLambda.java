package app.feed.compose;

import app.coins.CoinsScreenKt;
import app.lazy.ScreenLambda;
import app.navigation2.NavigationController2;
import app.profile3.ProfileUiState;
import app.profile3.VideosUiState;
import app.ui.ColumnArrangement;
import app.ui.MeasurePolicyFactory;
import app.ui.MeasurePolicyState;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui.lambdas.RecordingJob;
import app.util3.CommonUtils;
import app.work3.DecodeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import hash.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.hints.i_2;
import kotlin.jvm.internal.Lambda;
import layout.Alignments;
import layout.ComposeModifier;
import layout.ModifierCompanion;
import node.ComposeNodeApplier;
import node.ComposeNodeInit;
import node.ComposeNodeKeys;
import pager.DefaultPostPreviewFragmentFactory;
import pager.PostPreviewFragmentFactory;
import logging.ColorResources;
import runtime.ComposeApplier;
import runtime.ComposeGroupStack;
import runtime.ComposeIntStack;
import runtime.ComposeSlotTable;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import coroutines.MathUtils;

import java.util.List;

/**
 * Content lambda invoked with (contentPadding, composer, changed flags). It emits one column node
 * holding the top bar, header, a spacer and the pager. It may instead pop the back stack and stop
 * early.
 */
public final class VideoTabContentLambda extends Lambda implements Function3 {
    public final ProfileUiState profileState;
    public final boolean isCurrentUser;
    public final NavigationController2 navigationController;
    public final List tabs;
    public final boolean showTabBar;
    public final boolean showFooter;
    public final Function1 onTabChanged;
    public final NavigationActions navigationActions;
    public final Function0 onEditProfile;
    public final Function0 onShare;
    public final Function1 onFollowClick;
    public final Function2 onVideoClick;
    public final PostPreviewFragmentFactory postPreviewFactory;
    public final VideosUiState videosState;

    public VideoTabContentLambda(
            ProfileUiState profileState,
            boolean isCurrentUser,
            NavigationController2 navigationController,
            NavigationActions navigationActions,
            Function0 onEditProfile,
            Function0 onShare,
            Function2 onVideoClick,
            DefaultPostPreviewFragmentFactory postPreviewFactory,
            VideosUiState videosState,
            Function1 onFollowClick,
            List tabs,
            boolean showTabBar,
            boolean showFooter,
            Function1 onTabChanged) {
        super(3);
        this.profileState = profileState;
        this.isCurrentUser = isCurrentUser;
        this.navigationController = navigationController;
        this.navigationActions = navigationActions;
        this.onEditProfile = onEditProfile;
        this.onShare = onShare;
        this.onVideoClick = onVideoClick;
        this.postPreviewFactory = postPreviewFactory;
        this.videosState = videosState;
        this.onFollowClick = onFollowClick;
        this.tabs = tabs;
        this.showTabBar = showTabBar;
        this.showFooter = showFooter;
        this.onTabChanged = onTabChanged;
    }

    @Override
    public final Object invoke(
            Object o,
            Object obj,
            Object obj2) {
        PaddingValues contentPadding = (PaddingValues) o;
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Remembers how deep the composer was on entry so the early return can unwind to exactly
        // this depth. A negative value means entry happened while inserting, and its magnitude is
        // the insert stack size.
        int groupDepth;
        if (composerImpl.inserting) {
            groupDepth = -composerImpl.insertStack.size;
        } else {
            groupDepth = composerImpl.groupStack.size;
        }
        // Bits under mask 14 carry what the caller knows about contentPadding. When they are 0 the
        // composer is asked, and 4 (changed) or 2 (same) is merged in. The body is skipped only
        // when the masked flags equal 18 and the composer is in skipping mode.
        if ((((changed & 14) == 0 ? changed | (composerImpl.changed(contentPadding) ? 4 : 2) : changed) & 91) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            float horizontalPadding = 12;
            ComposeModifier columnModifier = androidx.compose.animation.a_2.a(
                    androidx.compose.foundation.layout.b_2.p(modifier, horizontalPadding, 24, horizontalPadding, 70));
            MeasurePolicyState columnMeasurePolicy = MeasurePolicyFactory.create(
                    ColumnArrangement.Top, Alignments.Start, composer, 0);
            int compoundKeyHash = composerImpl.compoundKeyHash;
            ComposeSlotTable localMap = composerImpl.currentLocalMap();
            ComposeModifier materializedModifier = CommonUtils.wrapModifier(composer, columnModifier);
            ComposeNodeInit constructor = ComposeNodeKeys.constructor;
            // The column node can only be emitted through a ComposeApplier. The throw after
            // throwInvalidApplier guarantees this branch never continues even if that call
            // returns.
            if (!(composerImpl.applier instanceof ComposeApplier)) {
                ColorResources.throwInvalidApplier();
                throw null;
            }
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are updated.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            MathUtils.update(composer, columnMeasurePolicy, ComposeNodeKeys.setMeasurePolicy);
            MathUtils.update(composer, localMap, ComposeNodeKeys.setLocalMap);
            ComposeNodeApplier setKeyHash = ComposeNodeKeys.setKeyHash;
            // The key hash is written on insert or when the remembered hash differs, so an
            // unchanged hash causes no write.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                HashUtils.applyKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
            }
            MathUtils.update(composer, materializedModifier, ComposeNodeKeys.setModifier);
            // Two groups open here. The inner one closes right after the progress overlay; the
            // outer one and the node close at the end of the body.
            composerImpl.startReplaceableGroup(1532913780);
            composerImpl.startReplaceableGroup(-504742062);
            ProfileUiState profileState = this.profileState;
            boolean isCurrentUser = this.isCurrentUser;
            // The overlay appears only while loading someone else's profile, never for the current
            // user.
            if (profileState.isLoading && !isCurrentUser) {
                CoinsScreenKt.ProgressOverlay(composer, 0);
            }
            composerImpl.endGroup(false);
            // The early return leaves the body half-composed, so every group opened since entry
            // must be closed first. Otherwise the composer's group stacks stay unbalanced.
            if (profileState.navigateHome) {
                navigationController.popBackStack(2131362879, false, false);
                // Close the groups opened above before returning early.
                if (groupDepth < 0) {
                    // On entry during insertion, only insert-stack groups are ended until the
                    // stack is back to its entry size.
                    int targetDepth = -groupDepth;
                    ComposeGroupStack insertStack = composerImpl.insertStack;
                    while (true) {
                        int size = insertStack.size;
                        if (size <= targetDepth) {
                            return Unit.INSTANCE;
                        }
                        composerImpl.endGroup(insertStack.valueAt(size));
                    }
                }
                // Insertion may have started after entry. Those insert groups are closed first,
                // then the ordinary group stack is unwound to groupDepth.
                if (composerImpl.inserting) {
                    ComposeGroupStack insertStack = composerImpl.insertStack;
                    while (composerImpl.inserting) {
                        composerImpl.endGroup(insertStack.valueAt(insertStack.size));
                    }
                }
                ComposeIntStack groupStack = composerImpl.groupStack;
                while (true) {
                    int size = groupStack.size;
                    if (size <= groupDepth) {
                        return Unit.INSTANCE;
                    }
                    composerImpl.endGroup(DecodeUtils.elementAt(groupStack.values, size));
                }
            }
            // Only the top inset from contentPadding is applied to the top bar; the other sides
            // get 0.
            ComposeModifier topBarModifier = androidx.compose.foundation.layout.b_2.q(
                    modifier, 0.0F, contentPadding.calculateTopPadding(), 0.0F, 0.0F, 13);
            NavigationActions actions = navigationActions;
            ProfileScreenKt.ProfileTopBar(
                    topBarModifier,
                    actions.openEighth,
                    actions.openNinth,
                    profileState,
                    onEditProfile,
                    isCurrentUser,
                    composer,
                    4096);
            ProfileScreenKt.ProfileHeader(
                    profileState,
                    onShare,
                    actions.openThird,
                    actions.openFourth,
                    isCurrentUser,
                    onVideoClick,
                    composer,
                    8);
            androidx.compose.foundation.layout.b_2.d(
                    androidx.compose.foundation.layout.c_2.e(modifier, 16),
                    composer);
            // The screen renderer is remembered. It is rebuilt only when onFollowClick or actions
            // changes, or when no value is stored yet. Otherwise the same instance is passed on
            // each recomposition.
            composerImpl.startReplaceableGroup(-504700403);
            Function1 function1 = onFollowClick;
            boolean screenChanged = composerImpl.changed(function1) | composerImpl.changed(actions);
            Object rememberedScreen = composerImpl.rememberedValue();
            i_2 empty = ComposerDefaults.Empty;
            if (screenChanged || rememberedScreen == empty) {
                rememberedScreen = new ScreenLambda(function1, 21, actions);
                composerImpl.updateRememberedValue(rememberedScreen);
            }
            Function2 renderScreen = (Function2) rememberedScreen;
            composerImpl.endGroup(false);
            // Same pattern for the tab-change action, keyed on onTabChanged alone.
            composerImpl.startReplaceableGroup(-504690882);
            Function1 tabChanged = onTabChanged;
            boolean tabChangedChanged = composerImpl.changed(tabChanged);
            Object rememberedTabAction = composerImpl.rememberedValue();
            if (tabChangedChanged || rememberedTabAction == empty) {
                rememberedTabAction = new RecordingJob(15, tabChanged);
                composerImpl.updateRememberedValue(rememberedTabAction);
            }
            Function1 onTabChangeAction = (Function1) rememberedTabAction;
            composerImpl.endGroup(false);
            // onFollowClick reaches the pager twice: directly, and captured inside renderScreen.
            ProfileScreenKt.ProfileTabsPager(
                    isCurrentUser,
                    postPreviewFactory,
                    profileState,
                    videosState,
                    function1,
                    actions.openFirst,
                    actions.openSecond,
                    renderScreen,
                    tabs,
                    showTabBar,
                    showFooter,
                    onTabChangeAction,
                    composer,
                    134222336,
                    0);
            composerImpl.endGroup(false);
            // true ends the column node started before the groups; the preceding call closes the
            // outer replaceable group.
            composerImpl.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
