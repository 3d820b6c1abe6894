package app.coins;

import Fg.E_2;
import G.X_2;
import G.Z_2;

import H0.Q_2;

import Nh.G_2;
import O.l0_2;
import W.n1_2;
import W.r1_2;

import W0.D_2;

import Z.E0_2;
import Z.o0_2;
import Z.u1_2;
import Z.x1_2;
import Z.z0_2;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.Toast;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.K0_2;
import androidx.lifecycle.T0_2;
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel;
import com.google.android.gms.internal.recaptcha.s4_2;
import app.coins.t_2;
import app.graphics2.U;

public abstract class CoinsScreenKt {

    public static final byte[] HEADER_BYTES = {0, 0, 0, 1};
    public static final String[] LABELS = {"", "A", "B", "C"};

    public static final void OtpVerifyScreen(OtpVerifyViewModel viewModel, boolean showTopBar, xg.a_2 onBackClick,
                                             Z.o_2 composer, int changed, int defaults) {
        int dirty;
        xg.a_2 backAction;
        boolean topBarShown;
        OtpVerifyViewModel otpVerifyViewModel;
        Z.s_2 composerImpl = (Z.s_2) composer;
        composerImpl.a0(160445134);
        int viewModelDefault = defaults & 1;
        if (viewModelDefault != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.h(showTopBar) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            backAction = onBackClick;
        } else if ((changed & 896) == 0) {
            backAction = onBackClick;
            dirty |= composerImpl.i(backAction) ? 256 : 128;
        } else {
            backAction = onBackClick;
        }
        // The body is skipped only when the view model came from the default, the other two
        // arguments are unchanged (dirty & 731 == 146), and the composer allows skipping. An
        // explicitly passed view model always runs the body.
        if (viewModelDefault != 1 || (dirty & 731) != 146 || !composerImpl.E()) {
            composerImpl.V();
            // Defaults are resolved on the first composition or when the caller forces it.
            // Otherwise T() skips ahead and the passed values are used.
            if ((changed & 1) == 0 || composerImpl.C()) {
                if (viewModelDefault != 0) {
                    composerImpl.Z(1890788296);
                    T0_2 storeOwner = f2.b_2.a(composerImpl);
                    // Without a store owner no view model can be obtained, so this throws
                    // IllegalStateException.
                    if (storeOwner == null) {
                        throw new IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    eg.h_2 factory = Nf.a_2.D(storeOwner, composerImpl);
                    composerImpl.Z(1729797275);
                    e2.b_2 extras = storeOwner instanceof androidx.lifecycle.z_2
                            ? ((androidx.lifecycle.z_2) storeOwner).f() : e2.a_2.b;
                    K0_2 created = s.a_2.i0(OtpVerifyViewModel.class, storeOwner, factory, extras, composerImpl);
                    composerImpl.r(false);
                    composerImpl.r(false);
                    otpVerifyViewModel = (OtpVerifyViewModel) created;
                    // Masking with -15 clears bits 2, 4 and 8, which are the view model's change
                    // bits, because the instance came from the store and not from the caller.
                    dirty &= -15;
                } else {
                    otpVerifyViewModel = viewModel;
                }
                if ((defaults & 2) != 0) {
                    topBarShown = false;
                } else {
                    topBarShown = showTopBar;
                }
                if ((defaults & 4) != 0) {
                    backAction = otp.DefaultBackAction.INSTANCE;
                }
            } else {
                composerImpl.T();
                if (viewModelDefault != 0) {
                    otpVerifyViewModel = viewModel;
                    dirty &= -15;
                } else {
                    otpVerifyViewModel = viewModel;
                }
                topBarShown = showTopBar;
            }
            composerImpl.s();
            otp.OtpScreenAction successAction = new otp.OtpScreenAction(otpVerifyViewModel, 1);
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            composerImpl.Y(274958878);
            Object rememberedText = composerImpl.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            // The OTP text state is created once, empty, and then reused on every recomposition.
            if (rememberedText == empty) {
                rememberedText = Wc.a_2.j0("", x1_2.a);
                composerImpl.i0(rememberedText);
            }
            u1_2 otpText = (o0_2) rememberedText;
            composerImpl.r(false);
            // Both flows start from the same non-loading state with no message, so the first frame
            // shows no overlay and no toast.
            u1_2 resendResult = yg.j_2.k(otpVerifyViewModel.resendState,
                    new state.OtpRequestState(15, null, null, false), composerImpl, 8);
            state.OtpRequestState initialState = new state.OtpRequestState(15, null, null, false);
            u1_2 verifyResult = yg.j_2.k(otpVerifyViewModel.verifyState, initialState, composerImpl, 8);
            l0.n_2 modifier = l0.n_2.b;
            l0.q_2 rootModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 1.0f),
                    Wc.a_2.x(2131100678, composerImpl), U.a);
            l0.g_2 horizontalAlignment = l0.b_2.c0;
            G.u_2 columnPolicy = G.t_2.a(G.j_2.c, horizontalAlignment, composerImpl, 48);
            int columnHash = composerImpl.P;
            z0_2 columnLocals = composerImpl.n();
            l0.q_2 columnModifier = u9.b_2.c0(composerImpl, rootModifier);
            J0.l_2.h.getClass();
            J0.j_2 nodeFactory = J0.k_2.b;
            // Nodes can be emitted only when the applier is a Z.f_2. Otherwise this throws before
            // anything is inserted.
            if (!(composerImpl.a instanceof Z.f_2)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            // While inserting, a new layout node is created. Otherwise the existing node is reused
            // and updated.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, columnPolicy, J0.k_2.e);
            G_2.O0(composerImpl, columnLocals, J0.k_2.d);
            J0.i_2 setHash = J0.k_2.f;
            // The composite hash is written only when inserting or when the stored hash differs.
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), columnHash)) {
                s2.b_2.n(columnHash, composerImpl, columnHash, setHash);
            }
            G_2.O0(composerImpl, columnModifier, J0.k_2.c);
            state.OtpRequestState verifyValue = (state.OtpRequestState) verifyResult.getValue();
            composerImpl.Y(1801105861);
            if (verifyValue != null) {
                composerImpl.Y(1801106502);
                if (verifyValue.isLoading) {
                    ProgressOverlay(composerImpl, 0);
                }
                composerImpl.r(false);
                composerImpl.Y(1801109323);
                // Verify and resend compare against the same resource string and run the same
                // success action. Only the toast text differs.
                if (eg.c_2.v(verifyValue.verifyMessage, E_2.N(2132018081, composerImpl))) {
                    Toast.makeText(context, E_2.N(2132018090, composerImpl), 0).show();
                    successAction.invoke();
                }
                composerImpl.r(false);
            }
            composerImpl.r(false);
            state.OtpRequestState resendValue = (state.OtpRequestState) resendResult.getValue();
            composerImpl.Y(1801116199);
            if (resendValue != null) {
                composerImpl.Y(1801116838);
                if (resendValue.isLoading) {
                    ProgressOverlay(composerImpl, 0);
                }
                composerImpl.r(false);
                composerImpl.Y(1801119661);
                if (eg.c_2.v(resendValue.resendMessage, E_2.N(2132018081, composerImpl))) {
                    Toast.makeText(context, E_2.N(2132018091, composerImpl), 0).show();
                    successAction.invoke();
                }
                composerImpl.r(false);
            }
            composerImpl.r(false);
            composerImpl.Y(1801126089);
            if (topBarShown) {
                otp.OtpTopBarType topBarType = otp.OtpTopBarType.VERIFY_OTP;
                composerImpl.Y(1801129745);
                // The back lambda is rebuilt only on the first composition or when onBackClick
                // changed (dirty & 896 == 256).
                boolean backChanged = (dirty & 896) == 256;
                Object rememberedBack = composerImpl.O();
                if (backChanged || rememberedBack == empty) {
                    rememberedBack = new callbacks.ActionLambda(24, backAction);
                    composerImpl.i0(rememberedBack);
                }
                composerImpl.r(false);
                s.b_2.e(topBarType, (xg.a_2) rememberedBack, androidx.compose.foundation.layout.b_2.p(modifier, 16, 30, 16, 16), composerImpl, 390);
            }
            composerImpl.r(false);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 40), composerImpl);
            components.AppTexts.StyledText(E_2.N(2132017553, composerImpl), modifier, 5, u9.b_2.P(16), D_2.W, Wc.a_2.x(2131099690, composerImpl), composerImpl, 27696);
            String description = s4_2.l(E_2.N(2132018234, composerImpl), "\n", E_2.N(2132017544, composerImpl));
            l0.q_2 descriptionModifier = androidx.compose.foundation.layout.b_2.q(modifier, 0.0f, 5, 0.0f, 5, 5);
            long fontSize = u9.b_2.P(16);
            components.AppTexts.StyledText(description, descriptionModifier, 3, fontSize, D_2.T, Wc.a_2.x(2131099753, composerImpl), composerImpl, 27696);
            OtpTextField(null, (String) otpText.getValue(), 0, new J.x_2(otpVerifyViewModel, 26, otpText), composerImpl, 0, 5);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 20), composerImpl);
            Z_2 rowPolicy = X_2.a(G.j_2.a, l0.b_2.Y, composerImpl, 0);
            int rowHash = composerImpl.P;
            z0_2 rowLocals = composerImpl.n();
            l0.q_2 rowModifier = u9.b_2.c0(composerImpl, modifier);
            if (!(composerImpl.a instanceof Z.f_2)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, rowPolicy, J0.k_2.e);
            G_2.O0(composerImpl, rowLocals, J0.k_2.d);
            J0.i_2 setRowHash = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), rowHash)) {
                s2.b_2.n(rowHash, composerImpl, rowHash, setRowHash);
            }
            G_2.O0(composerImpl, rowModifier, J0.k_2.c);
            components.AppTexts.StyledText(E_2.N(2132018089, composerImpl), modifier, 3, u9.b_2.P(16), D_2.T, Wc.a_2.x(2131099753, composerImpl), composerImpl, 27696);
            components.AppTexts.StyledText(E_2.N(2132018169, composerImpl), androidx.compose.foundation.a_2.l(androidx.compose.foundation.layout.b_2.q(modifier, 5, 0.0f, 0.0f, 0.0f, 14), false, null, new otp.OtpScreenAction(otpVerifyViewModel, 0), 7), 3, u9.b_2.P(16), D_2.T, Wc.a_2.x(2131099707, composerImpl), composerImpl, 27648);
            // These close the row first and then the column, in the reverse order of opening.
            composerImpl.r(true);
            composerImpl.r(true);
        } else {
            composerImpl.T();
            otpVerifyViewModel = viewModel;
            topBarShown = showTopBar;
        }
        E0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            // The restart keeps the resolved values along with the original changed and defaults,
            // so a restart repeats this same call.
            restartScope.d = new restart.ScreenRestart(otpVerifyViewModel, topBarShown, backAction, changed, defaults, 2);
        }
    }

    // Maps a block-size key to a sample count; keys 6 and 7 read the size from the data.
    public static int getBlockSize(int blockSizeKey, t_2 data) {
        if (blockSizeKey == 1) {
            return 192;
        }
        if (blockSizeKey >= 2 && blockSizeKey <= 5) {
            // Keys 2 to 5 give 576, 1152, 2304 and 4608.
            return 576 << (blockSizeKey - 2);
        }
        if (blockSizeKey == 6) {
            // The value read is one less than the size, so a read of 0 gives 1.
            return data.v() + 1;
        }
        if (blockSizeKey == 7) {
            return data.A() + 1;
        }
        if (blockSizeKey >= 8 && blockSizeKey <= 15) {
            // Keys 8 to 15 double from 256: key 8 gives 256 and key 15 gives 32768.
            return 256 << (blockSizeKey - 8);
        }
        // -1 is returned for key 0, negative keys and keys above 15.
        return -1;
    }

    public static final void OtpTextField(l0.q_2 modifier, String otpText, int otpLength, xg.n_2 onOtpTextChange,
                                           Z.o_2 composer, int changed, int defaults) {
        int dirty;
        l0.q_2 fieldModifier;
        eg.c_2.E(otpText, "otpText");
        eg.c_2.E(onOtpTextChange, "onOtpTextChange");
        Z.s_2 composerImpl = (Z.s_2) composer;
        composerImpl.a0(864591455);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            fieldModifier = modifier;
        } else {
            dirty = changed;
            fieldModifier = modifier;
            if ((changed & 14) == 0) {
                dirty |= composerImpl.g(modifier) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(otpText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.e(otpLength) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(onOtpTextChange) ? 2048 : 1024;
        }
        // The body is skipped only when all four arguments are known to be unchanged (dirty & 5851
        // == 1170) and skipping is allowed.
        if ((dirty & 5851) == 1170 && composerImpl.E()) {
            composerImpl.T();
        } else {
            if ((defaults & 1) != 0) {
                fieldModifier = l0.n_2.b;
            }
            if ((defaults & 4) != 0) {
                // If not given, the length defaults to 4.
                otpLength = 4;
            }
            kg.w_2 unit = kg.w_2.a;
            composerImpl.Y(1665613640);
            boolean lengthChanged = (dirty & 896) == 256;
            boolean textChanged = (dirty & 112) == 32;
            Object rememberedEffect = composerImpl.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            // The effect is recreated whenever the text or the length changes, so it runs again
            // for each new value.
            if (lengthChanged || textChanged || rememberedEffect == empty) {
                rememberedEffect = new otp.OtpTextEffect(otpText, otpLength, null);
                composerImpl.i0(rememberedEffect);
            }
            composerImpl.r(false);
            Z.t_2.e(unit, (xg.n_2) rememberedEffect, composerImpl);
            X0.E_2 fieldValue = new X0.E_2(otpText, E_2.d(otpText.length(), otpText.length()), 4);
            l0_2 keyboardOptions = new l0_2(null, 8, 7, 115);
            composerImpl.Y(1665624141);
            boolean callbackChanged = (dirty & 7168) == 2048;
            boolean lengthChangedAgain = (dirty & 896) == 256;
            Object rememberedChange = composerImpl.O();
            // The change handler is keyed on the callback and the length, so it never keeps a
            // stale callback or length.
            if (callbackChanged || lengthChangedAgain || rememberedChange == empty) {
                rememberedChange = new n1_2(otpLength, onOtpTextChange, 3);
                composerImpl.i0(rememberedChange);
            }
            xg.k_2 onValueChange = (xg.k_2) rememberedChange;
            composerImpl.r(false);
            // (dirty << 6) & 896 shifts the modifier's change bits 2, 4 and 8 to 128, 256 and 512,
            // which is the slot of the field's third argument.
            O.k_2.a(fieldValue, onValueChange, fieldModifier, false, false, null, keyboardOptions, null, false, 0, 0, null, null, null, null, h0.b_2.c(30278421, new otp.OtpDecorationBox(otpLength, otpText), composerImpl), composerImpl, (dirty << 6) & 896 | 0x180000, 196608, 32696);
        }
        E0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new otp.OtpTextFieldRestart(fieldModifier, otpText, otpLength, onOtpTextChange, changed, defaults);
        }
    }

    // Removes "." and ".." segments from the path held between offset and limit.
    public static String removeDotSegments(StringBuilder sb, int offset, int limit) {
        int nextSegmentStart;
        int prevSegmentStart;
        // If the range is empty or inverted, the whole builder is returned unchanged.
        if (offset >= limit) {
            return sb.toString();
        }
        // A leading slash is kept and is not counted as part of the first segment.
        if (sb.charAt(offset) == '/') {
            offset++;
        }
        int i = offset;
        int segmentStart = i;
        // The loop runs up to and including i == limit, so the last segment is checked even though
        // no slash ends it. For example, "/a/b/../c" with offset 0 and limit 9 becomes "/a/c", and
        // "/a/." becomes "/a/".
        while (i <= limit) {
            if (i == limit) {
                nextSegmentStart = i;
            } else {
                if (sb.charAt(i) != '/') {
                    i++;
                    continue;
                }
                nextSegmentStart = i + 1;
            }
            int secondCharIndex = segmentStart + 1;
            if (i == secondCharIndex && sb.charAt(segmentStart) == '.') {
                sb.delete(segmentStart, nextSegmentStart);
                // limit shrinks by the number of characters removed, so it still marks the same
                // end point after the deletion. Text past limit is never changed.
                limit -= nextSegmentStart - segmentStart;
                // Scanning resumes at the same index, because the following segment has shifted
                // into it.
                i = segmentStart;
            } else if (i == segmentStart + 2 && sb.charAt(segmentStart) == '.' && sb.charAt(secondCharIndex) == '.') {
                // For "..", the previous segment starts one past the last slash before it.
                // Searching from segmentStart - 2 steps over the slash that ends that previous
                // segment. If there is no such slash, lastIndexOf returns -1 and the start becomes
                // 0.
                prevSegmentStart = sb.lastIndexOf("/", segmentStart - 2) + 1;
                int removeFrom;
                // Deletion never reaches before offset, so a ".." at the start removes only
                // itself: "/../a" becomes "/a".
                if (prevSegmentStart > offset) {
                    removeFrom = prevSegmentStart;
                } else {
                    removeFrom = offset;
                }
                sb.delete(removeFrom, nextSegmentStart);
                limit -= nextSegmentStart - removeFrom;
                segmentStart = prevSegmentStart;
                // Scanning restarts at the previous segment's start, which can be before offset. A
                // slash found there is passed over as an empty segment.
                i = prevSegmentStart;
            } else {
                i++;
            }
            segmentStart = i;
        }
        return sb.toString();
    }

    public static final void ProgressOverlay(Z.o_2 composer, int changed) {
        Z.s_2 composerImpl = (Z.s_2) composer;
        composerImpl.a0(1494228496);
        // Any change bit forces a recomposition. With changed 0 the body is skipped whenever
        // skipping is allowed, since there are no arguments to compare.
        if (changed != 0 || !composerImpl.E()) {
            l0.n_2 modifier = l0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            l0.i_2 center = l0.b_2.T;
            Q_2 outerPolicy = G.o_2.e(center, false);
            int outerHash = composerImpl.P;
            z0_2 outerLocals = composerImpl.n();
            l0.q_2 outerModifier = u9.b_2.c0(composerImpl, fillMaxSize);
            J0.l_2.h.getClass();
            J0.j_2 nodeFactory = J0.k_2.b;
            if (!(composerImpl.a instanceof Z.f_2)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, outerPolicy, J0.k_2.e);
            G_2.O0(composerImpl, outerLocals, J0.k_2.d);
            J0.i_2 setHash = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), outerHash)) {
                s2.b_2.n(outerHash, composerImpl, outerHash, setHash);
            }
            G_2.O0(composerImpl, outerModifier, J0.k_2.c);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            l0.q_2 backgroundModifier = androidx.compose.foundation.a_2.e(modifier, Wc.a_2.x(2131099755, composerImpl), N.f_2.a(15));
            l0.q_2 innerModifierSpec = androidx.compose.foundation.layout.c_2.q(backgroundModifier, center, 2);
            Q_2 innerPolicy = G.o_2.e(l0.b_2.x, false);
            int innerHash = composerImpl.P;
            z0_2 innerLocals = composerImpl.n();
            l0.q_2 innerModifier = u9.b_2.c0(composerImpl, innerModifierSpec);
            if (!(composerImpl.a instanceof Z.f_2)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, innerPolicy, J0.k_2.e);
            G_2.O0(composerImpl, innerLocals, J0.k_2.d);
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), innerHash)) {
                s2.b_2.n(innerHash, composerImpl, innerHash, setHash);
            }
            G_2.O0(composerImpl, innerModifier, J0.k_2.c);
            long indicatorColor = Wc.a_2.x(2131100568, composerImpl);
            float size = 90;
            // The 90 by 90 indicator has 20 of padding inside the rounded background and is
            // centered in the full-size box.
            r1_2.a(androidx.compose.foundation.layout.b_2.m(boxScope.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(modifier, size), size), center), 20), indicatorColor, 0.0f, 0L, 0, composerImpl, 0, 28);
            composerImpl.r(true);
            composerImpl.r(true);
        } else {
            composerImpl.T();
        }
        E0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new recompose.GroupRestart(changed, 6);
        }
    }

    // Clears the text size settings and strips matching spans from the text.
    public static void configureSpannable(l2.a_2 cueBuilder) {
        cueBuilder.k = -3.4028235E38f;
        cueBuilder.j = Integer.MIN_VALUE;
        CharSequence charSequence = cueBuilder.a;
        // Text without spans is left as it is, after the two fields above have been reset.
        if (charSequence instanceof Spanned) {
            if (!(charSequence instanceof Spannable)) {
                // A Spanned that is not Spannable is copied into a SpannableString so its spans
                // can be removed. From then on the builder holds the copy.
                cueBuilder.a = SpannableString.valueOf(charSequence);
            }
            CharSequence spannableText = cueBuilder.a;
            removeMatchingSpans((Spannable) spannableText, new p2.p_2(3));
        }
    }
}
