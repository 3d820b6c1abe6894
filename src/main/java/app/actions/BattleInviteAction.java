/*
 * Packs two unrelated actions into one Function0, and the constructor used decides which one runs.
 * The form taking two booleans first sets mode 0 and handles a battle-invite click. The form
 * taking an overlay sets mode 1 and syncs the camera effects list and intensity controls. invoke
 * calls performAction in both cases, which switches on mode. The view and list fields hold
 * different types in each mode and are cast back there, so the mode and the field contents must
 * come from the same constructor.
 */
package app.actions;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import app.display.AnalyticsClickEvent;
import com.fenriro.sdk.cameraui.R;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.core.effects.CheckableArEffect;

import java.util.Iterator;
import java.util.List;

public final class BattleInviteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   /**
    * Set only by the constructors: 0 for the invite click and 1 for the overlay sync. Any value
    * other than 0 takes the overlay path.
    */
   public final int mode;
   public final Object view;
   public final Object list;
   public final boolean withdraw;
   public final boolean enabled;

   public BattleInviteAction(CameraOverlayView overlay, List effects, boolean scrollAlways, boolean updateIntensity) {
      super(0);
      this.mode = 1;
      this.view = overlay;
      this.list = effects;
      this.withdraw = scrollAlways;
      this.enabled = updateIntensity;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            this.performAction();
            return kotlin.Unit.INSTANCE;
         default:
            performAction();
            return kotlin.Unit.INSTANCE;
      }
   }

   public BattleInviteAction(boolean withdraw, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onEvent) {
      super(0);
      this.mode = 0;
      this.withdraw = withdraw;
      this.enabled = enabled;
      this.view = onClick;
      this.list = onEvent;
   }

   public final void performAction() {
      switch (this.mode) {
         case 0:
            // Runs unless both flags are true. With withdraw true and enabled false, onClick runs
            // and WITHDRAW_BATTLE_INVITE is reported. With withdraw false, SEND_BATTLE_INVITE is
            // reported. With both true, nothing happens.
            if (!this.withdraw || !this.enabled) {
               ((kotlin.jvm.functions.Function0)this.view).invoke();
               kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1)this.list;
               AnalyticsClickEvent event;
               if (this.withdraw) {
                  event = AnalyticsClickEvent.WITHDRAW_BATTLE_INVITE;
               } else {
                  event = AnalyticsClickEvent.SEND_BATTLE_INVITE;
               }

               onEvent.invoke(event);
            }
            break;
         default:
            CameraOverlayView overlay = (CameraOverlayView)this.view;
            List effects = (List)this.list;
            boolean scrollAlways = this.withdraw;
            boolean updateIntensity = this.enabled;
            int index = CameraOverlayView.DEFAULT_ID;
            Iterator iterator = ((Iterable)effects).iterator();
            Object found;

            // First effect that is marked as checked
            while(true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               Object next = iterator.next();
               if (((CheckableArEffect)next).checked) {
                  found = next;
                  break;
               }
            }

            CheckableArEffect checked = (CheckableArEffect)found;
            if (checked != null) {
               // indexOf returns the first position whose element equals the checked effect.
               index = effects.indexOf(checked);
            } else {
               // With no checked effect the index is -1, so the scroll below does not run.
               index = -1;
            }

            // Position 0 scrolls only with scrollAlways. For example, index 3 always scrolls,
            // index 0 scrolls only when scrollAlways is true, and -1 never scrolls.
            if (index > 0 || (scrollAlways && index >= 0)) {
               ((RecyclerView)overlay.findViewById(R.id.cameraEffectsRecyclerView)).smoothScrollToPosition(index);
            }

            // Skipped unless both updateIntensity and the overlay's lutIntensityEnabled are set.
            // The selected item comes from the adapter, not from the checked effect found above.
            if (updateIntensity && overlay.lutIntensityEnabled) {
               CheckableArEffect selected = overlay.getEffectsAdapter().findSelectedItem();
               String uri = null;
               if (selected != null) {
                  ArEffect effect = selected.arEffect;
                  if (effect != null) {
                     uri = effect.getUri();
                  }
               }

               // A null URI and a zero-length URI both count as missing, and either case disables
               // the label and the seek bar.
               boolean hasUri = !(uri == null || uri.length() == 0);
               ((TextView)overlay.findViewById(R.id.lutIntensityTextView)).setEnabled(hasUri);
               ((AppCompatSeekBar)overlay.findViewById(R.id.lutIntensitySeekBar)).setEnabled(hasUri);
               AppCompatSeekBar seekBar = (AppCompatSeekBar)overlay.findViewById(R.id.lutIntensitySeekBar);
               int progress;
               // With a URI the bar starts at half its maximum, and without one at the maximum.
               // For a maximum of 100 that is 50 versus 100.
               if (hasUri) {
                  progress = ((AppCompatSeekBar)overlay.findViewById(R.id.lutIntensitySeekBar)).getMax() / 2;
               } else {
                  progress = ((AppCompatSeekBar)overlay.findViewById(R.id.lutIntensitySeekBar)).getMax();
               }

               seekBar.setProgress(progress);
            }
      }

   }
}
