/*
 * Builds the profile screen's Jetpack Compose UI: a Material 3 typography that uses the app font,
 * a header with avatar, counts, name, bio and buttons, a top bar, and a tab pager of uploaded,
 * liked and drafted video grids. ProfileScreen remembers a PagerState and a NavigationActions and
 * hands them, with the UI state and callbacks, to one VideoTabContentLambda. ProfileTabsPager
 * remembers three scroll-position states and a coroutine scope and passes them through
 * MultiCaseLambda and VideoPagerPageLambda to the tab row and the pages. Each video tab turns its
 * Pair-valued scroll state into a LazyGridState and registers a saver built from both. It then
 * shows EmptyVideosPlaceholder or a three-column grid, and the uploaded and liked tabs can show a
 * locked view instead. All eight composables end the same way: if comp.u() returns a scope, an
 * object holding their arguments other than the Composer is stored in that scope's d field.
 */
package app.feed.compose;



import androidx.compose.ui.text.font.FontWeight;
import G.X_2;
import G.a0_2;




import Nh.G_2;


import W.h0_2;
import W.w2_2;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.font.Font;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import Z.E0_2;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import callbacks.CallbackLambda;


import com.ellatro.core.data.auth.model.Likes;
import com.ellatro.core.data.auth.model.UserData;

import components.ProfileTexts;

import app.display.AnalyticsClickEvent;

import app.screens.LazyListContent;

import indicator.TabIndicatorContent;

import java.util.List;

import app.compose.content.TextButtonContent;


import settings.SettingsIconClick;

import app.profile3.ProfileUiState;
import app.profile3.VideosUiState;

import strings.StringJoin;

import app.editprofile.MultiCaseLambda;

/**
 * Abstract and made only of static members: the typography fields are filled once by the static
 * block, and each composable is a static method that takes the Composer and its bitmask ints last.
 */
public abstract class ProfileScreenKt {
    /**
     * Written once, in the static block below. Under JVM class initialization, other classes read
     * it only after that block has finished, and textStyles holds the same reference.
     */
    public static final Typography appTypography;

    static {
        // A one-element array, so the FontFamily built from it holds a single font entry.
        Font[] fonts = {g4.f_2.s(2131296256)};
        FontFamily fontFamily = FontFamilyKt.FontFamily(kotlin.collections.ArraysKt.asList(fonts));
        // The fifteen base styles are read in the same order as the Material 3 Typography
        // constructor parameters: display, headline, title, body and label, each in large, medium
        // and small. Reordering these locals or the constructor arguments below would put a token
        // style into another style's slot.
        TextStyle displayLarge = TypographyTokens.INSTANCE.getDisplayLarge();
        TextStyle displayMedium = TypographyTokens.INSTANCE.getDisplayMedium();
        TextStyle displaySmall = TypographyTokens.INSTANCE.getDisplaySmall();
        TextStyle headlineLarge = TypographyTokens.INSTANCE.getHeadlineLarge();
        TextStyle headlineMedium = TypographyTokens.INSTANCE.getHeadlineMedium();
        TextStyle headlineSmall = TypographyTokens.INSTANCE.getHeadlineSmall();
        TextStyle titleLarge = TypographyTokens.INSTANCE.getTitleLarge();
        TextStyle titleMedium = TypographyTokens.INSTANCE.getTitleMedium();
        TextStyle titleSmall = TypographyTokens.INSTANCE.getTitleSmall();
        TextStyle bodyLarge = TypographyTokens.INSTANCE.getBodyLarge();
        TextStyle bodyMedium = TypographyTokens.INSTANCE.getBodyMedium();
        TextStyle bodySmall = TypographyTokens.INSTANCE.getBodySmall();
        TextStyle labelLarge = TypographyTokens.INSTANCE.getLabelLarge();
        TextStyle labelMedium = TypographyTokens.INSTANCE.getLabelMedium();
        TextStyle labelSmall = TypographyTokens.INSTANCE.getLabelSmall();
        // Every base style is copied with the app font family
        appTypography = new Typography(R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, displayLarge, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, displayMedium, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, displaySmall, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, headlineLarge, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, headlineMedium, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, headlineSmall, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, titleLarge, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, titleMedium, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, titleSmall, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, bodyLarge, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, bodyMedium, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, bodySmall, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, labelLarge, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, labelMedium, fontFamily, null, null),
                R0.O_2.a(0, 16777183, 0L, 0L, 0L, 0L, null, labelSmall, fontFamily, null, null));
    }

    /** The same type scale under the name the screens' theme reads it by (ScreenLambda, ChatContentLambda). */
    public static final Typography textStyles = appTypography;

    /**
     * Draws iconRes as a 30 by 30 icon, then an 8-unit spacer, then the text for messageRes, with
     * icon and text both tinted s0.w_2.d. changed carries three bits per parameter: mask 0xe for
     * iconRes and 0x70 for messageRes. defaults marks omitted arguments, with value 1 for iconRes
     * and value 2 for messageRes. Every call in this document passes 0 and 0, so both parameters
     * go through the comp.e checks.
     */
    public static final void EmptyVideosPlaceholder(int iconRes, int messageRes, Composer composer, int changed,
            int defaults) {
        Z.s_2 comp = Z.s_2.of(composer);
        comp.a0(-1359680334);
        int iconDefaulted = defaults & 1;
        int dirty;
        // When iconRes is defaulted, its slot is forced to 6 instead of consulting comp.e. Because
        // 6 keeps bit value 2 set and bit value 8 clear, a defaulted icon alone never fails the
        // mask test on dirty below.
        if (iconDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // With no caller bits in the 0xe slot, comp.e(iconRes) picks 4 when true and 2 when
            // false. Of these, only 2 can satisfy the mask test below; for example, changed 0
            // yields 2 or 4 here.
            dirty = (comp.e(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // The same rule applies to messageRes in the next slot: 32 when comp.e is true, 16
            // otherwise, and a defaulted messageRes gets 0x30.
            dirty |= comp.e(messageRes) ? 32 : 16;
        }
        // 0x5b keeps bit values 1, 2, 8, 16 and 64, and the result must equal 18, which is exactly
        // 2 plus 16. Worked example: with changed 0, defaults 0 and both comp.e false, dirty is
        // 2|16 = 18, so comp.E() decides. If comp.e(iconRes) is true, dirty is 4|16 = 20, 20 &
        // 0x5b = 16, and the else branch builds the column. A caller with bit value 1 set in
        // changed also goes to the else branch.
        if ((dirty & 0x5b) == 18 && comp.E()) {
            comp.T();
        } else {
            // The replacement happens only in this branch. So IntArgsContent at the end receives
            // -1 when the icon was defaulted and the column was built, and the caller's iconRes
            // otherwise; defaults is stored next to it unchanged.
            if (iconDefaulted != 0) {
                iconRes = -1;
            }
            Alignment.Horizontal horizontalAlignment = l0.b_2.c0;
            Arrangement.HorizontalOrVertical verticalArrangement = G.j_2.e;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 1.0F);
            MeasurePolicy columnPolicy = G.t_2.a(verticalArrangement, horizontalAlignment, comp, 54);
            int compoundHash = comp.P;
            CompositionLocalMap localMap = comp.n();
            Modifier materialized = u9.b_2.c0(comp, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = J0.k_2.b;
            // This guard and the steps after it repeat, in the same order, for every layout
            // container in this file: comp.c0, then comp.m(nodeFactory) when comp.O is true or
            // comp.l0 otherwise, then G_2.O0 for policy and locals, the hash write, and G_2.O0 for
            // the modifier. If Wc.a_2.a0() returns, throw null raises a NullPointerException, so a
            // composer whose a field is not an Applier stops here.
            if (!(comp.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            comp.c0();
            if (comp.O) {
                comp.m(nodeFactory);
            } else {
                comp.l0();
            }
            G_2.O0(comp, columnPolicy, J0.k_2.e);
            G_2.O0(comp, localMap, J0.k_2.d);
            Function2 setCompoundHash = J0.k_2.f;
            // The hash is written only when comp.O is true or eg.c_2.v finds that the value from
            // comp.O() differs from compoundHash; otherwise this write is left out.
            if (comp.O || !eg.c_2.v(comp.O(), compoundHash)) {
                s2.b_2.n(compoundHash, comp, compoundHash, setCompoundHash);
            }
            G_2.O0(comp, materialized, J0.k_2.c);
            // One tint value serves both the icon and the message text below, so the two always
            // share a color.
            long tint = s0.w_2.d;
            // dirty & 0xe passes only the iconRes slot bits (2, 4 or 6) to the painter lookup,
            // leaving the messageRes bits out.
            Painter icon = Nf.a_2.U0(iconRes, comp, dirty & 0xe);
            // The same 30 is passed to both size calls wrapped around companion below, giving a
            // square icon.
            float iconSize = 30;
            h0_2.a(icon, null,
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.e(companion,
                    iconSize), iconSize), 1.0F), 1.0F), tint, comp, 3512, 0);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, 8), comp);
            // The message string is resolved from messageRes through Fg.E_2.N and drawn with the
            // same tint as the icon.
            w2_2.b(Fg.E_2.N(messageRes, comp), null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, comp, 384, 0, 131066);
            comp.r(true);
        }
        // Reached on both branches, so the scope's d field is set whether or not the column was
        // built on this pass.
        E0_2 recomposeScope = comp.u();
        if (recomposeScope != null) {
            recomposeScope.d = new IntArgsContent(iconRes, messageRes, changed, defaults);
        }
    }

    public static final void ProfileHeader(ProfileUiState profileUiState, kotlin.jvm.functions.Function0 onProfileImageClick,
            kotlin.jvm.functions.Function1 navigateToEditProfileScreen, kotlin.jvm.functions.Function3 navigateToFriendsScreen, boolean isOwnProfile,
            kotlin.jvm.functions.Function2 clickEventsWithUserData, Composer composer, int changed) {
        eg.c_2.E(profileUiState, "profileUiState");
        eg.c_2.E(onProfileImageClick, "onProfileImageClick");
        eg.c_2.E(navigateToEditProfileScreen, "navigateToEditProfileScreen");
        eg.c_2.E(navigateToFriendsScreen, "navigateToFriendsScreen");
        eg.c_2.E(clickEventsWithUserData, "clickEventsWithUserData");
        Z.s_2 comp = Z.s_2.of(composer);
        comp.a0(-1567909610);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, comp, 0);
        int columnHash = comp.P;
        CompositionLocalMap columnLocals = comp.n();
        Modifier columnModifier = u9.b_2.c0(comp, companion);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = J0.k_2.b;
        // Computed once and rechecked before each of the five container sequences in this method:
        // column, row, avatar box, badge and button row.
        boolean validApplier = comp.a instanceof Applier;
        if (!validApplier) {
            Wc.a_2.a0();
            throw null;
        }
        comp.c0();
        if (comp.O) {
            comp.m(nodeFactory);
        } else {
            comp.l0();
        }
        // The setter functions are fetched once here and shared by every later container in this
        // method, keeping each container's write order identical.
        Function2 setMeasurePolicy = J0.k_2.e;
        G_2.O0(comp, columnPolicy, setMeasurePolicy);
        Function2 setLocals = J0.k_2.d;
        G_2.O0(comp, columnLocals, setLocals);
        Function2 setCompoundHash = J0.k_2.f;
        if (comp.O || !eg.c_2.v(comp.O(), columnHash)) {
            s2.b_2.n(columnHash, comp, columnHash, setCompoundHash);
        }
        Function2 setModifier = J0.k_2.c;
        G_2.O0(comp, columnModifier, setModifier);
        // A 24-unit spacer comes first, before the row that holds the avatar and the counts.
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, 24), comp);
        Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
        Arrangement.HorizontalOrVertical rowArrangement = G.j_2.g;
        Alignment.Vertical rowAlignment = l0.b_2.Y;
        MeasurePolicy rowPolicy = X_2.a(rowArrangement, rowAlignment, comp, 6);
        int rowHash = comp.P;
        CompositionLocalMap rowLocals = comp.n();
        Modifier rowMaterialized = u9.b_2.c0(comp, rowModifier);
        if (!validApplier) {
            Wc.a_2.a0();
            throw null;
        }
        comp.c0();
        if (comp.O) {
            comp.m(nodeFactory);
        } else {
            comp.l0();
        }
        G_2.O0(comp, rowPolicy, setMeasurePolicy);
        G_2.O0(comp, rowLocals, setLocals);
        if (comp.O || !eg.c_2.v(comp.O(), rowHash)) {
            s2.b_2.n(rowHash, comp, rowHash, setCompoundHash);
        }
        G_2.O0(comp, rowMaterialized, setModifier);
        Alignment boxAlignment = l0.b_2.x;
        MeasurePolicy boxPolicy = G.o_2.e(boxAlignment, false);
        int boxHash = comp.P;
        CompositionLocalMap boxLocals = comp.n();
        Modifier boxMaterialized = u9.b_2.c0(comp, companion);
        if (!validApplier) {
            Wc.a_2.a0();
            throw null;
        }
        comp.c0();
        if (comp.O) {
            comp.m(nodeFactory);
        } else {
            comp.l0();
        }
        G_2.O0(comp, boxPolicy, setMeasurePolicy);
        G_2.O0(comp, boxLocals, setLocals);
        if (comp.O || !eg.c_2.v(comp.O(), boxHash)) {
            s2.b_2.n(boxHash, comp, boxHash, setCompoundHash);
        }
        G_2.O0(comp, boxMaterialized, setModifier);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        float avatarSize = 70;
        Modifier avatarSized = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.n(companion, avatarSize), avatarSize);
        RoundedCornerShape circleShape = N.f_2.a;
        Modifier avatarClipped = androidx.compose.ui.draw.ClipKt.clip(avatarSized, circleShape);
        comp.Y(-436407795);
        // Decides whether the avatar's click wrapper must be rebuilt, using the
        // onProfileImageClick slot (mask 0x70) of changed. Slot 0: 0 ^ 0x30 = 48 > 32, so
        // comp.g(onProfileImageClick) decides. Slot 0x20: 0x20 ^ 0x30 = 16, but (changed & 0x30)
        // == 32, so the wrapper is rebuilt. Slot 0x10 or 0x30: both tests fail and the stored
        // wrapper is kept.
        int clickChanged = (changed & 0x70 ^ 0x30) > 32 && comp.g(onProfileImageClick) || (changed & 0x30) == 32 ? 1
                : 0;
        Object remembered = comp.O();
        // A new CallbackLambda is made and stored through comp.i0 when clickChanged is set or when
        // comp.O() returns Z.n_2.x. Otherwise the object returned by comp.O() is reused, and the
        // cast below needs it to be a Function0.
        if (clickChanged != 0 || remembered == Z.n_2.x) {
            remembered = new CallbackLambda(23, onProfileImageClick);
            comp.i0(remembered);
        }
        kotlin.jvm.functions.Function0 onAvatarClick = (kotlin.jvm.functions.Function0) remembered;
        comp.r(false);
        // The profile image is only clickable on the own profile
        Modifier avatarModifier = androidx.compose.foundation.a_2.l(avatarClipped, isOwnProfile, null, onAvatarClick, 6);
        // coil's ImageRequest.Builder needs a Context, taken here from the LocalContext
        // composition local.
        coil.request.ImageRequest.Builder imageRequest = new coil.request.ImageRequest.Builder((Context) comp.l(AndroidCompositionLocals_androidKt.getLocalContext()));
        UserData userData = profileUiState.user;
        // In coil, a null photo shows the fallback image, a failed load shows the error image, and
        // the placeholder shows while loading. All three get the same resource value, so the
        // avatar looks the same in each of those cases.
        imageRequest.data(userData.getPhoto());
        imageRequest.placeholder(2131232537);
        imageRequest.error(2131232537);
        imageRequest.fallback(2131232537);
        g4.f_2.a(imageRequest.build(), avatarModifier, comp, 1572920);
        // noBorder is null on both paths. It is read only later, as the follow button's border
        // when the container color is not 2131100678.
        BorderStroke noBorder;
        if (isOwnProfile) {
            noBorder = null;
            Modifier badgeBackground = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.q(companion,
                    0.0F, 2, 0.0F, 0.0F, 13), 16), s0.w_2.b, circleShape);
            // badgeColor is used both for the outline passed to a_2.g and as the badge icon's
            // tint, so the two share s0.w_2.f.
            long badgeColor = s0.w_2.f;
            Modifier badgeModifier = boxScope.align(androidx.compose.foundation.a_2.g(badgeBackground, 1, badgeColor,
                    circleShape), l0.b_2.X);
            MeasurePolicy badgePolicy = G.o_2.e(boxAlignment, false);
            int badgeHash = comp.P;
            CompositionLocalMap badgeLocals = comp.n();
            Modifier badgeMaterialized = u9.b_2.c0(comp, badgeModifier);
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            comp.c0();
            if (comp.O) {
                comp.m(nodeFactory);
            } else {
                comp.l0();
            }
            G_2.O0(comp, badgePolicy, setMeasurePolicy);
            G_2.O0(comp, badgeLocals, setLocals);
            if (comp.O || !eg.c_2.v(comp.O(), badgeHash)) {
                s2.b_2.n(badgeHash, comp, badgeHash, setCompoundHash);
            }
            G_2.O0(comp, badgeMaterialized, setModifier);
            Modifier badgeIconModifier = androidx.compose.foundation.layout.c_2.j(boxScope.align(companion, l0.b_2.T), 8);
            h0_2.a(Nf.a_2.U0(2131231411, comp, 0), null, badgeIconModifier, badgeColor, comp, 3128, 0);
            comp.r(true);
        } else {
            noBorder = null;
        }
        comp.r(true);
        // Integer.toString never returns null, so "0" is used only when getLikes() returns null; a
        // total of 1200 becomes "1200".
        Likes likes = userData.getLikes();
        String likesText;
        if (likes == null || (likesText = Integer.valueOf(likes.getTotalUserLikes()).toString()) == null) {
            likesText = "0";
        }
        float countTopPadding;
        // countTopPadding is assigned inside this argument list, and Java evaluates arguments left
        // to right, so it already holds 8 when the followers and following calls read it. The
        // likes count gets StateFactory.stateZero and false in the places where the other two
        // counts get a UserSelectAction and the computed boolean.
        ProfileTexts.countText(likesText, Fg.E_2.N(2132017822, comp),
                androidx.compose.foundation.layout.b_2.q(companion, 0.0F, countTopPadding = 8, 0.0F, 0.0F, 13),
                StateFactory.stateZero, false, comp, 3456, 16);
        // Follower lists are reachable unless the account is private and not followed
        ProfileTexts.countText(String.valueOf(userData.getFollowers()), Fg.E_2.N(2132017699, comp),
                androidx.compose.foundation.layout.b_2.q(companion, 0.0F, countTopPadding, 0.0F, 0.0F, 13),
                new UserSelectAction(navigateToFriendsScreen, profileUiState, 0),
                isOwnProfile || userData.isFollowing() || !userData.isPrivateAccount(), comp, 384, 0);
        // Index 1 here and 0 for followers are what tell the two UserSelectAction objects apart.
        // Both capture the same navigateToFriendsScreen and profileUiState and receive the same
        // boolean, so the followers and following counts always get matching flags.
        ProfileTexts.countText(String.valueOf(userData.getFollowing()), Fg.E_2.N(2132017702, comp),
                androidx.compose.foundation.layout.b_2.q(companion, 0.0F, countTopPadding, 0.0F, 0.0F, 13),
                new UserSelectAction(navigateToFriendsScreen, profileUiState, 1),
                isOwnProfile || userData.isFollowing() || !userData.isPrivateAccount(), comp, 384, 0);
        comp.r(true);
        // The same 12 is reused for the gap before the username, the gap after the bio and the gap
        // between the two buttons.
        float sectionSpacing = 12;
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, sectionSpacing),
                comp);
        comp.Y(457071231);
        String userName = userData.getUserName();
        // A null or empty username adds no text, but the 6-unit spacer after it is still added. So
        // with neither username nor bio, 12 + 6 + 12 = 30 units separate the counts from the
        // buttons.
        if (userName != null && userName.length() > 0) {
            w2_2.b(StringJoin.concat("@", userData.getUserName()), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, comp, 196608, 0, 131038);
        }
        comp.r(false);
        float smallSpacing = 6;
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, smallSpacing),
                comp);
        comp.Y(457078088);
        String bio = userData.getBio();
        // The same null-or-empty check for the bio, so String.valueOf only ever sees a non-empty
        // value here.
        if (bio != null && bio.length() > 0) {
            w2_2.b(String.valueOf(userData.getBio()), null, 0L, u9.b_2.P(14), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, comp, 3072, 0, 131062);
        }
        comp.r(false);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, sectionSpacing),
                comp);
        Arrangement.Horizontal buttonsArrangement = G.j_2.b;
        Modifier buttonsModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
        MeasurePolicy buttonsPolicy = X_2.a(buttonsArrangement, rowAlignment, comp, 6);
        int buttonsHash = comp.P;
        CompositionLocalMap buttonsLocals = comp.n();
        Modifier buttonsMaterialized = u9.b_2.c0(comp, buttonsModifier);
        if (!validApplier) {
            Wc.a_2.a0();
            throw null;
        }
        comp.c0();
        if (comp.O) {
            comp.m(nodeFactory);
        } else {
            comp.l0();
        }
        G_2.O0(comp, buttonsPolicy, setMeasurePolicy);
        G_2.O0(comp, buttonsLocals, setLocals);
        if (comp.O || !eg.c_2.v(comp.O(), buttonsHash)) {
            s2.b_2.n(buttonsHash, comp, buttonsHash, setCompoundHash);
        }
        G_2.O0(comp, buttonsMaterialized, setModifier);
        // On the own profile, the first button's ActionLambda captures navigateToEditProfileScreen
        // and profileUiState with index 5, and its content is ComposableLambdas.firstSlot. Its
        // border is always s0.w_2.b at width 1.
        if (isOwnProfile) {
            comp.Y(1887258483);
            Modifier editButtonModifier = a0_2.a(companion);
            BorderStroke editBorder = androidx.compose.foundation.a_2.a(s0.w_2.b, 1);
            RoundedCornerShape editShape = N.f_2.a(smallSpacing);
            s.b_2.m(new app.live.actions.ActionLambda(navigateToEditProfileScreen, 5, profileUiState), editButtonModifier, false,
                    editShape, null, null, editBorder, null, null, ComposableLambdas.firstSlot, comp, 806879232, 436);
            comp.r(false);
        } else {
            comp.Y(1887745152);
            // Label, color and click event depend on the follow relationship
            Ref.IntRef colorRef = new Ref.IntRef();
            // These are the values for a user who is neither followed nor following and has no
            // pending request: label 2132017694, text color 2131100678 and FOLLOW_CLICK. The Ref
            // holders let TextButtonContent and DispatchLambda, which are built after the
            // branches, read whatever values the branches leave in them.
            colorRef.element = 2131100678;
            Ref.ObjectRef labelRef = new Ref.ObjectRef();
            labelRef.element = Fg.E_2.N(2132017694, comp);
            Ref.ObjectRef eventRef = new Ref.ObjectRef();
            eventRef.element = AnalyticsClickEvent.FOLLOW_CLICK;
            int containerColorRes;
            // The branches are checked in order. Following and follower gives label 2132017706 and
            // UNFOLLOW_CLICK. Not following with a pending request gives label 2132018168 but
            // keeps FOLLOW_CLICK. Any other not-following case keeps FOLLOW_CLICK and changes the
            // label to 2132017695 only when the user is a follower. Following but not a follower
            // gives label 2132018337 and UNFOLLOW_CLICK. Every branch that changes the text color
            // sets it to 2131099690.
            if (userData.isFollower() && userData.isFollowing()) {
                comp.Y(1888010357);
                labelRef.element = Fg.E_2.N(2132017706, comp);
                colorRef.element = 2131099690;
                eventRef.element = AnalyticsClickEvent.UNFOLLOW_CLICK;
                comp.r(false);
                containerColorRes = 2131100678;
            } else if (!userData.isFollowing()) {
                if (userData.isFollowRequestMade()) {
                    comp.Y(1888541325);
                    colorRef.element = 2131099690;
                    labelRef.element = Fg.E_2.N(2132018168, comp);
                    comp.r(false);
                    containerColorRes = 2131100678;
                } else {
                    if (userData.isFollower()) {
                        comp.Y(1888743693);
                        labelRef.element = Fg.E_2.N(2132017695, comp);
                        comp.r(false);
                    } else {
                        comp.Y(1888824417);
                        comp.r(false);
                    }
                    // Only this path, with no follow and no pending request, picks container
                    // 2131100568, so it alone gets no border below.
                    containerColorRes = 2131100568;
                }
            } else {
                comp.Y(1888272276);
                labelRef.element = Fg.E_2.N(2132018337, comp);
                colorRef.element = 2131099690;
                eventRef.element = AnalyticsClickEvent.UNFOLLOW_CLICK;
                comp.r(false);
                containerColorRes = 2131100678;
            }
            Modifier followButtonModifier = a0_2.a(companion);
            // A border is drawn exactly when containerColorRes is 2131100678, which covers the
            // mutual, pending and following cases. The plain follow case gets noBorder.
            BorderStroke followBorder = containerColorRes == 2131100678 ? androidx.compose.foundation.a_2.a(s0.w_2.b, 1)
                    : noBorder;
            RoundedCornerShape followShape = N.f_2.a(smallSpacing);
            ButtonDefaults buttonDefaults = W.C_2.a;
            ButtonColors followColors = W.C_2.a(Wc.a_2.x(containerColorRes, comp), 0L, 0L, 0L, comp, 14);
            // DispatchLambda receives eventRef itself, along with userData, profileUiState and
            // clickEventsWithUserData, with index 6. TextButtonContent likewise receives labelRef
            // and colorRef.
            s.b_2.m(new app.collect.DispatchLambda(userData, clickEventsWithUserData, profileUiState, eventRef, 6),
                    followButtonModifier, false, followShape, followColors, null, followBorder, null, null,
                    h0.b_2.c(-687917468, new TextButtonContent(labelRef, colorRef, 1), comp), comp, 805306368, 420);
            comp.r(false);
        }
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(companion, sectionSpacing),
                comp);
        // The second button is emitted on every profile, own or not, after a 12-unit gap.
        Modifier secondButtonModifier = a0_2.a(companion);
        BorderStroke secondBorder = androidx.compose.foundation.a_2.a(s0.w_2.b, 1);
        RoundedCornerShape secondShape = N.f_2.a(smallSpacing);
        // Its ActionLambda wraps clickEventsWithUserData and profileUiState with index 6, and its
        // content is ComposableLambdas.secondSlot.
        s.b_2.m(new app.live.actions.ActionLambda(clickEventsWithUserData, 6, profileUiState), secondButtonModifier, false,
                secondShape, null, null, secondBorder, null, null, ComposableLambdas.secondSlot, comp, 806879232, 436);
        comp.r(true);
        comp.r(true);
        // FeedSectionLambda is also used by ProfileTopBar, with different argument types; here it
        // receives the header's six arguments plus changed.
        E0_2 recomposeScope = comp.u();
        if (recomposeScope != null) {
            recomposeScope.d = new FeedSectionLambda(profileUiState, onProfileImageClick, navigateToEditProfileScreen,
                    navigateToFriendsScreen, isOwnProfile, clickEventsWithUserData, changed);
        }
    }

    /**
     * Draws one row: the user's full name as a title with 5 units of padding on each side, then an
     * icon only when profileUiState.isUserLoggedIn is true. Neither navigation callback is invoked
     * directly here; both go, with isOwnProfile and profileUiState, into the SettingsIconClick
     * attached to the icon.
     */
    public static final void ProfileTopBar(Modifier modifier, kotlin.jvm.functions.Function0 navigateToSettingsOptions,
            kotlin.jvm.functions.Function1 navigateToUserSettingsOptions, ProfileUiState profileUiState, kotlin.jvm.functions.Function0 logout, boolean isOwnProfile,
            Composer composer, int changed) {
        eg.c_2.E(modifier, "modifier");
        eg.c_2.E(navigateToSettingsOptions, "navigateToSettingsOptions");
        eg.c_2.E(navigateToUserSettingsOptions, "navigateToUserSettingsOptions");
        eg.c_2.E(profileUiState, "profileUiState");
        eg.c_2.E(logout, "logout");
        Z.s_2 comp = Z.s_2.of(composer);
        comp.a0(450757037);
        Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 1.0F);
        MeasurePolicy rowPolicy = X_2.a(G.j_2.g, l0.b_2.Y, comp, 6);
        int rowHash = comp.P;
        CompositionLocalMap rowLocals = comp.n();
        Modifier rowMaterialized = u9.b_2.c0(comp, rowModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = J0.k_2.b;
        if (!(comp.a instanceof Applier)) {
            Wc.a_2.a0();
            throw null;
        }
        comp.c0();
        if (comp.O) {
            comp.m(nodeFactory);
        } else {
            comp.l0();
        }
        G_2.O0(comp, rowPolicy, J0.k_2.e);
        G_2.O0(comp, rowLocals, J0.k_2.d);
        Function2 setCompoundHash = J0.k_2.f;
        if (comp.O || !eg.c_2.v(comp.O(), rowHash)) {
            s2.b_2.n(rowHash, comp, rowHash, setCompoundHash);
        }
        G_2.O0(comp, rowMaterialized, J0.k_2.c);
        Alignment.Vertical verticalAlignment = l0.b_2.Z;
        Modifier nameClickable = androidx.compose.foundation.a_2.l(new VerticalAlignElement(verticalAlignment), false,
                null, StateFactory.stateOne, 6);
        float startPadding;
        // A chained assignment, so startPadding and endPadding both hold 5.
        float endPadding = startPadding = 5;
        Modifier nameModifier = androidx.compose.foundation.layout.b_2.q(nameClickable, startPadding, 0.0F, endPadding,
                0.0F, 10);
        String fullName = profileUiState.user.getFullName();
        // A null full name becomes the empty string, so the title text is always emitted even when
        // the user has no name.
        String displayName = fullName == null ? "" : fullName;
        ProfileTexts.titleText(nameModifier, displayName, 0L, u9.b_2.P(22), 0, -1, null, comp, 199680, 84);
        // The menu icon is drawn only when profileUiState.isUserLoggedIn is set.
        if (profileUiState.isUserLoggedIn) {
            Modifier iconModifier = androidx.compose.foundation.a_2.l(new VerticalAlignElement(verticalAlignment), false,
                    null, new SettingsIconClick(isOwnProfile, navigateToSettingsOptions, navigateToUserSettingsOptions,
                    profileUiState), 7);
            int iconRes;
            // The own profile and other profiles use different icon values and different comp.Y
            // keys, but share the one comp.r(false) after the painter lookup.
            if (isOwnProfile) {
                comp.Y(-2026413237);
                iconRes = 2131232462;
            } else {
                comp.Y(-2026411724);
                iconRes = 2131232523;
            }
            Painter icon = Nf.a_2.U0(iconRes, comp, 0);
            comp.r(false);
            long tint = s0.w_2.b;
            // Drawn with an empty content description and tint s0.w_2.b; iconModifier carries the
            // SettingsIconClick built above.
            androidx.compose.foundation.a_2.c(icon, "", iconModifier, null, null, 0.0F,
                    androidx.compose.ui.graphics.a_2.tint(tint, 5), comp, 1572920, 56);
        }
        comp.r(true);
        E0_2 recomposeScope = comp.u();
        if (recomposeScope != null) {
            // The same FeedSectionLambda class as in ProfileHeader, here holding this method's six
            // arguments plus changed.
            recomposeScope.d = new FeedSectionLambda(modifier, navigateToSettingsOptions, navigateToUserSettingsOptions,
                    profileUiState, logout, isOwnProfile, changed);
        }
    }

    /**
     * scrollPosition must hold a kotlin.Pair of Numbers: first becomes the grid's first visible
     * item index and second its scroll offset, the two values rememberLazyGridState takes. Any
     * other value fails the casts. canLoadMore and onFetchMore are only handed on to
     * GridContentBuilder.
     */
    public static final void UploadedVideosTab(boolean canLoadMore, kotlin.jvm.functions.Function0 onFetchMore, boolean isOwnProfile,
            MutableState scrollPosition, ProfileUiState profileUiState, List videoItem, kotlin.jvm.functions.Function2 navigateToVideoSection,
            Composer composer, int changed) {
        eg.c_2.E(onFetchMore, "onFetchMore");
        eg.c_2.E(scrollPosition, "scrollPosition");
        eg.c_2.E(profileUiState, "profileUiState");
        eg.c_2.E(videoItem, "videoItem");
        eg.c_2.E(navigateToVideoSection, "navigateToVideoSection");
        Z.s_2 comp = Z.s_2.of(composer);
        comp.a0(959733664);
        // Only the initial state comes from scrollPosition. As with rememberLazyGridState in
        // general, later changes to scrollPosition do not move an existing grid state.
        LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(((Number) ((kotlin.Pair) scrollPosition.getValue()).getFirst()).intValue(),
                ((Number) ((kotlin.Pair) scrollPosition.getValue()).getSecond()).intValue(), comp, 0, 0);
        comp.Y(-1646021103);
        // scrollPosition is the fourth parameter, so its slot is mask 0x1c00. Slot 0: 0 ^ 0xc00 =
        // 3072 > 2048, so comp.g(scrollPosition) decides. Slot 0x800: the result is 1024, but
        // (changed & 0xc00) == 2048, so it counts as changed. The single | means comp.g(gridState)
        // is evaluated on every pass as well.
        boolean effectChanged = comp.g(gridState)
                | ((changed & 0x1c00 ^ 0xc00) > 2048 && comp.g(scrollPosition) || (changed & 0xc00) == 2048);
        Object remembered = comp.O();
        if (effectChanged || remembered == Z.n_2.x) {
            // The saver captures both gridState and scrollPosition; the null third argument is
            // passed as is. The saver is then given to Z.t_2.e together with gridState.
            remembered = new UploadedScrollSaver(gridState, scrollPosition, null);
            comp.i0(remembered);
        }
        kotlin.jvm.functions.Function2 saveScrollEffect = (kotlin.jvm.functions.Function2) remembered;
        comp.r(false);
        Z.t_2.e(gridState, saveScrollEffect, comp);
        UserData userData = profileUiState.user;
        // Private accounts hide their videos from non-followers
        if (userData.isPrivateAccount() && !isOwnProfile && !userData.isFollowing()) {
            // The locked view has a lock icon inside a border of shape N.f_2.a(80) with 10 units
            // of padding, then two texts 8 and 4 units below it, the first in bold. LikedVideosTab
            // uses the same values, so both tabs show identical locked views.
            comp.Y(513280349);
            Alignment.Horizontal horizontalAlignment = l0.b_2.c0;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, horizontalAlignment, comp, 48);
            int columnHash = comp.P;
            CompositionLocalMap columnLocals = comp.n();
            Modifier columnMaterialized = u9.b_2.c0(comp, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = J0.k_2.b;
            if (!(comp.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            comp.c0();
            if (comp.O) {
                comp.m(nodeFactory);
            } else {
                comp.l0();
            }
            G_2.O0(comp, columnPolicy, J0.k_2.e);
            G_2.O0(comp, columnLocals, J0.k_2.d);
            Function2 setCompoundHash = J0.k_2.f;
            if (comp.O || !eg.c_2.v(comp.O(), columnHash)) {
                s2.b_2.n(columnHash, comp, columnHash, setCompoundHash);
            }
            G_2.O0(comp, columnMaterialized, J0.k_2.c);
            s.a_2.d(comp, 0);
            Painter lockIcon = Nf.a_2.U0(2131232203, comp, 0);
            BorderStroke lockBorder = androidx.compose.foundation.a_2.a(s0.w_2.b, 1);
            RoundedCornerShape lockShape = N.f_2.a(80);
            h0_2.a(lockIcon, null,
                    androidx.compose.foundation.layout.b_2.m(BorderKt.border(companion, lockBorder,
                    lockShape), 10),
                    0L, comp, 56, 8);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, 8), comp);
            w2_2.b(Fg.E_2.N(2132018141, comp), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, comp, 196608, 0, 131038);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, 4), comp);
            w2_2.b(Fg.E_2.N(2132017698, comp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, comp, 0, 0, 131070);
            comp.r(true);
            comp.r(false);
        } else if (videoItem.isEmpty()) {
            // The empty check runs only after the private test, so a private account with no
            // videos still shows the locked view. The placeholder gets changed 0 and defaults 0,
            // so its iconRes is used as given.
            comp.Y(514083869);
            EmptyVideosPlaceholder(2131232087, 2132018409, comp, 0, 0);
            comp.r(false);
        } else {
            comp.Y(514306046);
            // Three fixed columns, with 10 units between items both vertically and horizontally.
            GridCells columns = new GridCells.Fixed(3);
            Arrangement.Horizontal startArrangement = G.j_2.a;
            float gridSpacing = 10;
            Arrangement.HorizontalOrVertical verticalSpacing = G.j_2.g(gridSpacing);
            Arrangement.HorizontalOrVertical horizontalSpacing = G.j_2.g(gridSpacing);
            // Unlike the liked and drafted grids, this one gets
            // androidx.compose.foundation.layout.c_2.c as its second argument, and its last two
            // ints differ (1769520 and 408, against 1769472 and 410). GridContentBuilder, with
            // index 0, receives the paging inputs canLoadMore and onFetchMore.
            Nf.a_2.b(columns, androidx.compose.foundation.layout.c_2.c, gridState, null, false, verticalSpacing,
                    horizontalSpacing, null, false,
                    new GridContentBuilder(videoItem, canLoadMore, navigateToVideoSection, profileUiState, onFetchMore, 0),
                    comp, 1769520, 408);
            comp.r(false);
        }
        E0_2 recomposeScope = comp.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenContentRenderer(canLoadMore, onFetchMore, isOwnProfile, scrollPosition,
                    profileUiState, videoItem, navigateToVideoSection, changed, 0);
        }
    }

    /**
     * The pager starts on page 0 with offset 0. Its page count comes from K.PageCountLambda over
     * tabEntries, which the pager calls rather than receiving a fixed number. Everything else,
     * including the remembered NavigationActions, goes into one VideoTabContentLambda passed to
     * W.A1_2.a.
     */
    public static final void ProfileScreen(ProfileUiState profileUiState, VideosUiState videosUiState,
            boolean isOwnProfile, NavController navController, kotlin.jvm.functions.Function1 refreshTab, kotlin.jvm.functions.Function0 logout, kotlin.jvm.functions.Function0 onProfileImageClick,
            kotlin.jvm.functions.Function2 clickEventsWithUserData, kotlin.jvm.functions.Function1 clickEvents, kotlin.jvm.functions.Function1 fetchMore, List tabEntries, Composer composer,
            int changed, int changed1) {
        eg.c_2.E(profileUiState, "profileUiState");
        eg.c_2.E(videosUiState, "videosUiState");
        eg.c_2.E(navController, "navController");
        eg.c_2.E(refreshTab, "refreshTab");
        eg.c_2.E(logout, "logout");
        eg.c_2.E(onProfileImageClick, "onProfileImageClick");
        eg.c_2.E(clickEventsWithUserData, "clickEventsWithUserData");
        eg.c_2.E(clickEvents, "clickEvents");
        eg.c_2.E(fetchMore, "fetchMore");
        eg.c_2.E(tabEntries, "tabEntries");
        Z.s_2 comp = Z.s_2.of(composer);
        comp.a0(-887987505);
        PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, new K.PageCountLambda(1, tabEntries), comp, 0, 3);
        comp.Y(-452177569);
        // NavigationActions wraps navController and is rebuilt only when comp.g reports that
        // navController changed or comp.O() returns Z.n_2.x. Otherwise the same instance is reused
        // on later passes.
        boolean navControllerChanged = comp.g(navController);
        Object remembered = comp.O();
        if (navControllerChanged || remembered == Z.n_2.x) {
            remembered = new NavigationActions(navController);
            comp.i0(remembered);
        }
        NavigationActions navCallback = (NavigationActions) remembered;
        comp.r(false);
        // isFetchingMore and isLikedVideosFetchingMore are read now and passed as plain booleans,
        // so the lambda holds the values from this call. A later change reaches it only when this
        // method runs again.
        W.A1_2.a(null, null, null, null, null, 0, 0L, 0L, null,
                h0.b_2.c(1041725598,
                new VideoTabContentLambda(profileUiState, isOwnProfile, navController, navCallback, logout,
                onProfileImageClick, clickEventsWithUserData, pagerState, videosUiState, refreshTab, tabEntries,
                profileUiState.isFetchingMore, profileUiState.isLikedVideosFetchingMore, fetchMore), comp), comp,
                805306368, 511);
        E0_2 recomposeScope = comp.u();
        if (recomposeScope != null) {
            recomposeScope.d = new TabContentUpdateLambda(profileUiState, videosUiState, isOwnProfile, navController,
                    refreshTab, logout, onProfileImageClick, clickEventsWithUserData, clickEvents, fetchMore,
                    tabEntries, changed, changed1);
        }
    }

    /**
     * Uses the same Pair-based scroll restore and saver as the other tabs, but has no
     * private-account check and no paging inputs. Items go to LazyListContent with index 9,
     * together with navigateToDraftedVideo.
     */
    public static final void DraftedVideosTab(MutableState scrollPosition, List videoItem, kotlin.jvm.functions.Function1 navigateToDraftedVideo,
            Composer composer, int changed) {
        eg.c_2.E(scrollPosition, "scrollPosition");
        eg.c_2.E(videoItem, "videoItem");
        eg.c_2.E(navigateToDraftedVideo, "navigateToDraftedVideo");
        Z.s_2 comp = Z.s_2.of(composer);
        comp.a0(-970046554);
        LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(((Number) ((kotlin.Pair) scrollPosition.getValue()).getFirst()).intValue(),
                ((Number) ((kotlin.Pair) scrollPosition.getValue()).getSecond()).intValue(), comp, 0, 0);
        comp.Y(1038999170);
        // Here scrollPosition is the first parameter, so its slot is mask 0xe. Slot 0 gives 6 > 4,
        // so comp.g decides. Slot 4 gives 4 ^ 6 = 2, but (changed & 6) == 4 marks it changed.
        // Slots 2 and 6 fail both tests.
        boolean effectChanged = comp.g(gridState)
                | ((changed & 0xe ^ 6) > 4 && comp.g(scrollPosition) || (changed & 6) == 4);
        Object remembered = comp.O();
        if (effectChanged || remembered == Z.n_2.x) {
            remembered = new DraftedScrollSaver(gridState, scrollPosition, null);
            comp.i0(remembered);
        }
        kotlin.jvm.functions.Function2 saveScrollEffect = (kotlin.jvm.functions.Function2) remembered;
        comp.r(false);
        Z.t_2.e(gridState, saveScrollEffect, comp);
        // An empty list shows the placeholder with values 2131232368 and 2132018406. Otherwise the
        // grid has three columns with 10-unit spacing in both directions.
        if (videoItem.isEmpty()) {
            comp.Y(2144433933);
            EmptyVideosPlaceholder(2131232368, 2132018406, comp, 0, 0);
            comp.r(false);
        } else {
            comp.Y(2144619158);
            GridCells columns = new GridCells.Fixed(3);
            Arrangement.Horizontal startArrangement = G.j_2.a;
            float gridSpacing = 10;
            Nf.a_2.b(columns, null, gridState, null, false, G.j_2.g(gridSpacing), G.j_2.g(gridSpacing), null, false,
                    new LazyListContent(videoItem, navigateToDraftedVideo, 9), comp, 1769472, 410);
            comp.r(false);
        }
        E0_2 recomposeScope = comp.u();
        if (recomposeScope != null) {
            // Unlike the other tabs, the stored object is app.lazy.ComposeContentLambda, with
            // changed first and index 10 second.
            recomposeScope.d = new app.lazy.ComposeContentLambda(changed, 10, scrollPosition, videoItem, navigateToDraftedVideo);
        }
    }

    /**
     * Lays out, in one container, the tab row, a 12-unit spacer, the pager and another 12-unit
     * spacer. The three scroll states made here are what the tabs restore from:
     * VideoPagerPageLambda receives uploadedScroll, likedScroll and draftedScroll together with
     * each tab's callbacks and paging flags.
     */
    public static final void ProfileTabsPager(boolean isOwnProfile, PagerState pagerState, ProfileUiState profileUiState,
            VideosUiState videosUiState, kotlin.jvm.functions.Function1 refreshTab, kotlin.jvm.functions.Function1 navigateToDraftedVideo,
            kotlin.jvm.functions.Function2 navigateToLikedVideo, kotlin.jvm.functions.Function2 navigateToUploadedVideo, List tabEntries, boolean canLoadMoreUploaded,
            boolean canLoadMoreLiked, kotlin.jvm.functions.Function1 onFetchMore, Composer composer, int changed, int changed1) {
        eg.c_2.E(pagerState, "pagerState");
        eg.c_2.E(profileUiState, "profileUiState");
        eg.c_2.E(videosUiState, "videosUiState");
        eg.c_2.E(refreshTab, "refreshTab");
        eg.c_2.E(navigateToDraftedVideo, "navigateToDraftedVideo");
        eg.c_2.E(navigateToLikedVideo, "navigateToLikedVideo");
        eg.c_2.E(navigateToUploadedVideo, "navigateToUploadedVideo");
        eg.c_2.E(tabEntries, "tabEntries");
        eg.c_2.E(onFetchMore, "onFetchMore");
        Z.s_2 comp = Z.s_2.of(composer);
        comp.a0(479690297);
        // Scroll positions of the tabs survive recreation
        MutableState uploadedScroll = (MutableState) com.bumptech.glide.d_2.d0(new Object[0], null, StateFactory.stateTwo,
                comp, 3080, 6);
        // Each of the three states comes from com.bumptech.glide.d_2.d0 with an empty key array
        // and its own StateFactory producer (stateTwo, stateThree, stateFour). The tabs cast their
        // values to kotlin.Pair of Numbers, so these producers must supply such Pairs.
        MutableState likedScroll = (MutableState) com.bumptech.glide.d_2.d0(new Object[0], null, StateFactory.stateThree, comp,
                3080, 6);
        MutableState draftedScroll = (MutableState) com.bumptech.glide.d_2.d0(new Object[0], null, StateFactory.stateFour,
                comp, 3080, 6);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, comp, 0);
        int columnHash = comp.P;
        CompositionLocalMap columnLocals = comp.n();
        Modifier columnMaterialized = u9.b_2.c0(comp, companion);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = J0.k_2.b;
        if (!(comp.a instanceof Applier)) {
            Wc.a_2.a0();
            throw null;
        }
        comp.c0();
        if (comp.O) {
            comp.m(nodeFactory);
        } else {
            comp.l0();
        }
        G_2.O0(comp, columnPolicy, J0.k_2.e);
        G_2.O0(comp, columnLocals, J0.k_2.d);
        Function2 setCompoundHash = J0.k_2.f;
        if (comp.O || !eg.c_2.v(comp.O(), columnHash)) {
            s2.b_2.n(columnHash, comp, columnHash, setCompoundHash);
        }
        G_2.O0(comp, columnMaterialized, J0.k_2.c);
        // The coroutine scope is created once, when comp.O() returns Z.n_2.x, and kept inside a
        // CompositionScopedCoroutineScopeCanceller stored through comp.i0. Later passes reuse that
        // holder and so the same scope, which MultiCaseLambda receives together with pagerState
        // and refreshTab.
        Object remembered = comp.O();
        if (remembered == Z.n_2.x) {
            kotlinx.coroutines.CoroutineScope scopeContext = Z.t_2.k(comp);
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(scopeContext);
            comp.i0(scopeHolder);
            remembered = scopeHolder;
        }
        kotlinx.coroutines.CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
        // The selected index is the pager's current page, so the tab row follows page changes;
        // TabIndicatorContent also reads pagerState.
        W.g2_2.a(pagerState.getCurrentPage(), null, 0L, 0L, h0.b_2.c(1029702471, new TabIndicatorContent(pagerState, 17), comp), null,
                h0.b_2.c(1740977479, new MultiCaseLambda(tabEntries, pagerState, coroutineScope, refreshTab, 1), comp),
                comp, 1597440, 46);
        float spacing = 12;
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, spacing), comp);
        // The flag int passes pagerState's slot on to the callee. changed >> 3 & 0xe moves bits 4
        // to 6 (the second parameter) down to bits 1 to 3, and then 0x180000 is ORed in. For
        // example, a 0x30 slot becomes 6, giving 0x180006.
        com.bumptech.glide.d_2.d(pagerState, null, null, null, 0, 0.0F, l0.b_2.Y, null, false, false, null, null, null,
                h0.b_2.c(-253097135,
                new VideoPagerPageLambda(tabEntries, canLoadMoreUploaded, onFetchMore, isOwnProfile, uploadedScroll,
                profileUiState, videosUiState, navigateToUploadedVideo, draftedScroll, navigateToDraftedVideo,
                canLoadMoreLiked, likedScroll, navigateToLikedVideo), comp), comp, changed >> 3 & 0xe | 0x180000, 3072,
                8126);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, spacing), comp);
        comp.r(true);
        E0_2 recomposeScope = comp.u();
        if (recomposeScope != null) {
            recomposeScope.d = new VideoTabContentUpdateLambda(isOwnProfile, pagerState, profileUiState, videosUiState,
                    refreshTab, navigateToDraftedVideo, navigateToLikedVideo, navigateToUploadedVideo, tabEntries,
                    canLoadMoreUploaded, canLoadMoreLiked, onFetchMore, changed, changed1);
        }
    }

    /**
     * Mirrors UploadedVideosTab for liked videos, with the same parameter order, bit masks and
     * locked view. Its empty state uses 2131232203, the same value as the lock icon, with message
     * 2132018411. Its grid builder and ScreenContentRenderer use index 1.
     */
    public static final void LikedVideosTab(boolean canLoadMore, kotlin.jvm.functions.Function0 onFetchMore, boolean isOwnProfile,
            MutableState scrollPosition, ProfileUiState profileUiState, List videoItem, kotlin.jvm.functions.Function2 navigateToVideoSection,
            Composer composer, int changed) {
        eg.c_2.E(onFetchMore, "onFetchMore");
        eg.c_2.E(scrollPosition, "scrollPosition");
        eg.c_2.E(profileUiState, "profileUiState");
        eg.c_2.E(videoItem, "videoItem");
        eg.c_2.E(navigateToVideoSection, "navigateToVideoSection");
        Z.s_2 comp = Z.s_2.of(composer);
        comp.a0(-332412041);
        LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(((Number) ((kotlin.Pair) scrollPosition.getValue()).getFirst()).intValue(),
                ((Number) ((kotlin.Pair) scrollPosition.getValue()).getSecond()).intValue(), comp, 0, 0);
        comp.Y(-2047080472);
        // The same slot test as UploadedVideosTab, because scrollPosition is again the fourth
        // parameter (mask 0x1c00).
        boolean effectChanged = comp.g(gridState)
                | ((changed & 0x1c00 ^ 0xc00) > 2048 && comp.g(scrollPosition) || (changed & 0xc00) == 2048);
        Object remembered = comp.O();
        if (effectChanged || remembered == Z.n_2.x) {
            // LikedScrollSaver is a separate class from UploadedScrollSaver but gets the same
            // three arguments.
            remembered = new LikedScrollSaver(gridState, scrollPosition, null);
            comp.i0(remembered);
        }
        kotlin.jvm.functions.Function2 saveScrollEffect = (kotlin.jvm.functions.Function2) remembered;
        comp.r(false);
        Z.t_2.e(gridState, saveScrollEffect, comp);
        UserData userData = profileUiState.user;
        // Private accounts hide their videos from non-followers
        if (userData.isPrivateAccount() && !isOwnProfile && !userData.isFollowing()) {
            // As in UploadedVideosTab, the lock test runs before the empty check, so an empty
            // private list still shows the locked view.
            comp.Y(965341798);
            Alignment.Horizontal horizontalAlignment = l0.b_2.c0;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, horizontalAlignment, comp, 48);
            int columnHash = comp.P;
            CompositionLocalMap columnLocals = comp.n();
            Modifier columnMaterialized = u9.b_2.c0(comp, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = J0.k_2.b;
            if (!(comp.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            comp.c0();
            if (comp.O) {
                comp.m(nodeFactory);
            } else {
                comp.l0();
            }
            G_2.O0(comp, columnPolicy, J0.k_2.e);
            G_2.O0(comp, columnLocals, J0.k_2.d);
            Function2 setCompoundHash = J0.k_2.f;
            if (comp.O || !eg.c_2.v(comp.O(), columnHash)) {
                s2.b_2.n(columnHash, comp, columnHash, setCompoundHash);
            }
            G_2.O0(comp, columnMaterialized, J0.k_2.c);
            s.a_2.d(comp, 0);
            Painter lockIcon = Nf.a_2.U0(2131232203, comp, 0);
            BorderStroke lockBorder = androidx.compose.foundation.a_2.a(s0.w_2.b, 1);
            RoundedCornerShape lockShape = N.f_2.a(80);
            h0_2.a(lockIcon, null,
                    androidx.compose.foundation.layout.b_2.m(BorderKt.border(companion, lockBorder,
                    lockShape), 10),
                    0L, comp, 56, 8);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, 8), comp);
            w2_2.b(Fg.E_2.N(2132018141, comp), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, comp, 196608, 0, 131038);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, 4), comp);
            w2_2.b(Fg.E_2.N(2132017698, comp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, comp, 0, 0, 131070);
            comp.r(true);
            comp.r(false);
        } else if (videoItem.isEmpty()) {
            // Called with changed 0 and defaults 0, so the placeholder's own comp.e checks decide
            // whether its column is rebuilt.
            comp.Y(966145473);
            EmptyVideosPlaceholder(2131232203, 2132018411, comp, 0, 0);
            comp.r(false);
        } else {
            comp.Y(966367743);
            // Three columns 10 units apart both ways, with null as the second grid argument, as in
            // DraftedVideosTab.
            GridCells columns = new GridCells.Fixed(3);
            Arrangement.Horizontal startArrangement = G.j_2.a;
            float gridSpacing = 10;
            // Variant 1 here matches the 1 passed to ScreenContentRenderer below. UploadedVideosTab
            // passes 0 in both places.
            Nf.a_2.b(columns, null, gridState, null, false, G.j_2.g(gridSpacing), G.j_2.g(gridSpacing), null, false,
                    new GridContentBuilder(videoItem, canLoadMore, navigateToVideoSection, profileUiState, onFetchMore, 1),
                    comp, 1769472, 410);
            comp.r(false);
        }
        E0_2 recomposeScope = comp.u();
        if (recomposeScope != null) {
            // Stores all seven parameters and changed in declaration order, followed by the index
            // that sets this call apart from UploadedVideosTab's.
            recomposeScope.d = new ScreenContentRenderer(canLoadMore, onFetchMore, isOwnProfile, scrollPosition,
                    profileUiState, videoItem, navigateToVideoSection, changed, 1);
        }
    }
}
