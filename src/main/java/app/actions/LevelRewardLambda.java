/*
 * Restartable content for two composables chosen by kind. Kind 0 reruns
 * SharedComposables.availableHostItem with a stored modifier, border, two ints, host and action.
 * Kind 1 is the body of a constraint-layout row for a level reward. It resets the scope and
 * creates four references, then draws an optional lock icon, the level label, the description and
 * a box that holds a gift icon or a level image. Fields are typed Object where the two
 * constructors store different types, and content casts them back by kind.
 */
package app.actions;

import logging.ColorResources;
import com.app.ellatro.features.wallet.data.UserLevelRewards;
import com.ellatro.core.data.friends.model.UserAvailableHost;
import composables.SharedComposables;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.BorderStroke;
import hashing.HashUtils;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxKt;
import live.LinkConstraintsLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import app.media2.BaseImageDecoder;
import modifiers.Alignments;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;

import node.ComposeNodeFactory;

import node.ComposeNodeKeys;
import painters.PainterResources;

import androidx.compose.runtime.Applier;
import runtime.ComposeInspector;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import Z.s_2;
import resources.StringResources;
import androidx.compose.ui.text.font.FontWeight;
import app.colors.ColorPalette;
import ui.TextComposable;
import app.util3.CommonUtils;
import app.wallet.ui.HistoryScreenLambda;

public final class LevelRewardLambda extends Lambda implements Function2 {
    /**
     * Holds a Modifier for kind 0 and a ConstraintLayoutScope for kind 1.
     */
    public final Object context;
    public final Function0 action;
    public final int requiredLevel;
    /**
     * Holds a BorderStroke for kind 0 and a UserLevelRewards for kind 1.
     */
    public final Object rewards;
    public final int changedBits;
    public final int changedBitsMore;
    /**
     * Holds a UserAvailableHost for kind 0 and the Painter used for the level image for kind 1.
     */
    public final Object host;
    /**
     * For kind 0 this is passed to availableHostItem as its third argument.
     */
    public final int padding;
    public final int kind;

    /**
     * i goes to padding and i2 to requiredLevel, the order in which availableHostItem receives
     * them.
     */
    public LevelRewardLambda(Modifier context, BorderStroke rewards, int i, int i2, UserAvailableHost host, Function0 function0, int changedBits, int changedBitsMore) {
        super(2);
        this.kind = 0;
        this.context = context;
        this.rewards = rewards;
        this.padding = i;
        this.requiredLevel = i2;
        this.host = host;
        this.action = function0;
        this.changedBits = changedBits;
        this.changedBitsMore = changedBitsMore;
    }

    /**
     * Besides holding flags, changedBits and changedBitsMore are read in kind 1 content as the
     * gift icon's painter resource id and as the source of its flag value.
     */
    public LevelRewardLambda(ConstraintLayoutScope constraintLayoutScope, Function0 function0, int i, UserLevelRewards userLevelRewards, int changedBits, int changedBitsMore, Painter imageResource) {
        super(2);
        this.kind = 1;
        this.context = constraintLayoutScope;
        this.action = function0;
        this.requiredLevel = i;
        this.rewards = userLevelRewards;
        this.changedBits = changedBits;
        this.changedBitsMore = changedBitsMore;
        this.host = imageResource;
        this.padding = 6;
    }

    public final void content(Composer composer, int changedFlags) {
        switch (this.kind) {
            case 0: {
                // Forces bit 0 of the stored flags before updateChangedFlags, then forwards
                // everything to availableHostItem. The changedFlags argument is not used in this
                // branch.
                int changed = ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1);
                SharedComposables.availableHostItem((Modifier) this.context, (BorderStroke) this.rewards, this.padding, this.requiredLevel, (UserAvailableHost) this.host, this.action, composer, changed, this.changedBitsMore);
                return;
            }
            default: {
                // Nothing changed and the group may be skipped
                if ((changedFlags & 11 ^ 2) == 0) {
                    s_2 composerImpl = s_2.of(composer);
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ConstraintLayoutScope scope = (ConstraintLayoutScope) this.context;
                scope.getClass();
                // Resetting the scope before createRefs keeps references from a previous pass from
                // being reused.
                scope.reset();
                s_2 composerImpl = s_2.of(composer);
                composerImpl.startReplaceableGroup(1958450715);
                // The four references are used, in order, for the lock icon, the level text, the
                // description and the gift box.
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                ConstrainedLayoutReference lockRef = refs.component1();
                ConstrainedLayoutReference levelTextRef = refs.component2();
                ConstrainedLayoutReference descriptionRef = refs.component3();
                ConstrainedLayoutReference actionRef = refs.component4();

                // The replaceable group around the optional lock keeps the slots of later calls
                // stable whether or not the icon is emitted.
                composerImpl.startReplaceableGroup(-1460844085);
                // The lock shows only when the reward's level exceeds requiredLevel. With level 12
                // and requiredLevel 10 it is drawn, and with level 10 it is not.
                boolean rewardsLocked = ((UserLevelRewards) this.rewards).getLevel() > this.requiredLevel;

                ModifierCompanion base = ModifierCompanion.INSTANCE;
                if (rewardsLocked) {
                    Modifier lockModifier = scope.constrainAs(base, lockRef, HistoryScreenLambda.LOCK_CONSTRAINTS);
                    androidx.compose.foundation.a_2.c(
                            PainterResources.painterResource(2131232090, composerImpl, 0),
                            "locked",
                            lockModifier,
                            null,
                            null,
                            0.0f,
                            null,
                            composerImpl,
                            56,
                            120);
                }
                composerImpl.end(false);

                Modifier levelTextModifier = scope.constrainAs(
                        androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.b_2.q(base, 5, 0.0f, 0.0f, 0.0f, 14), null, 3),
                        levelTextRef, HistoryScreenLambda.LEVEL_TEXT_CONSTRAINTS);
                // The level number is appended directly after the resource string, with no
                // separator added here.
                String valueOf = StringResources.stringResource(2132017849, composerImpl) + ((UserLevelRewards) this.rewards).getLevel();
                long jA = ColorPalette.TEXT;
                TextComposable.text(valueOf, levelTextModifier, jA, CommonUtils.sp(15), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131024);
                composerImpl.startReplaceableGroup(-1460810611);
                // The description's constraint lambda depends on levelTextRef and actionRef. It is
                // rebuilt and stored only when either reference changed or nothing was remembered
                // yet; otherwise the remembered instance is reused.
                boolean refsChanged = composerImpl.changed(levelTextRef) | composerImpl.changed(actionRef);
                Object descriptionConstraints = composerImpl.rememberedValue();
                if (refsChanged || descriptionConstraints == ComposeInspector.EMPTY) {
                    descriptionConstraints = new LinkConstraintsLambda(levelTextRef, actionRef, 10);
                    composerImpl.updateRememberedValue(descriptionConstraints);
                }
                Function1 constraints = (Function1) descriptionConstraints;
                composerImpl.end(false);
                Modifier descriptionModifier = scope.constrainAs(base, descriptionRef, constraints);
                TextComposable.text(((UserLevelRewards) this.rewards).getDescription(), descriptionModifier, jA, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 131064);

                // Emits the box holding the gift icon or the level image
                Modifier giftBoxModifier = scope.constrainAs(base, actionRef, HistoryScreenLambda.GIFT_BOX_CONSTRAINTS);
                // The box below is emitted by hand. The node is created or reused, then its
                // measure policy, composition locals, key hash and modifier are set, in that
                // order.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.DEFAULT, false);
                int keyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = CommonUtils.wrapModifier(composerImpl, giftBoxModifier);
                ComposeNodeFactory.INSTANCE.getClass();
                kotlin.jvm.functions.Function0 constructor = ComposeNodeKeys.CONSTRUCTOR;
                // If the applier is not an Applier, invalidApplier is called, and if it returns,
                // throw null raises a NullPointerException.
                if (!(composerImpl.applier instanceof Applier)) {
                    ColorResources.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // While inserting, a new node is built from CONSTRUCTOR. On recomposition the
                // existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                SharedComposables.updateNode(composerImpl, measurePolicy, ComposeNodeKeys.SET_MEASURE_POLICY);
                SharedComposables.updateNode(composerImpl, localMap, ComposeNodeKeys.SET_LOCAL_MAP);
                Function2 keyHashSetter = ComposeNodeKeys.SET_KEY_HASH;
                // The key hash is written only when inserting or when the remembered value differs
                // from compoundKeyHash, which spares redundant node updates.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    HashUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                SharedComposables.updateNode(composerImpl, materializedModifier, ComposeNodeKeys.SET_MODIFIER);
                // There are three cases. A celebrated gift shows the gift icon. A celebrated
                // level-up without a gift shows nothing. Neither shows the level image.
                if (((UserLevelRewards) this.rewards).getGiftCeleberated()) {
                    composerImpl.startReplaceableGroup(-192238083);
                    Modifier giftIconModifier = androidx.compose.foundation.layout.c_2.j(base, 45);
                    androidx.compose.foundation.a_2.c(
                            PainterResources.painterResource(this.changedBits, composerImpl, this.changedBitsMore >> 3 & 14),
                            "gift_icon",
                            giftIconModifier,
                            null,
                            null,
                            0.0f,
                            null,
                            composerImpl,
                            440,
                            120);
                    composerImpl.end(false);
                } else if (((UserLevelRewards) this.rewards).getGiftCeleberated() || ((UserLevelRewards) this.rewards).isLevelUpCeleberated()) {
                    // An empty group is still started and ended so the slot layout keeps the same
                    // shape as in the other two branches.
                    composerImpl.startReplaceableGroup(-191823985);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(-191905670);
                    BaseImageDecoder.levelImage((Painter) this.host, ((UserLevelRewards) this.rewards).getLevel(), composerImpl, 8);
                    composerImpl.end(false);
                }
                // These two calls pair with startReusableNode and the first startReplaceableGroup.
                // Dropping either would leave the composer's groups unbalanced.
                composerImpl.end(true);
                composerImpl.end(false);
                return;
            }
        }
    }

    /**
     * Both arms only unbox the arguments; all the branch logic lives in content.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                content((Composer) arg1, ((Number) arg2).intValue());
                return unit;
            default:
                content((Composer) arg1, ((Number) arg2).intValue());
                return unit;
        }
    }
}
