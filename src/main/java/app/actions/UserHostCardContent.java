/*
 * Builds the body of a host card: a row of fixed height with the host's avatar, name and username,
 * then an invite button whose enabled flag and colour follow a boolean MutableState. Three layout
 * nodes are emitted by hand: an outer row, an inner row and a column. Each goes through the same
 * sequence: applier check, c0, then m(nodeFactory) or l0() depending on O. After that, G_2.O0 sets
 * the measure policy and locals, s2.b_2.n writes the composite key when needed, and G_2.O0 sets
 * the modifier. A click sets the state to true, so the next composition disables the button.
 */
package app.actions;

import androidx.compose.material3.ButtonDefaults;
import G.X_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;

import Nh.G_2;

import O.CoHostInviteButtonContent;

import R0.O_2;

import W.C_2;
import W.w2_2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ellatro.core.data.friends.model.UserAvailableHost;

public final class UserHostCardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   /**
    * Must hold a non-null Boolean. It is unboxed for the enabled flag and for the colour choice,
    * and the click handler inverts it.
    */
   public final MutableState textState;
   public final kotlin.jvm.functions.Function0 onInvite;
   public final UserAvailableHost host;
   /**
    * minWidth and minHeight are only passed on to CoHostInviteButtonContent for the button's
    * content.
    */
   public final int minWidth;
   public final int minHeight;

   public UserHostCardContent(MutableState textState, kotlin.jvm.functions.Function0 onInvite, UserAvailableHost host, int minWidth, int minHeight) {
      super(3);
      this.textState = textState;
      this.onInvite = onInvite;
      this.host = host;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)receiver;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      eg.c_2.E(columnScope, "$this$Card");
      Z.s_2 composerImpl;
      // Skip recomposition when nothing changed
      if ((changed & 81) == 16) {
         composerImpl = Z.s_2.of(composer);
         if (composerImpl.E()) {
            composerImpl.T();
            return kotlin.Unit.INSTANCE;
         }
      }

      androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
      // The same 76 is passed through c_2.e for the outer row and, below, for the inner row.
      float rowHeight = 76;
      rowModifier = androidx.compose.foundation.layout.c_2.e(rowModifier, rowHeight);
      androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical startArrangement = G.j_2.g;
      androidx.compose.ui.Alignment.Vertical centerVertically = l0.b_2.Z;
      MeasurePolicy rowPolicy = X_2.a(startArrangement, centerVertically, composer, 54);
      composerImpl = Z.s_2.of(composer);
      // compositeKey, localMap and the materialized modifier are read again before each of the
      // three nodes, so each node gets the values current at its own position.
      int compositeKey = composerImpl.P;
      CompositionLocalMap localMap = composerImpl.n();
      androidx.compose.ui.Modifier materialized = u9.b_2.c0(composer, rowModifier);
      androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
      kotlin.jvm.functions.Function0 nodeFactory = J0.k_2.b;
      // Computed once and reused for all three nodes. If it is false, Wc.a_2.a0() runs and then
      // throw null raises NullPointerException, so no node is built.
      boolean hasApplier = composerImpl.a instanceof androidx.compose.runtime.Applier;
      // Outer row: avatar and host info on the left, invite button on the right
      if (!hasApplier) {
         Wc.a_2.a0();
         throw null;
      } else {
         composerImpl.c0();
         if (composerImpl.O) {
            composerImpl.m(nodeFactory);
         } else {
            composerImpl.l0();
         }

         kotlin.jvm.functions.Function2 setPolicy = J0.k_2.e;
         G_2.O0(composer, rowPolicy, setPolicy);
         kotlin.jvm.functions.Function2 setLocals = J0.k_2.d;
         G_2.O0(composer, localMap, setLocals);
         kotlin.jvm.functions.Function2 setCompositeKey = J0.k_2.f;
         // The key is written when O is set or when the value read by O() differs from
         // compositeKey; otherwise the write is skipped. The same test repeats for the inner row
         // and the column.
         if (composerImpl.O || !eg.c_2.v(composerImpl.O(), compositeKey)) {
            s2.b_2.n(compositeKey, composerImpl, compositeKey, setCompositeKey);
         }

         kotlin.jvm.functions.Function2 setModifier = J0.k_2.c;
         G_2.O0(composer, materialized, setModifier);
         androidx.compose.ui.Modifier innerRow = androidx.compose.foundation.layout.c_2.e(companion, rowHeight);
         // This 10 is the third of the four floats given to b_2.q, both here for the inner row and
         // again for the name column.
         float endPadding = 10;
         innerRow = app.ui.RowLayoutHelper.scopeOf(androidx.compose.foundation.layout.b_2.q(innerRow, 0.0F, 0.0F, endPadding, 0.0F, 11));
         rowPolicy = X_2.a(G.j_2.a, centerVertically, composer, 48);
         compositeKey = composerImpl.P;
         localMap = composerImpl.n();
         materialized = u9.b_2.c0(composer, innerRow);
         // Inner row: avatar and host name column
         if (!hasApplier) {
            Wc.a_2.a0();
            throw null;
         } else {
            composerImpl.c0();
            if (composerImpl.O) {
               composerImpl.m(nodeFactory);
            } else {
               composerImpl.l0();
            }

            G_2.O0(composer, rowPolicy, setPolicy);
            G_2.O0(composer, localMap, setLocals);
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), compositeKey)) {
               s2.b_2.n(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }

            G_2.O0(composer, materialized, setModifier);
            float avatarSize = 50;
            // The avatar gets 50 through both c_2.n and c_2.e, is clipped with N.f_2.a, and is
            // passed EmptyClickHandler.INSTANCE, whose invoke does nothing.
            androidx.compose.ui.Modifier avatarModifier = androidx.compose.foundation.a_2.l(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(companion, avatarSize), avatarSize), N.f_2.a), false, null, EmptyClickHandler.INSTANCE, 7);
            coil.request.ImageRequest.Builder imageRequest = new coil.request.ImageRequest.Builder((Context)composerImpl.l(AndroidCompositionLocals_androidKt.getLocalContext()));
            UserAvailableHost host = this.host;
            imageRequest.data(host.getHostPhoto());
            // One drawable serves as placeholder, error and fallback. In Coil, that means the same
            // image shows while loading, when loading fails and when getHostPhoto returns null.
            imageRequest.placeholder(2131232537);
            imageRequest.error(2131232537);
            imageRequest.fallback(2131232537);
            g4.f_2.a(imageRequest.build(), avatarModifier, composer, 1572920);
            // The 6 is used twice: for the spacer after the avatar and as the argument that builds
            // the button's RoundedCornerShape.
            float spacing = 6;
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(companion, spacing), composer);
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.b_2.q(app.ui.RowLayoutHelper.scopeOf(androidx.compose.foundation.layout.c_2.p(companion)), 0.0F, 0.0F, endPadding, 0.0F, 11);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = G.t_2.a(startArrangement, l0.b_2.b0, composer, 6);
            compositeKey = composerImpl.P;
            localMap = composerImpl.n();
            materialized = u9.b_2.c0(composer, columnModifier);
            // Column: host name and @username
            if (!hasApplier) {
               Wc.a_2.a0();
               throw null;
            } else {
               composerImpl.c0();
               if (composerImpl.O) {
                  composerImpl.m(nodeFactory);
               } else {
                  composerImpl.l0();
               }

               G_2.O0(composer, columnPolicy, setPolicy);
               G_2.O0(composer, localMap, setLocals);
               if (composerImpl.O || !eg.c_2.v(composerImpl.O(), compositeKey)) {
                  s2.b_2.n(compositeKey, composerImpl, compositeKey, setCompositeKey);
               }

               G_2.O0(composer, materialized, setModifier);
               String hostName = host.getHostName();
               String displayName;
               // A null name is shown as empty text instead of throwing.
               if (hostName == null) {
                  displayName = "";
               } else {
                  displayName = hostName;
               }

               w2_2.b(displayName, null, 0L, u9.b_2.P(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, R0.O_2.noFontPadding(), composer, 199680, 0, 65494);
               String username = V4.x_2.j("@", host.getHostUsername());
               long usernameSize = u9.b_2.P(12);
               w2_2.b(username, null, s0.w_2.d, usernameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
               // There are three r(true) calls in all, two here and one after the button, and they
               // pair with the three c0 calls. The button is emitted after these two, in the outer
               // row.
               composerImpl.r(true);
               composerImpl.r(true);
               MutableState state = this.textState;
               // Example: state false gives an enabled button with colour 2131100568. After a
               // click flips it to true, the next composition passes enabled false and colour
               // 2131099753.
               boolean buttonEnabled = !(Boolean)state.getValue();
               androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(companion, 80), 36);
               androidx.compose.foundation.shape.RoundedCornerShape buttonShape = N.f_2.a(spacing);
               ButtonDefaults buttonDefaults = C_2.a;
               int colorId;
               if ((Boolean)state.getValue()) {
                  colorId = 2131099753;
               } else {
                  colorId = 2131100568;
               }

               androidx.compose.material3.ButtonColors buttonColors = C_2.a(Wc.a_2.x(colorId, composer), 0L, 0L, 0L, composer, 14);
               composerImpl.Y(2016999190);
               kotlin.jvm.functions.Function0 onInvite = this.onInvite;
               // The handler is rebuilt only when composerImpl.g(onInvite) is true or the slot
               // read by O() equals Z.n_2.x; otherwise the stored instance is reused. The
               // Y(2016999190) call is matched by the r(false) after it.
               boolean callbackChanged = composerImpl.g(onInvite);
               Object remembered = composerImpl.O();
               // Remembered click handler: toggles the state, then runs the callback
               if (callbackChanged || remembered == Z.n_2.x) {
                  // Argument order matters here. (state, action) selects mode 1, while (action,
                  // state) would select mode 0, which sets false after the call instead of
                  // flipping the state.
                  remembered = new ToggleStateAction(state, onInvite);
                  composerImpl.i0(remembered);
               }

               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)remembered;
               composerImpl.r(false);
               // The button content is a CoHostInviteButtonContent wrapped by h0.b_2.c under key
               // 703416058. It receives the same state object that drives the button's enabled
               // flag and colour.
               s.b_2.m(onClick, buttonModifier, buttonEnabled, buttonShape, buttonColors, null, null, null, null, h0.b_2.c(703416058, new CoHostInviteButtonContent(state, this.minWidth, this.minHeight), composer), composer, 805306416, 480);
               composerImpl.r(true);
               return kotlin.Unit.INSTANCE;
            }
         }
      }
   }
}
