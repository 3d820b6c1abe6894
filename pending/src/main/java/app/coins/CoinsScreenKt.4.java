package app.coins;

import auth.result.ApiResult;
import app.ui.animation.ViewHideAnimatorListener;
import app.blockedusers.BlockedUsersViewState;
import app.chat.nav.ChatScreenRestart;
import navigation.DestinationListener;
import navigation.NavHostBuilder;
import app.screens.ActionHolder;
import app.screens.ChatLoadLambda;
import app.screens.ScreenContent;
import app.collect.ComposableContent;
import app.common.ScreenComposable;
import app.compose.ChatRouteRestartLambda;
import app.actions.LazyViewModelFactory;
import app.feature.actions.ScaffoldContentLambda;
import app.pelrovan.GiftAnimationStep;
import app.ui.goals.GoalsScreenLambda;
import app.ui.goals.LabelLambda;
import app.lazy.ComposeContentLambda;
import app.feed.compose.NavActionLambda;
import app.compose.content.UserLevelSheetLambda;
import app.ui.compose.NavigationActions;
import app.text.StyledTextRestartLambda;

import B.P0_2;

import W.A1_2;
import W.w2_2;

import W0.D_2;
import Y3.I_2;

import Z.E0_2;
import Z.o0_2;
import Z.x1_2;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.app.ellatro.features.chat.viewmodel.ChatViewModel;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import app.graphics2.U;

import app.navigation2.J_2;

// Static helpers and Compose screens: image loader wiring, buffer, track selection, cursor and view
// helpers, and the chat, account, blocked users and confirmation dialog screens.
public abstract class CoinsScreenKt {

	public static final l4.o_2 buildDependencies(Context context) {
		I_2 builder = new I_2();
		// Only the application context is stored, so passing an Activity does not tie the result
		// to it.
		Context applicationContext = context.getApplicationContext();
		builder.a = applicationContext;
		w4.c_2 defaults = A4.e_2.a;
		builder.b = defaults;
		builder.c = null;
		builder.d = null;
		builder.e = null;
		builder.f = null;
		builder.g = null;
		builder.h = new A4.k_2();
		builder.i = null;
		kg.p_2 memoryCacheProvider = Nf.a_2.N0(new l4.g_2(builder, 0));
		kg.p_2 diskCacheProvider = Nf.a_2.N0(new l4.g_2(builder, 1));
		kg.p_2 poolFactory = Nf.a_2.N0(l4.h_2.x);
		r.a_2 eventListenerFactory = l4.e_2.K;
		lg.w_2 emptyList = lg.w_2.x;
		// All five lists start empty.
		l4.c_2 componentRegistry = new l4.c_2(emptyList, emptyList, emptyList, emptyList, emptyList);
		A4.k_2 options = (A4.k_2) builder.h;
		V4.x_2.y(builder.i);

		return new l4.o_2(
			applicationContext,
			defaults,
			memoryCacheProvider,
			diskCacheProvider,
			poolFactory,
			eventListenerFactory,
			componentRegistry,
			options);
	}

	public static final void confirmDialog(int title, int message, int buttonText, xg.a_2 onDismissRequest, xg.a_2 onConfirmButtonClick, Z.o_2 composer, int changed) {
		eg.c_2.E(onDismissRequest, "onDismissRequest");
		eg.c_2.E(onConfirmButtonClick, "onConfirmButtonClick");
		Z.s_2 composerImpl = (Z.s_2) composer;
		composerImpl.a0(991890129);
		int dirty = changed;
		// A field is filled only when the caller left it as zero. The check result then puts 4 (or
		// 32, 256, 2048, 16384 for later parameters) on true and 2 (or 16, 128, 1024, 8192) on
		// false.
		if ((changed & 0xe) == 0) {
			dirty = composerImpl.e(title) ? 4 | changed : changed | 2;
		}
		if ((changed & 0x70) == 0) {
			dirty |= composerImpl.e(message) ? 32 : 16;
		}
		if ((changed & 0x380) == 0) {
			dirty |= composerImpl.e(buttonText) ? 256 : 128;
		}
		if ((changed & 0x1c00) == 0) {
			dirty |= composerImpl.i(onDismissRequest) ? 2048 : 1024;
		}
		if ((changed & 0xe000) == 0) {
			dirty |= composerImpl.i(onConfirmButtonClick) ? 16384 : 8192;
		}
		// Each parameter owns a 3-bit field, and 9362 is 2 + 16 + 128 + 1024 + 8192. So this
		// branch is taken only when all five fields hold the 2 marker and bit 0 of dirty is clear.
		if ((dirty & 0xb6db) == 9362 && composerImpl.E()) {
			composerImpl.T();
		} else {
			l0.q_2 modifier = androidx.compose.foundation.layout.b_2.m(l0.n_2.b, 20);
			composerImpl.Y(-73963076);
			// The cached dismiss handler is replaced only when the onDismissRequest field holds
			// 2048 or the slot still holds the empty marker. Otherwise the earlier instance is
			// reused.
			boolean changed2 = (dirty & 0x1c00) == 2048;
			Object value = composerImpl.O();
			if (changed2 || value == Z.n_2.x) {
				value = new LazyViewModelFactory(21, onDismissRequest);
				composerImpl.i0(value);
			}
			xg.a_2 dismissHandler = (xg.a_2) value;
			composerImpl.r(false);
			s.a_2.b(
				dismissHandler,
				h0.b_2.c(-334283895, new ComposableContent(buttonText, onDismissRequest, onConfirmButtonClick), composerImpl),
				modifier,
				h0.b_2.c(83604807, new ScreenContent(2, onDismissRequest), composerImpl),
				null,
				h0.b_2.c(501493509, new ScreenComposable(title, 4), composerImpl),
				h0.b_2.c(-1437045788, new ScreenComposable(message, 5), composerImpl),
				null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772976, 0, 16272);
		}
		E0_2 scope = composerImpl.u();
		if (scope != null) {
			scope.d = new LabelLambda(title, message, buttonText, onDismissRequest, onConfirmButtonClick, changed);
		}
	}
}
