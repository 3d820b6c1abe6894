/*
 * Drives the battle-start animation of a BattleStartAnimationView in steps chosen by kind. The
 * default kind shows the eclipse views and slides the profile block and the panel in opposite
 * directions over 1500 ms. It hands playTranslateSequence a new kind 0 animator for the profile
 * and a kind 1 animator for the panel as follow-up steps. Kind 0 hides the eclipse views again and
 * scales the profile block out, and kind 1 scales the panel out. Every kind returns Unit from
 * invoke.
 */
package app.tasks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.coins.CoinsScreenKt;
import app.media2.BaseImageDecoder;
import app.ui.binding.ProfileOverlayBinding;
import app.ui.binding.UserProfilesBinding;

import com.app.ellatro.features.custom.views.BattleStartAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BattleStartAnimator extends Lambda implements Function0 {
    public final BattleStartAnimationView view;
    /**
     * 0 and 1 are the follow-up steps, and any other value, such as 2, starts the sequence.
     */
    public final int kind;

    public BattleStartAnimator(BattleStartAnimationView battleStartAnimationView, int kind) {
        super(0);
        this.kind = kind;
        this.view = battleStartAnimationView;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                animate();
                return unit;
            case 1:
                animate();
                return unit;
            default:
                animate();
                return unit;
        }
    }

    public final void animate() {
        int kind = this.kind;
        BattleStartAnimationView view = this.view;
        switch (kind) {
            case 0: {
                // Both eclipse views are hidden first, so only the profile block is seen scaling
                // out.
                View eclipseView = view.binding.second;
                Intrinsics.checkNotNullExpressionValue(eclipseView, "eclipseView");
                BaseImageDecoder.hide(eclipseView);
                ProfileOverlayBinding profileOverlayBinding = view.binding;
                View eclipseShadowView = profileOverlayBinding.first;
                Intrinsics.checkNotNullExpressionValue(eclipseShadowView, "eclipseShadowView");
                BaseImageDecoder.hide(eclipseShadowView);
                UserProfilesBinding profileBlock = profileOverlayBinding.profileBlock;
                ConstraintLayout root = profileBlock.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Uses the block's current width as the scale-out value, so a block not yet laid
                // out passes 0.
                CoinsScreenKt.animateScaleOut(root, (float) profileBlock.root.getWidth(), AnimationInterpolator.KIND_2, 2);
                break;
            }
            case 1: {
                ConstraintLayout root = view.binding.panel.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                CoinsScreenKt.animateScaleOut(root, 0.0f, null, 10);
                break;
            }
            default: {
                View eclipseView = view.binding.second;
                Intrinsics.checkNotNullExpressionValue(eclipseView, "eclipseView");
                BaseImageDecoder.makeVisible(eclipseView);
                ProfileOverlayBinding profileOverlayBinding = view.binding;
                View eclipseShadowView = profileOverlayBinding.first;
                Intrinsics.checkNotNullExpressionValue(eclipseShadowView, "eclipseShadowView");
                BaseImageDecoder.makeVisible(eclipseShadowView);
                ConstraintLayout profileRoot = profileOverlayBinding.profileBlock.root;
                Intrinsics.checkNotNullExpressionValue(profileRoot, "getRoot(...)");
                // The profile translation uses +7 and the panel −7, with the same 1500 and 0
                // arguments, so the two move in opposite directions. Each gets its own follow-up
                // animator bound to the same view.
                CoinsScreenKt.playTranslateSequence(profileRoot, 1500L, 0L, 0.0f, 7.0f, AnimationInterpolator.KIND_1, new BattleStartAnimator(view, 0));
                ConstraintLayout panelRoot = profileOverlayBinding.panel.root;
                Intrinsics.checkNotNullExpressionValue(panelRoot, "getRoot(...)");
                CoinsScreenKt.playTranslateSequence(panelRoot, 1500L, 0L, 0.0f, -7.0f, AnimationInterpolator.KIND_3, new BattleStartAnimator(view, 1));
                break;
            }
        }
    }
}
