/*
 * Runs one of many composable bodies from a single Function2 class. The type field picks the body,
 * arg0 and arg1 carry its two arguments, and changed carries an int that most bodies forward to
 * their target. invoke unboxes the flags and calls render, whose switch casts the arguments to
 * what the chosen body needs, so the type given at construction must match the objects stored.
 * Most cases are thin forwards that pass changed, with its low bit set, through Z.t_2.p. Case 19
 * draws a clickable text, and case 24 lays out an empty payment-methods screen with
 * ConstraintLayout.
 */
package app.collect;

import W.F2_2;
import W.Y1_2;
import W.w2_2;


import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.coins.CoinsScreenKt;

import com.app.ellatro.R;
import com.app.ellatro.features.gifts.data.Coins;
import com.app.ellatro.features.live.broadcast.data.UserInfo;
import com.app.ellatro.features.live.details.data.Gift;
import com.app.ellatro.features.wallet.data.UserLevel;

import common.TextRowsKt;
import auth.result.ApiResult;
import app.chat.state.FollowerUIState;
import app.live.join.LiveStreamGoalsUiState;
import app.live.actions.ActionLambda;
import lambdas.ConstraintAction;
import payment.PaymentActions;
import payment.PaymentComposables;
import payment.PaymentConstraints;
import profile.ProfileSectionsKt;
import theme.AppColors;
import user.UserInfoKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ComposableContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable body this lambda runs.
    public final int type;
    /**
     * Usually the caller's change bits, forwarded to the target; in case 3 it is the item index,
     * and in case 19 it is handed to Fg.E_2.N to get the text.
     */
    public final int changed;
    /**
     * arg0 and arg1 are cast per case in render, so storing the wrong kind of object for the
     * chosen type throws ClassCastException when the body runs.
     */
    public final Object arg0;
    public final Object arg1;

    /**
     * Builds the text-action body (type 19), with both functions combined into its click handler.
     */
    public ComposableContent(int changed, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction) {
        super(2);
        this.type = 19;
        this.changed = changed;
        this.arg0 = firstAction;
        this.arg1 = secondAction;
    }

    /**
     * flags are read only by cases 3, 19 and 24, to decide whether to skip; every other case
     * ignores them and uses changed instead.
     */
    public final void render(androidx.compose.runtime.Composer composer, int flags) {
        io.sentry.hints.i_2 empty = Z.n_2.x;
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        int type = this.type;
        int changed = this.changed;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (type) {
            case 0:
                ((androidx.compose.animation.core.Transition) first).animateTo$animation_core_release(second, composer, Z.t_2.p(changed | 1));
                return;
            case 1:
                androidx.compose.foundation.CanvasKt.Canvas((androidx.compose.ui.Modifier) first, (kotlin.jvm.functions.Function1) second, composer, Z.t_2.p(changed | 1));
                return;
            // changed serves as the index given to Item and second as its key, and 0 is passed as
            // Item's own flags rather than forwarding changed.
            case 2:
                ((androidx.compose.foundation.contextmenu.ContextMenuScope) first).Content$foundation_release((androidx.compose.foundation.contextmenu.ContextMenuColors) second, composer, Z.t_2.p(changed | 1));
                return;
            case 3:
                // When flags' low two bits equal 2 and composerImpl.E() is true, T() is called and
                // the body returns without calling Item.
                if ((flags & 3) == 2) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                ((androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) first).Item(changed, second, composer, 0);
                return;
            case 4:
                androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt.InlineChildren((androidx.compose.ui.text.AnnotatedString) first, (List) second, composer, Z.t_2.p(changed | 1));
                return;
            case 5:
                androidx.compose.foundation.text.ContextMenu_androidKt.ContextMenuArea((androidx.compose.foundation.text.selection.TextFieldSelectionManager) first, (kotlin.jvm.functions.Function2) second, composer, Z.t_2.p(changed | 1));
                return;
            case 6:
                Y1_2.d((kotlin.jvm.functions.Function2) first, (kotlin.jvm.functions.Function2) second, composer, Z.t_2.p(changed | 1));
                return;
            case 7:
                androidx.compose.material3.TextKt.ProvideTextStyle((androidx.compose.ui.text.TextStyle) first, (kotlin.jvm.functions.Function2) second, composer, Z.t_2.p(changed | 1));
                return;
            case 8: {
                androidx.compose.runtime.ProvidedValue[] values = (androidx.compose.runtime.ProvidedValue[]) first;
                // The callee gets a copy of the array, as a Kotlin vararg spread makes, so writes
                // to the passed array do not reach arg0's array.
                Wd.b_2.m(Arrays.copyOf(values, values.length), (kotlin.jvm.functions.Function2) second, composer, Z.t_2.p(changed | 1));
                return;
            }
            case 9:
                Wd.b_2.l((androidx.compose.runtime.ProvidedValue) first, (kotlin.jvm.functions.Function2) second, composer, Z.t_2.p(changed | 1));
                return;
            case 10:
                ((h0.a_2) first).a(second, composer, Z.t_2.p(changed) | 1);
                return;
            case 11:
                // The target is called by name through MangledCalls, with first's runtime class
                // given as the first parameter type.
                app.compose.MangledCalls.call(AndroidCompositionLocals_androidKt.class, "ProvideAndroidCompositionLocals", new Class<?>[] {first.getClass(), kotlin.jvm.functions.Function2.class, androidx.compose.runtime.Composer.class, int.class}, first, second, composer, Z.t_2.p(changed | 1));
                return;
            case 12:
                ProfileSectionsKt.SelectableItems((List) first, (Collection) second, composer, Z.t_2.p(changed | 1));
                return;
            case 13:
                ProfileSectionsKt.FollowersContent((FollowerUIState) first, (kotlin.jvm.functions.Function0) second, composer, Z.t_2.p(changed | 1));
                return;
            case 14:
                CoinsScreenKt.CoinsBalance((kotlin.jvm.functions.Function0) first, (Coins) second, composer, Z.t_2.p(changed | 1));
                return;
            case 15:
                UserInfoKt.UserInfoContent((UserInfo) first, (kotlin.jvm.functions.Function1) second, composer, Z.t_2.p(changed | 1));
                return;
            case 16:
                CoinsScreenKt.CoinsPackages((List) first, (kotlin.jvm.functions.Function1) second, composer, Z.t_2.p(changed | 1));
                return;
            case 17:
                CoinsScreenKt.GiftItem((Gift) first, (kotlin.jvm.functions.Function1) second, composer, Z.t_2.p(changed | 1));
                return;
            case 18:
                ProfileSectionsKt.LiveStreamGoals((androidx.navigation.NavController) first, (LiveStreamGoalsUiState) second, composer, Z.t_2.p(changed | 1));
                return;
            case 19: {
                // The same skip test as case 3, but the mask 11 also takes bit 8 into account.
                if ((flags & 11) == 2) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                // Here changed is not a set of flags; together with composer it yields the
                // displayed text.
                String text = Fg.E_2.N(changed, composer);
                androidx.compose.runtime.CompositionLocal typographyLocal = F2_2.a;
                Z.s_2 composerImpl = Z.s_2.of(composer);
                // The text style is the labelLarge style of the Typography read from the F2_2.a
                // composition local.
                androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composerImpl.l(typographyLocal)).getLabelLarge();
                long color = Wc.a_2.x(R.color.separator_normal, composer);
                androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.m(modifier, 15);
                // Y with this fixed key and the r(false) after the click lambda bracket the
                // remembered lambda; keep them paired when editing.
                composerImpl.Y(-888350698);
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) first;
                boolean firstChanged = composerImpl.g(firstAction);
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) second;
                // Both checks run because | does not short-circuit, and the click lambda is
                // rebuilt if either action changed or nothing is remembered yet.
                boolean invalid = firstChanged | composerImpl.g(secondAction);
                Object cachedClick = composerImpl.O();
                if (invalid || cachedClick == empty) {
                    cachedClick = new ActionLambda(firstAction, 4, secondAction);
                    composerImpl.i0(cachedClick);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cachedClick;
                composerImpl.r(false);
                // Text uses the color from R.color.separator_normal, and its modifier wraps
                // b_2.m(modifier, 15) with a_2.l carrying onClick.
                w2_2.b(text, androidx.compose.foundation.a_2.l(padded, false, null, onClick, 7), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528);
                return;
            }
            case 20:
                Wd.b_2.g((ApiResult) first, (androidx.navigation.NavController) second, composer, Z.t_2.p(changed | 1));
                return;
            case 21:
                CoinsScreenKt.CoinsTopBar((androidx.navigation.NavController) first, (kotlin.jvm.functions.Function1) second, composer, Z.t_2.p(changed | 1));
                return;
            case 22:
                TextRowsKt.LabelValue((String) first, (String) second, composer, Z.t_2.p(changed | 1));
                return;
            case 23:
                Wd.b_2.s((Coins) first, (androidx.compose.ui.Modifier) second, composer, Z.t_2.p(changed | 1));
                return;
            case 24: {
                // The same skip test as case 19, written as an XOR: the result is zero only when
                // flags & 11 equals 2.
                if (((flags & 11) ^ 2) == 0) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) first;
                scope.getClass();
                // reset() before createRefs makes the scope hand out its references afresh on each
                // composition instead of piling up new ones.
                scope.reset();
                Z.s_2 composerImpl = Z.s_2.of(composer);
                composerImpl.Y(-177573819);
                // The five references, in order: header, description, card image, title and
                // add-payment button.
                androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                androidx.constraintlayout.compose.ConstrainedLayoutReference headerRef = refs.component1();
                androidx.constraintlayout.compose.ConstrainedLayoutReference descriptionRef = refs.component2();
                androidx.constraintlayout.compose.ConstrainedLayoutReference imageRef = refs.component3();
                androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.component4();
                androidx.constraintlayout.compose.ConstrainedLayoutReference buttonRef = refs.component5();
                // The header and, later, the button take fixed constraint lambdas from
                // PaymentConstraints, so they need no remembering.
                UserInfoKt.ScreenHeader(scope.constrainAs(modifier, headerRef, PaymentConstraints.header), composerImpl, 0, 0);
                composerImpl.Y(1933942879);
                boolean headerChanged = composerImpl.g(headerRef);
                Object cachedDescription = composerImpl.O();
                // The description's constraints depend on headerRef, so the lambda is rebuilt only
                // when that reference changes or nothing is remembered.
                kotlin.jvm.functions.Function1 descriptionConstraints = (kotlin.jvm.functions.Function1) (headerChanged || cachedDescription == empty ? ConstraintLambdas.create(headerRef, 12, composerImpl) : cachedDescription);
                composerImpl.r(false);
                w2_2.b("You can add or manage payment methods, and view details on each method screen.", androidx.compose.foundation.layout.c_2.d(scope.constrainAs(modifier, descriptionRef, descriptionConstraints), 1.0f), AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 131064);
                composerImpl.Y(1933954536);
                // The image sits between the description and the button, so its constraint lambda
                // watches both references.
                boolean imageInvalid = composerImpl.g(descriptionRef) | composerImpl.g(buttonRef);
                Object cachedImage = composerImpl.O();
                if (imageInvalid || cachedImage == empty) {
                    cachedImage = new ConstraintAction(descriptionRef, buttonRef, 5);
                    composerImpl.i0(cachedImage);
                }
                kotlin.jvm.functions.Function1 imageConstraints = (kotlin.jvm.functions.Function1) cachedImage;
                composerImpl.r(false);
                androidx.compose.ui.Modifier imageModifier = scope.constrainAs(modifier, imageRef, imageConstraints);
                // The card image is loaded from R.drawable.creditcard with content description
                // "card".
                androidx.compose.foundation.a_2.c(Nf.a_2.U0(R.drawable.creditcard, composerImpl, 0), "card", imageModifier, null, null, 0.0f, null, composerImpl, 56, 120);
                composerImpl.Y(1933966052);
                boolean imageChanged = composerImpl.g(imageRef);
                Object cachedTitle = composerImpl.O();
                // The title's constraints follow the image reference and are rebuilt only when it
                // changes.
                kotlin.jvm.functions.Function1 titleConstraints = (kotlin.jvm.functions.Function1) (imageChanged || cachedTitle == empty ? ConstraintLambdas.create(imageRef, 13, composerImpl) : cachedTitle);
                composerImpl.r(false);
                w2_2.b("You haven’t added any payment account", androidx.compose.foundation.layout.c_2.d(scope.constrainAs(modifier, titleRef, titleConstraints), 1.0f), AppColors.primaryText, u9.b_2.P(22), null, null, null, 0L, null, c1.j_2.a(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 130544);
                androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.c_2.d(scope.constrainAs(modifier, buttonRef, PaymentConstraints.button), 1.0f);
                androidx.compose.foundation.shape.RoundedCornerShape shape = N.f_2.a(12);
                androidx.compose.material3.ButtonDefaults defaultPadding = W.C_2.a;
                androidx.compose.material3.ButtonColors colors = W.C_2.a(AppColors.buttonBackground, 0L, 0L, 0L, composerImpl, 14);
                // The button runs PaymentActions.onAddPaymentClick and draws
                // PaymentComposables.buttonContent, using the shape and colors built just above.
                s.b_2.f(PaymentActions.onAddPaymentClick, buttonModifier, false, shape, colors, null, null, null, null, PaymentComposables.buttonContent, composerImpl, 805306374, 484);
                // Closes the group opened by Y(-177573819) before the references were created;
                // each inner Y in this case is closed by its own r(false).
                composerImpl.r(false);
                return;
            }
            case 25:
                TextRowsKt.Title((androidx.compose.ui.Modifier) first, (String) second, composer, Z.t_2.p(changed | 1));
                return;
            // Any type other than 0 to 25 falls here and shows the user level content.
            default:
                ProfileSectionsKt.UserLevelContent((UserLevel) first, (List) second, composer, Z.t_2.p(changed | 1));
                return;
        }
    }

    /**
     * Function2 entry point: flags arrive boxed as a Number, are unboxed for render, and Unit is
     * returned.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        render((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
        return unit;
    }

    /**
     * This constructor and the next differ only in argument order; both store the same four
     * values.
     */
    public ComposableContent(Object first, int changed, Object second, int type) {
        super(2);
        this.type = type;
        this.arg0 = first;
        this.changed = changed;
        this.arg1 = second;
    }

    public ComposableContent(Object first, Object second, int changed, int type) {
        super(2);
        this.type = type;
        this.arg0 = first;
        this.arg1 = second;
        this.changed = changed;
    }
}
