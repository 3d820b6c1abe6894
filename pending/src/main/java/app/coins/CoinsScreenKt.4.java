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
}
