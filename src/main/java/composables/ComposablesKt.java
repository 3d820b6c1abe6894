/*
 * Builds a goals screen, a single gift tile and an item list sheet with Jetpack Compose, and also
 * holds a Glide image-loading helper and two XmlPullParser start-tag checks. GoalsScreen collects
 * GoalsScreenUiState from its view model and derives the gifts not yet selected. It then picks the
 * title, body and button text from the state's mode and passes clicks on to the view model and the
 * submit and close callbacks. GiftItem draws one Gift and reports taps through its callback, while
 * ItemListSheet draws a header with a close action above the given items. The composables share
 * one layout order: check the applier, call c0 and then m or l0, and set measure policy, locals,
 * key and modifier. At the end each stores a lambda holding the same arguments in the d field of
 * whatever composer.u() returns.
 */
package composables;

import A.B0_2;

import Fg.E_2;
import G.X_2;
import androidx.compose.ui.layout.MeasurePolicy;

import Nh.G_2;

import R0.O_2;
import W.w2_2;

import androidx.compose.ui.text.font.FontWeight;
import Z.E0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import Z.x1_2;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import androidx.lifecycle.K0_2;
import androidx.lifecycle.ViewModelStoreOwner;
import com.app.ellatro.features.live.details.data.Gift;
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel;
import com.google.android.gms.internal.recaptcha.s4_2;
import app.goals.events.GiftSelectionEvent;
import app.goals.events.ManageLiveGoalEvent;
import app.goals.events.EditYourLiveGoalEvent;
import app.goals.events.GoalsScreenUiState;
import goalsui.DefaultCloseCallback;
import goalsui.DefaultSubmitCallback;
import goalsui.GiftClickLambda;
import goalsui.GoalsActionLambda;
import app.editor3.GlideImageLoader;
import app.haptics.ImageLoader;
import java.util.ArrayList;
import java.util.List;
import lambdas.DefaultSelectCallback;
import lambdas.ItemListSheetLambda;
import lambdas.ViewModelActionLambda;
import lists.ItemListContentLambda;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import app.graphics2.U;

public abstract class ComposablesKt {

    public static final void GoalsScreen(GoalsScreenViewModel model, kotlin.jvm.functions.Function2 onSubmit, kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composerParam,
            int changed, int defaults) {
        Z.s_2 composer = Z.s_2.of(composerParam);
        composer.a0(257112285);
        // Bit 1 of defaults marks a missing model, bit 2 a missing onSubmit and bit 4 a missing
        // onClose; the model and the callbacks are each filled in further down, on the path that
        // resolves the view model.
        int defaultModel = defaults & 1;
        int dirty;
        if (defaultModel != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        int defaultSubmit = defaults & 2;
        kotlin.jvm.functions.Function2 submit;
        // A defaulted onSubmit sets 0x30 in dirty; otherwise, when changed has no bits in 0x70,
        // composer.i(onSubmit) picks 32 or 16, and bits already set by the caller are kept.
        if (defaultSubmit != 0) {
            dirty |= 0x30;
            submit = onSubmit;
        } else if ((changed & 0x70) == 0) {
            submit = onSubmit;
            dirty |= composer.i(onSubmit) ? 32 : 16;
        } else {
            submit = onSubmit;
        }
        int defaultClose = defaults & 4;
        kotlin.jvm.functions.Function0 close;
        // onClose follows the same scheme one field higher: 0x180 when defaulted, otherwise 256 or
        // 128 from composer.i when changed has no bits in 0x380.
        if (defaultClose != 0) {
            dirty |= 0x180;
            close = onClose;
        } else if ((changed & 0x380) == 0) {
            close = onClose;
            dirty |= composer.i(onClose) ? 256 : 128;
        } else {
            close = onClose;
        }
        GoalsScreenViewModel viewModel;
        // Worked case: model defaulted, changed 0 and composer.i false for both callbacks gives
        // dirty = 2 | 16 | 128 = 146, and 146 & 0x2db stays 146. If composer.E() also holds, the
        // passed model, submit and close are kept unchanged.
        if (defaultModel == 1 && (dirty & 0x2db) == 146 && composer.E()) {
            composer.T();
            viewModel = model;
        } else {
            composer.V();
            // With bit 1 of changed set and composer.C() false, the arguments are kept as given,
            // and no defaults are applied on this path.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.T();
                viewModel = model;
            } else {
                if (defaultModel != 0) {
                    // Resolve the view model from the current ViewModelStoreOwner
                    composer.Z(1890788296);
                    ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    // Without an owner there is nowhere to obtain a GoalsScreenViewModel, so
                    // composition stops with this exception.
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    androidx.lifecycle.ViewModelProvider.Factory factory = Nf.a_2.D(storeOwner, composer);
                    composer.Z(1729797275);
                    // Owners that provide default creation extras pass them on; any other owner
                    // gets CreationExtras.Empty.
                    androidx.lifecycle.viewmodel.CreationExtras extras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                            ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                            : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                    // s.a_2.i0 receives the class, the owner, the factory from Nf.a_2.D and the
                    // extras, and the result is cast back to GoalsScreenViewModel.
                    androidx.lifecycle.ViewModel created = s.a_2.i0(GoalsScreenViewModel.class, storeOwner, factory, extras, composer);
                    composer.r(false);
                    composer.r(false);
                    viewModel = (GoalsScreenViewModel) created;
                } else {
                    viewModel = model;
                }
                // Defaulted callbacks become the DefaultSubmitCallback and DefaultCloseCallback
                // instances only here, so the restart lambda below captures these rather than the
                // raw parameters.
                submit = defaultSubmit != 0 ? DefaultSubmitCallback.INSTANCE : submit;
                if (defaultClose != 0) {
                    close = DefaultCloseCallback.INSTANCE;
                }
            }
            composer.s();
            composer.Y(2115045848);
            Object formTextSlot = composer.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            androidx.compose.runtime.SnapshotMutationPolicy policy = x1_2.a;
            // The state is built only when composer.O() returns the same object as Z.n_2.x; the
            // new value, starting as an empty string, goes to composer.i0, and on any other pass
            // the returned object is cast and used as is.
            if (formTextSlot == empty) {
                formTextSlot = Wc.a_2.j0("", policy);
                composer.i0(formTextSlot);
            }
            MutableState formText = (MutableState) formTextSlot;
            composer.r(false);
            State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 0, 1);
            List selectedGifts = ((GoalsScreenUiState) uiState.getValue()).selectedGifts;
            GoalsScreenUiState value = (GoalsScreenUiState) uiState.getValue();
            Iterable gifts = (Iterable) value.gifts;
            // Gifts that are not selected yet
            ArrayList availableGifts = new ArrayList<>();
            // The filter keeps the order of gifts and uses List.contains, so membership follows
            // Gift.equals. For gifts [a, b, c] with b selected the result is [a, c], and an empty
            // selection keeps every gift.
            for (Object item : gifts) {
                Gift gift = (Gift) item;
                if (!value.selectedGifts.contains(gift)) {
                    availableGifts.add(item);
                }
            }
            app.goals.events.GoalsScreenState mode = ((GoalsScreenUiState) uiState.getValue()).state;
            composer.Y(2115054952);
            Object inputTextSlot = composer.O();
            if (inputTextSlot == empty) {
                // The count seeds the field only if the mode is ManageLiveGoalEvent on the pass
                // that creates the slot. Because creation happens only when the slot read equals
                // Z.n_2.x, entering that mode later does not reseed it.
                inputTextSlot = Wc.a_2.j0(mode instanceof ManageLiveGoalEvent ? ((ManageLiveGoalEvent) mode).count : "", policy);
                composer.i0(inputTextSlot);
            }
            MutableState inputText = (MutableState) inputTextSlot;
            boolean showBack = false;
            composer.r(false);
            EditYourLiveGoalEvent overview = EditYourLiveGoalEvent.INSTANCE;
            String title;
            // Mode picks the title. A match of eg.c_2.v against EditYourLiveGoalEvent.INSTANCE
            // gives resource 2132017499 and is the only case with showBack true.
            // ManageLiveGoalEvent gives 2132017925 and GiftSelectionEvent the literal Gifts, while
            // any other type throws NoWhenBranchMatchedException.
            if (eg.c_2.v(mode, overview)) {
                composer.Y(1142405711);
                title = E_2.N(2132017499, composer);
                composer.r(false);
                showBack = true;
            } else if (mode instanceof ManageLiveGoalEvent) {
                composer.Y(1142537430);
                title = E_2.N(2132017925, composer);
                composer.r(false);
            } else {
                if (!(mode instanceof GiftSelectionEvent)) {
                    composer.Y(2114966733);
                    composer.r(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.Y(1142660531);
                composer.r(false);
                title = "Gifts";
                showBack = false;
            }
            String defaultButtonText = E_2.N(2132017386, composer);
            composer.Y(2115074239);
            // Only GiftSelectionEvent swaps in string 2132017203; every other mode keeps the text
            // read on the line above.
            String buttonText = mode instanceof GiftSelectionEvent ? E_2.N(2132017203, composer) : defaultButtonText;
            composer.r(false);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            float topCorner = 30;
            float noCorner = 0;
            // ClipKt.clip comes first in the chain, so what the later modifiers draw is cut to the
            // shape from N.f_2.b(30, 30, 0, 0).
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(base, N.f_2.b(topCorner, topCorner, noCorner, noCorner));
            long white = s0.w_2.f;
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.e(clipped, white, U.a);
            float contentPadding = 20;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.b_2.m(background, contentPadding);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composer, 0);
            int compositeKey = composer.P;
            CompositionLocalMap locals = composer.n();
            androidx.compose.ui.Modifier materialized = u9.b_2.c0(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = J0.k_2.b;
            // When the applier is not a androidx.compose.runtime.Applier, a0 runs first. If it returns, throw null raises a
            // NullPointerException, so no node is emitted.
            if (!(composer.a instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            // This order recurs in GiftItem and twice in ItemListSheet: c0, then m(nodeFactory)
            // when composer.O is true or l0 otherwise, then the measure policy, locals and
            // materialized modifier passed to G_2.O0 with the J0.k_2 setters e, d and c.
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            G_2.O0(composer, columnPolicy, J0.k_2.e);
            G_2.O0(composer, locals, J0.k_2.d);
            kotlin.jvm.functions.Function2 setCompositeKey = J0.k_2.f;
            // The composite key read from composer.P before the node goes through s2.b_2.n only
            // when composer.O is true or eg.c_2.v fails for composer.O() and that key.
            if (composer.O || !eg.c_2.v(composer.O(), compositeKey)) {
                s2.b_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            G_2.O0(composer, materialized, J0.k_2.c);
            // B.r_2 gets the resolved viewModel, the chosen close and uiState, so a defaulted
            // close reaches the header as DefaultCloseCallback.
            GoalsHeader(title, showBack, new B.r_2(viewModel, close, uiState, 17), composer, 0, 0);
            // The body follows the same mode split as the title, but the gift branch tests
            // eg.c_2.v against GiftSelectionEvent.INSTANCE instead of instanceof, and the final
            // branch adds nothing to the column.
            if (eg.c_2.v(mode, overview)) {
                composer.Y(790056289);
                String currentText = (String) formText.getValue();
                J.x_2 inputAction = new J.x_2(viewModel, 17, inputText);
                ViewModelActionLambda viewModelAction = new ViewModelActionLambda(viewModel, 3);
                GoalsActionLambda goalsAction = new GoalsActionLambda(viewModel, 0);
                composer.Y(-1775605651);
                Object setterSlot = composer.O();
                // TextFieldStateSetter(formText, 4) is cached in its own slot by the same Z.n_2.x
                // test, so passes that find it reuse that object as onTextChange.
                if (setterSlot == empty) {
                    setterSlot = new O.TextFieldStateSetter(formText, 4);
                    composer.i0(setterSlot);
                }
                kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) setterSlot;
                composer.r(false);
                // G_2.h gets the form text, the selected gifts, J.x_2 holding viewModel and
                // inputText, and two lambdas bound to viewModel with tags 3 and 0.
                G_2.h(currentText, selectedGifts, inputAction, viewModelAction, goalsAction, onTextChange, composer,
                        196672, 0);
                composer.r(false);
            } else if (mode instanceof ManageLiveGoalEvent) {
                composer.Y(790914648);
                String currentText = (String) inputText.getValue();
                composer.Y(-1775600530);
                Object setterSlot = composer.O();
                // Same caching as the form setter, but tag 5 and the inputText state that
                // GoalInputField edits.
                if (setterSlot == empty) {
                    setterSlot = new O.TextFieldStateSetter(inputText, 5);
                    composer.i0(setterSlot);
                }
                kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) setterSlot;
                composer.r(false);
                GoalInputField(48, composer, currentText, onTextChange);
                composer.r(false);
            } else if (eg.c_2.v(mode, GiftSelectionEvent.INSTANCE)) {
                composer.Y(791071694);
                // Only gifts outside the current selection are offered; taps go to
                // GoalsActionLambda with tag 1, while the overview body uses tag 0.
                GiftGrid(availableGifts, new GoalsActionLambda(viewModel, 1), composer, 8);
                composer.r(false);
            } else {
                composer.Y(791243062);
                composer.r(false);
            }
            // Read inside out: c_2.d with 1.0, b_2.o with 20, a_2.e with color 4294927719 and
            // shape N.f_2.a(10), b_2.o with 15, then a_2.l outermost. Its GoalsBottomButtonClick
            // captures mode, submit, selectedGifts, viewModel and both text states from this pass.
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.a_2.l(androidx.compose.foundation.layout.b_2.o(
                    androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.b_2.o(
                            androidx.compose.foundation.layout.c_2.d(base, 1.0F), 0.0F, contentPadding, 1),
                            androidx.compose.ui.graphics.a_2.e(4294927719L), N.f_2.a(10)), 0.0F, 15, 1),
                    false, null, new i0.GoalsBottomButtonClick(mode, submit, selectedGifts, viewModel, formText, inputText, 1), 7);
            androidx.compose.ui.text.TextStyle buttonStyle = O_2.noFontPadding();
            w2_2.b(buttonText, buttonModifier, white, u9.b_2.P(14), null, null, null, 0L, null, c1.j_2.a(3), 0L, 0,
                    false, 0, 0, null, buttonStyle, composer, 3456, 0, 65008);
            composer.r(true);
        }
        // This runs on both paths; a non-null result gets a GoalsScreenRestart with the resolved
        // viewModel, submit and close plus the original changed and defaults.
        E0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new C.GoalsScreenRestart(viewModel, submit, close, changed, defaults, 9);
        }
    }

    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        // The && keeps getName from being called unless the current event is START_TAG. The match
        // is case-sensitive, and a null name never matches since String.equals(null) is false.
        return isStartTag(parser) && parser.getName().equals(name);
    }

    public static final void GiftItem(Gift gift, kotlin.jvm.functions.Function1 onGiftItemClicked, androidx.compose.runtime.Composer composerParam, int changed) {
        Z.s_2 composer = Z.s_2.of(composerParam);
        composer.a0(481891586);
        androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
        float padding = 4;
        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.m(base, padding);
        float cornerRadius = 8;
        // Selected gifts get a tinted background and a highlighted border
        androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.ClipKt.clip(padded,
                N.f_2.a(cornerRadius)),
                gift.isSelected() ? androidx.compose.ui.graphics.a_2.e(4294963440L) : s0.w_2.f, U.a);
        // Selection drives three values: fill color, border width 1 or 0, and border color
        // 4294927719 or 4292467161, all read from gift.isSelected() on each pass.
        float borderWidth = gift.isSelected() ? (float) 1 : 0;
        androidx.compose.foundation.BorderStroke border = androidx.compose.foundation.a_2.a(androidx.compose.ui.graphics.a_2.e(gift.isSelected()
                ? 4294927719L
                : 4292467161L), borderWidth);
        androidx.compose.ui.graphics.Shape shape = N.f_2.a(cornerRadius);
        androidx.compose.ui.graphics.Brush brush = border.getBrush();
        // a_2.h takes the width, the filled and clipped modifier, the border's brush and the same
        // N.f_2.a(8) shape. The GiftClickLambda with tag 0 holds onGiftItemClicked and this gift,
        // and b_2.o adds 12 afterwards.
        androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.a_2.l(
                androidx.compose.foundation.a_2.h(borderWidth, background, brush, shape), false, null,
                new GiftClickLambda(onGiftItemClicked, 0, gift), 7), 0.0F, 12, 1);
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = l0.b_2.c0;
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = G.t_2.a(G.j_2.e, horizontalAlignment, composer, 54);
        int compositeKey = composer.P;
        CompositionLocalMap locals = composer.n();
        androidx.compose.ui.Modifier materialized = u9.b_2.c0(composer, itemModifier);
        kotlin.jvm.functions.Function0 nodeFactory = J0.k_2.b;
        if (!(composer.a instanceof androidx.compose.runtime.Applier)) {
            Wc.a_2.a0();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.l0();
        }
        G_2.O0(composer, columnPolicy, J0.k_2.e);
        G_2.O0(composer, locals, J0.k_2.d);
        kotlin.jvm.functions.Function2 setCompositeKey = J0.k_2.f;
        if (composer.O || !eg.c_2.v(composer.O(), compositeKey)) {
            s2.b_2.n(compositeKey, composer, compositeKey, setCompositeKey);
        }
        G_2.O0(composer, materialized, J0.k_2.c);
        androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.j(base, 40),
                0.0F, 0.0F, 0.0F, padding, 7);
        // Every tile shows the same drawable 2131232560 with an empty content description, so only
        // name and cost differ between gifts.
        androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131232560, composer, 0), "", iconModifier, null, null, 0.0F, null,
                composer, 440, 120);
        String name = gift.getName();
        long nameSize = u9.b_2.P(12);
        long nameColor = Wc.a_2.x(2131099690, composer);
        w2_2.b(name, null, nameColor, nameSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131058);
        // Plain concatenation, so a diamond cost of 50 gives 50 Coins.
        String cost = gift.getDiamondCost() + " Coins";
        long costSize = u9.b_2.P(10);
        w2_2.b(cost, null, androidx.compose.ui.graphics.a_2.e(4284900966L), costSize, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        composer.r(true);
        E0_2 scope = composer.u();
        if (scope != null) {
            // B0_2 stores the gift, the callback, the original changed and tag 17 for the next
            // run.
            scope.d = new B0_2(gift, onGiftItemClicked, changed, 17);
        }
    }

    public static void loadImageWithDefaults(ImageLoader loader, ImageView view, Uri uri, Integer placeholder,
            int cornerRadius, boolean skipCache, int defaults) {
        // Bits 8, 0x20 and 0x40 of defaults reset placeholder, cornerRadius and skipCache. With
        // defaults 0x28, placeholder becomes null and the radius 0, while skipCache keeps its
        // passed value.
        if ((defaults & 8) != 0) {
            placeholder = null;
        }
        if ((defaults & 0x20) != 0) {
            cornerRadius = 0;
        }
        if ((defaults & 0x40) != 0) {
            skipCache = false;
        }
        // Only a GlideImageLoader works here; any other ImageLoader fails this cast with
        // ClassCastException before a request is built.
        GlideImageLoader glideLoader = (GlideImageLoader) loader;
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        // With a positive radius the image is center-cropped before RoundedCorners, so corners are
        // cut on the cropped bitmap. A zero or negative radius falls back to the view's scale
        // type, where only CENTER_INSIDE keeps the whole image and every other type is
        // center-cropped.
        if (cornerRadius > 0) {
            options = options.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius));
        } else if (view.getScaleType() == ImageView.ScaleType.CENTER_INSIDE) {
            options = options.transform(new com.bumptech.glide.load.resource.bitmap.CenterInside());
        } else {
            options = options.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
        }
        // A null placeholder, passed or forced by bit 8, leaves Glide's default placeholder
        // handling untouched.
        if (placeholder != null) {
            options = options.placeholder(placeholder);
        }
        // Both caches are turned off together, DiskCacheStrategy.NONE for disk and skipMemoryCache
        // for memory, so this load reuses no cached result.
        if (skipCache) {
            options = options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            options = options.skipMemoryCache(true);
        }
        com.bumptech.glide.RequestManager requestManager = glideLoader.requestManager;
        // as(Drawable.class) fixes the decoded type, and into(view) starts the load and ties it to
        // the view.
        requestManager.as(Drawable.class).load(uri).apply(options).into(view);
    }

    public static final void ItemListSheet(List list, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composerParam, int changed, int defaults) {
        Z.s_2 composer = Z.s_2.of(composerParam);
        composer.a0(2087950230);
        // Bit 1 of defaults marks a missing list and bit 2 a missing onSelect, with the same dirty
        // bit scheme as GoalsScreen (0x30, or 32 or 16 from composer.i).
        int defaultList = defaults & 1;
        int dirty;
        if (defaultList != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        int defaultSelect = defaults & 2;
        kotlin.jvm.functions.Function1 select;
        if (defaultSelect != 0) {
            dirty |= 0x30;
            select = onSelect;
        } else if ((changed & 0x70) == 0) {
            select = onSelect;
            dirty |= composer.i(onSelect) ? 32 : 16;
        } else {
            select = onSelect;
        }
        List shownList;
        // Worked case: list defaulted, changed 0 and composer.i false gives dirty = 2 | 16 = 18,
        // and 18 & 0x5b stays 18, so composer.E() alone decides whether list is kept unchanged.
        if (defaultList == 1 && (dirty & 0x5b) == 18 && composer.E()) {
            composer.T();
            shownList = list;
        } else {
            List items;
            // A defaulted list becomes null and leads straight to the early return below, so the
            // sheet draws only when a list is passed.
            if (defaultList != 0) {
                items = null;
            } else {
                items = list;
            }
            if (defaultSelect != 0) {
                select = DefaultSelectCallback.INSTANCE;
            }
            // Nothing to show without items
            if (items == null) {
                E0_2 scope = composer.u();
                if (scope != null) {
                    // The early path stores tag 0 with the null items, unlike the tag 1 lambda
                    // stored at the end.
                    scope.d = new ItemListSheetLambda(changed, defaults, 0, items, select);
                }
                return;
            }
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            float topCorner = 24;
            float noCorner = 0;
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.ClipKt.clip(base,
                    N.f_2.b(topCorner, topCorner, noCorner, noCorner)), s0.w_2.f, U.a);
            float edgePadding = 16;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.animation.a_2.a(
                    androidx.compose.foundation.layout.b_2.q(background, 0.0F, 0.0F, 0.0F, edgePadding, 7)), 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composer, 0);
            int columnKey = composer.P;
            CompositionLocalMap columnLocals = composer.n();
            androidx.compose.ui.Modifier columnMaterialized = u9.b_2.c0(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = J0.k_2.b;
            // The applier check is computed once and reused for the inner row's node.
            boolean validApplier = composer.a instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = J0.k_2.e;
            G_2.O0(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = J0.k_2.d;
            G_2.O0(composer, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setCompositeKey = J0.k_2.f;
            if (composer.O || !eg.c_2.v(composer.O(), columnKey)) {
                s2.b_2.n(columnKey, composer, columnKey, setCompositeKey);
            }
            kotlin.jvm.functions.Function2 setModifier = J0.k_2.c;
            G_2.O0(composer, columnMaterialized, setModifier);
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float topPadding = 32;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.q(fullWidth, edgePadding, topPadding, edgePadding,
                    0.0F, 8);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = l0.b_2.Z;
            MeasurePolicy rowPolicy = X_2.a(G.j_2.g, verticalAlignment, composer, 54);
            int rowKey = composer.P;
            CompositionLocalMap rowLocals = composer.n();
            androidx.compose.ui.Modifier rowMaterialized = u9.b_2.c0(composer, rowModifier);
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            G_2.O0(composer, rowPolicy, setMeasurePolicy);
            G_2.O0(composer, rowLocals, setLocals);
            if (composer.O || !eg.c_2.v(composer.O(), rowKey)) {
                s2.b_2.n(rowKey, composer, rowKey, setCompositeKey);
            }
            G_2.O0(composer, rowMaterialized, setModifier);
            w2_2.b(E_2.N(2132017798, composer), null, 0L, u9.b_2.P(18), null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131030);
            androidx.compose.ui.graphics.painter.Painter closeIcon = Nf.a_2.U0(2131231644, composer, 0);
            long black = s0.w_2.b;
            composer.Y(1570340266);
            // selectChanged reads the 0x70 bits. Only 32, meaning composer.i reported onSelect,
            // rebuilds the action from s4_2.d(1, select, composer); 16 or a defaulted 0x30 keep
            // the slot's value unless it equals Z.n_2.x.
            boolean selectChanged = (dirty & 0x70) == 32;
            Object closeSlot = composer.O();
            if (selectChanged || closeSlot == Z.n_2.x) {
                closeSlot = s4_2.d(1, select, composer);
            }
            kotlin.jvm.functions.Function0 onCloseClick = (kotlin.jvm.functions.Function0) closeSlot;
            composer.r(false);
            W.h0_2.a(closeIcon, null,
                    androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.l(base, false, null,
                            onCloseClick, 7), 4), black, composer, 3128, 0);
            composer.r(true);
            // c_2.e reuses the value 24 held in topCorner; the same b_2.d call with 32 follows the
            // list.
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(base, topCorner), composer);
            shownList = items;
            // ItemListContentLambda holds shownList and the same select used to build the close
            // action, with tag 3.
            G_2.l(androidx.compose.foundation.layout.b_2.q(base, 12, 0.0F, 0.0F, 0.0F, 14), null, null, false, null,
                    verticalAlignment, null, false, new ItemListContentLambda(shownList, select, 3), composer, 196614,
                    222);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(base, topPadding), composer);
            composer.r(true);
        }
        E0_2 scope = composer.u();
        if (scope != null) {
            // Tag 1 with shownList, which on the kept-arguments path is the list passed in.
            scope.d = new ItemListSheetLambda(changed, defaults, 1, shownList, select);
        }
    }

    /*
     * GoalsScreen's header, quantity field and gift grid, and the parser check that isStartTagNamed reads: called
     * here and declared nowhere; each hands on to the pieces written in GoalsPieces.kt (the check to XmlPullParser).
     */
    static void GoalsHeader(String title, boolean showBack, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        GoalsPiecesKt.GoalsHeaderContent(title, showBack, onBack, composer, 0);
    }

    /**
     * The int comes first and the text after the composer, unlike GoalInputFieldContent, so
     * callers must keep this order, as GoalsScreen does with 48, currentText and onTextChange.
     */
    static void GoalInputField(int changed, androidx.compose.runtime.Composer composer, String text, kotlin.jvm.functions.Function1 onTextChange) {
        GoalsPiecesKt.GoalInputFieldContent(text, onTextChange, composer, 0);
    }

    static void GiftGrid(List gifts, kotlin.jvm.functions.Function1 onGiftClick, androidx.compose.runtime.Composer composer, int changed) {
        GoalsPiecesKt.GiftGridContent(gifts, onGiftClick, composer, 0);
    }

    /**
     * getEventType reports the current event without advancing the parser, so isStartTagNamed can
     * check it and then read getName on the same event.
     */
    static boolean isStartTag(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG;
    }
}
