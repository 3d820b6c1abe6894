package app.media2;

import android.view.View;

import extensions.ViewExtensionsKt;

/**
 * The name under which Java callers reach the view helpers of extensions/ViewExtensions.kt
 * (the Kotlin file class ViewExtensionsKt); each member hands straight on to it.
 */
public final class BaseImageDecoder {
    private BaseImageDecoder() {
    }

    /** The live's contributor ranking (app/coroutines/ScreenPieces.kt; ScreenComposable case 10). */
    public static void showUserScreen(androidx.navigation.NavController navController, app.live.join.ContributorRankingUiState state,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.coroutines.ScreenPiecesKt.ContributorRanking(navController, state, modifier, composer, 0);
    }

    /** A divider of a colour (ScreenPieces.kt; ScreenComposable case 19): bit 2 of defaults leaves the thickness at its default. */
    public static void Divider(androidx.compose.ui.Modifier modifier, float thickness, long color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.coroutines.ScreenPiecesKt.ColoredDivider(modifier, (defaults & 2) != 0 ? 0f : thickness, color, composer, 0);
    }

    /** A text button (ContentComposable restarts it; app/session/ui/SessionComposables.kt): colour and size packed. */
    public static void ClickableText(androidx.compose.ui.Modifier modifier, String text, long color, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.material3.ButtonColors colors, long fontSize, boolean enabled, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        app.session.ui.SessionComposablesKt.ClickableText(modifier, text, color, onClick, colors, fontSize, enabled, composer, 0);
    }

    /** A model's image (DualModeComposable kind 0 restarts it; SessionComposables.kt): placeholder, description, scale. */
    public static void ImageContent(androidx.compose.ui.Modifier modifier, Object model, int placeholder, String description,
            androidx.compose.ui.layout.ContentScale contentScale, boolean flag, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        app.session.ui.SessionComposablesKt.ImageContent(modifier, model, placeholder, description, contentScale, composer, 0);
    }

    /** ScreenComposable's last kind (every kind above 8): written from it (app/session/ui/SessionComposables.kt), an info mark. */
    public static void InfoContent(androidx.compose.runtime.Composer composer, int changed) {
        app.session.ui.SessionComposablesKt.InfoContent(composer, 0);
    }

    /** A reward's level image (LevelRewardLambda kind 1; app/media2/LevelImage.kt). */
    public static void levelImage(androidx.compose.ui.graphics.painter.Painter image, int level,
            androidx.compose.runtime.Composer composer, int changed) {
        LevelImageKt.LevelImage(image, level, composer, 0);
    }

    /** A back-stack entry's saved state (ContentWrapper; app/chat/nav/SaveableStateProviders.kt). */
    public static void bindViewModel(androidx.compose.runtime.saveable.SaveableStateHolder holder, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        app.chat.nav.SaveableStateProvidersKt.bindViewModel(holder, content, composer, changed);
    }

    /** A back-stack entry's content under its owners (ChatNavLambda kind 0): navigation-compose's LocalOwnersProvider. */
    public static void provideComposeOwners(androidx.navigation.NavBackStackEntry entry, androidx.compose.runtime.saveable.SaveableStateHolder holder,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, content, composer, changed);
    }

    /**
     * The wallet's transaction history in the form ChatNavLambda (kind 2) calls it: its two view models (defaults: the
     * host's), and one navigation action that takes the route, which the history's Withdraw and Coin exchange open
     * (the routes WithdrawNavigator 3 and 4 open).
     */
    public static void TransactionHistoryScreen(com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel historyViewModel,
            com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel refundViewModel,
            kotlin.jvm.functions.Function1 onNavigate, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function0<kotlin.Unit> onWithdraw = () -> { onNavigate.invoke("Withdraw"); return kotlin.Unit.INSTANCE; };
        kotlin.jvm.functions.Function0<kotlin.Unit> onCoinExchange = () -> { onNavigate.invoke("CoinExchange"); return kotlin.Unit.INSTANCE; };
        wallet.WalletScreenKt.TransactionHistoryScreen(historyViewModel, refundViewModel, null, onWithdraw, onCoinExchange,
                composer, 0, (defaults & 3) | 4);
    }

    /** The profile's bio, e-mail and name forms (ScreenContentLambda's kinds; app/profile/form/ProfileFormScreens.kt). */
    public static void SaveScreen(com.ellatro.core.data.auth.model.UserData userData, androidx.navigation.NavController nav,
            kotlin.jvm.functions.Function1 onSubmit, androidx.compose.runtime.Composer composer, int changed) {
        app.profile.form.ProfileFormScreens.SaveScreen(userData, nav, onSubmit, 0, composer, 0);
    }

    /** The number form (MultiCaseLambda case 0): the user's number, the picked country's name code and the save
     * (EditProfileScreens.kt's NameCodeSaveScreen, written from that caller). */
    public static void NameCodeSaveScreen(com.ellatro.core.data.auth.model.UserData userData, String nameCode,
            androidx.navigation.NavController nav, kotlin.jvm.functions.Function1 onSave, androidx.compose.runtime.Composer composer, int changed) {
        com.app.ellatro.features.editprofile.presentation.fragment.EditProfileScreensKt.NameCodeSaveScreen(userData, nameCode, nav, onSave, composer, 0);
    }

    public static void SaveScreenB(com.ellatro.core.data.auth.model.UserData userData, androidx.navigation.NavController nav,
            kotlin.jvm.functions.Function1 onSubmit, androidx.compose.runtime.Composer composer, int changed) {
        app.profile.form.ProfileFormScreens.SaveScreen(userData, nav, onSubmit, 1, composer, 0);
    }

    public static void SaveScreenC(com.ellatro.core.data.auth.model.UserData userData, androidx.navigation.NavController nav,
            kotlin.jvm.functions.Function1 onSubmit, androidx.compose.runtime.Composer composer, int changed) {
        app.profile.form.ProfileFormScreens.SaveScreen(userData, nav, onSubmit, 2, composer, 0);
    }

    /** A screen's top bar (app/screens/TitleTopBar.kt; ScreenContent's kinds 0 and 1); defaults is the mask of the arguments left out. */
    public static void TitleTopBar(String title, int icon, Integer secondIcon, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onSecondClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.screens.TitleTopBars.TitleTopBar(title, icon, (defaults & 4) != 0 ? null : secondIcon, onClick,
                (defaults & 16) != 0 ? null : onSecondClick, composer, 0);
    }

    /** An aspect (width over height) below 1 (the media processor's check). */
    /** Written from EditorEventObserver: the error is the network's (no host, no connection, a timeout). */
    public static boolean isNetworkException(Throwable e) {
        return e instanceof java.net.UnknownHostException || e instanceof java.net.ConnectException || e instanceof java.net.SocketTimeoutException;
    }

    public static boolean isPortrait(com.fenriro.sdk.core.AspectRatio aspectRatio) {
        return aspectRatio.getAspect() < 1.0;
    }

    /** Renders the slideshow into its file through the SDK's slideshow encoder. */
    public static void renderSlideshow(slideshow.media.SlideShowConfig request) {
        slideshow.media.SlideShowRenderer.render(request);
    }

    /** ViewMargins' updateViewMargins with its default mask (a set bit keeps that side: 1 left, 2 top, 4 right, 8 bottom). */
    public static void updateViewMargins(View view, int left, int top, int right, int bottom, int mask) {
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
        ViewMarginsKt.updateViewMargins(view, (mask & 1) != 0 ? params.leftMargin : left, (mask & 2) != 0 ? params.topMargin : top,
                (mask & 4) != 0 ? params.rightMargin : right, (mask & 8) != 0 ? params.bottomMargin : bottom);
    }

    /** A click hands the view to the action (ActionViewHolder's grid cell, as TitledImageView.setClickAction sets one). */
    public static void setOnClickAction(View view, kotlin.jvm.functions.Function1 action) {
        view.setOnClickListener(action::invoke);
    }

    /** The callers' name for views.setOnClick. */
    public static void setOnClick(View view, kotlin.jvm.functions.Function1<? super View, ?> action) {
        views.ViewClicksKt.setOnClick(view, action);
    }

    /** Moves the view below the window's top inset (the status bar), written from its caller (the auto-cut screen's insets). */
    public static void applyTopInset(View view, android.view.WindowInsets insets) {
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = insets.getSystemWindowInsetTop();
        view.setLayoutParams(params);
    }

    /** Hands the view's next window insets to the handler, once (InteractionOnVideoFragment's margins, insets.InsetsHandler). */
    public static void setWindowInsetsHandler(View view, kotlin.jvm.functions.Function1<? super android.view.WindowInsets, ?> handler) {
        app.ui3.ViewHelpersKt.initWindowInsetsListener(view, handler);
    }

    public static void makeVisible(View view) {
        ViewExtensionsKt.makeVisible(view);
    }

    public static void hide(View view) {
        ViewExtensionsKt.hide(view);
    }

    /** The invite sheet's card (InviteContentLambda kind 0): the plain card of InviteContent.kt. */
    public static void InvitationCard(com.ellatro.core.data.auth.model.UserData user, com.ellatro.core.data.auth.model.UserData inviter,
            kotlin.jvm.functions.Function1 onEvent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        com.app.ellatro.features.live.streams.presentation.fragments.InviteContentKt.InvitationCard(user, inviter, onEvent, composer, 0);
    }

    /** The same as makeVisible (ReelViewFragment's back button). */
    public static void show(View view) {
        ViewExtensionsKt.makeVisible(view);
    }

    /** Shows the view by fading it in. */
    public static void fadeInView(View view) {
        ViewExtensionsKt.fadeIn(view);
    }

    /** Fades the view out, then hides it. */
    public static void fadeOutView(View view) {
        ViewExtensionsKt.fadeOut(view);
    }

    /**
     * The trimmer's panels (TrimmerUiHandler kind 6): shown at once and faded in, or faded out; a view faded out stays in
     * the layout (invisible) here, and leaves it (gone) with animateViewAlphaEnd.
     */
    public static void animateViewAlpha(View view, boolean visible) {
        view.animate().cancel();
        if (visible) {
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f);
        } else {
            view.setVisibility(View.INVISIBLE);
            view.setAlpha(0f);
        }
    }

    public static void animateViewAlphaEnd(View view, boolean visible) {
        animateViewAlpha(view, visible);
        if (!visible) view.setVisibility(View.GONE);
    }

    /** core-ktx's View.isVisible setter (ViewModelPropertyObserver kind 1, the editor's blur): shown, else gone. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Compose's mutableIntStateOf(value) (the coin screen's selected index). */
    public static androidx.compose.runtime.MutableIntState fromIndex(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** toggleRow (SwitchableScreenLambda kind 0): RowComposables' ToggleRow; a null modifier is the default one. */
    public static void toggleRow(int changed, int defaults, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier, String label, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        app.ui.compose2.RowComposablesKt.ToggleRow(modifier != null ? modifier : androidx.compose.ui.Modifier.Companion,
                label, onClick, enabled, composer, 0);
    }

    /** currencyRow (ScreenContentLambda): RowComposables' CurrencyRow. */
    public static void currencyRow(String label, String value, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Modifier labelModifier, androidx.compose.ui.Modifier valueModifier, long labelColor,
            long valueColor, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.compose2.RowComposablesKt.CurrencyRow(label, value, modifier, labelModifier, valueModifier, labelColor,
                valueColor, composer, 0);
    }

    /**
     * UserProfileHeader's defaults form (EmptyListPlaceholder): ComposeUiUtils.UserProfileHeader with a left-out state
     * loading (no user) and a left-out onClick doing nothing.
     */
    public static void UserProfileHeader(app.live.join.UserUiState userUiState, kotlin.jvm.functions.Function1 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.profile.ui.ComposeUiUtils.UserProfileHeader((defaults & 1) != 0 ? new app.live.join.UserUiState(true, null) : userUiState,
                (defaults & 2) != 0 ? (kotlin.jvm.functions.Function1) ignored -> kotlin.Unit.INSTANCE : onClick, composer, changed);
    }

    /** The stored draft's parent, by the parent's created_at; null when it has none. */
    public static Long readParentId(org.json.JSONObject json) throws org.json.JSONException {
        return json.isNull("parent") ? null : Long.valueOf(json.getLong("parent"));
    }

    /** A wallet transaction row (ListItemRenderer kind 4); app.actions.ListRowsKt draws it. */
    public static void TransactionHistoryPane(com.app.ellatro.features.wallet.data.TransactionHistory history,
            kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.actions.ListRowsKt.TransactionHistoryPane(history, onClick, composer, 0);
    }

    /** The timeline's pointer kind (left, right pointer or effect), kept as the view's tag. */
    public static void setPointerKind(View view, app.timeline.PointerKind kind) {
        view.setTag(com.app.ellatro.R.id.timelinePointerKind, kind);
    }

    public static app.timeline.PointerKind getPointerKind(View view) {
        return (app.timeline.PointerKind) view.getTag(com.app.ellatro.R.id.timelinePointerKind);
    }

    /** Whether the codec's capabilities for the format's mime type take the format (app.encoder.VideoEncoder). */
    public static boolean isVideoFormatSupported(android.media.MediaCodec codec, android.media.MediaFormat format) {
        String mime = format.getString(android.media.MediaFormat.KEY_MIME);
        return codec.getCodecInfo().getCapabilitiesForType(mime).isFormatSupported(format);
    }

    /** Density-independent pixels to pixels on this device (the timeline strip's clip inset). */
    public static float toPx(int dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** The same for a fractional dp (the gallery item's preview margins). */
    public static float toPx(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The labelled text that live's ComposableTimedCallback (kind 1, its restart block) draws, written from that caller:
     * the text in the given colour on the given background, in the argument order of CoinsScreenKt.StyledText.
     */
    public static void LabeledText(int changed, int defaults, long background, long color,
            androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, String text) {
        W.w2_2.b(text, androidx.compose.foundation.a_2.e(modifier, background,
                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), color, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
    }

    /**
     * The gradient text whose restart block is app.goals.ui.GiftPickerLambda, written from its callers (that block and the
     * pending ProfileHeaderKt, which passes the name and two colours, value, modifier and option at their defaults:
     * defaults bits 1, 8, 16): the text drawn with a horizontal gradient of the colours; value, when above 0, its size in sp.
     */
    public static void GradientText(float value, String text, java.util.List colors, androidx.compose.ui.Modifier modifier,
            int option, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1364880121);
        app.goals.ui.GradientTextKt.GradientTextContent((defaults & 1) != 0 ? 0f : value, text, colors,
                (defaults & 8) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.goals.ui.GiftPickerLambda(value, text, colors, modifier, option, changed, defaults));
        }
    }

    /**
     * A blocked user's row (written from its caller, GiftListItemContent kind 1, which leaves the first two arguments
     * at their defaults, mask 3: the modifier and an unread second): GiftListItemRowsKt.BlockedUserRow.
     */
    public static void BlockedUserItem(androidx.compose.ui.Modifier modifier, Object second,
            com.ellatro.core.data.auth.model.UserData user, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function1 onUnblock, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.live.actions.GiftListItemRowsKt.BlockedUserRow((defaults & 1) != 0 || modifier == null
                ? androidx.compose.ui.Modifier.Companion : modifier, user, onClick, onUnblock, composer, 0);
    }

    /** A horizontal gradient of the colours (written from ProfileHeaderKt's two calls, the defaults mask 2 its only form). */
    public static androidx.compose.ui.graphics.Brush gradientOf(int defaults, java.util.List colors) {
        return app.goals.ui.GradientTextKt.gradientOf(colors);
    }

    /**
     * The transactions' list whose restart block is app.goals.ui.AvatarNameLambda (kind 1), written from it: each
     * transaction a TransactionHistoryPane handing it to onClick; the flag is kept for the restart block and read by nothing.
     */
    public static void TransactionHistoryList(androidx.compose.ui.Modifier modifier, boolean flag, java.util.List transactions,
            kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1364880122);
        app.goals.ui.GradientTextKt.TransactionHistoryListContent((defaults & 1) != 0 || modifier == null
                ? androidx.compose.ui.Modifier.Companion : modifier, transactions, onClick, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.goals.ui.AvatarNameLambda(modifier, flag, transactions, onClick, changed, defaults));
        }
    }

    /** A sheet's text button (app/ui/goals/SheetParts.kt); written from GoalsScreenLambda and GiftSheetContent (pending). */
    public static void IconTextButton(int changed, int defaults, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            String text, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        app.ui.goals.SheetPartsKt.SheetButton(modifier, text, onClick, enabled, composer, 0);
    }

    /** A message with its action (WalletContentLambda case 1), handed on to WalletContentPieces' IconMessageContent. */
    public static void IconMessage(String text, Integer iconRes, Integer messageRes, kotlin.jvm.functions.Function0 onAction,
            kotlin.jvm.functions.Function0 onSecondary, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.composables.WalletContentPiecesKt.IconMessageContent(text, onAction, composer, 0);
    }

    /** A user's card (WalletContentLambda case 4), handed on to WalletContentPieces' UserCardContent. */
    public static void UserCard(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape border,
            com.ellatro.core.data.auth.model.UserData user, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onRetry,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.composables.WalletContentPiecesKt.UserCardContent(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, user, onAction, composer, 0);
    }

    /** A header row (WalletContentLambda's default case), handed on to WalletContentPieces' HeaderRowContent. */
    public static void HeaderRow(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment,
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, String title, kotlin.jvm.functions.Function0 onAction,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.composables.WalletContentPiecesKt.HeaderRowContent(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                alignment == null ? androidx.compose.ui.Alignment.Companion.getTop() : alignment,
                arrangement == null ? androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart() : arrangement, title, onAction, composer, 0);
    }

    /** A view group's children as a sequence (androidx.core's ViewGroup.children; LayoutUpdateListener mode 2). */
    public static kotlin.sequences.Sequence<android.view.View> createAdapter(android.view.ViewGroup group) {
        return androidx.core.view.ViewGroupKt.getChildren(group);
    }
}
