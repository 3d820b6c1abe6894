/*
 * Binds a settings layout that holds switches, keeping the root and four of the views its bind
 * method finds. Eight other ids are only checked for presence and type, so the layout must contain
 * them for bind to succeed. A missing view stops bind with a NullPointerException naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchSettingsBinding implements ViewBinding {
  /**
   * This field is named rootView rather than root as in the other bindings, and getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat cameraSwitch;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final SwitchCompat micSwitch;

  @NonNull
  public final SwitchCompat notifySwitch;

  public SwitchSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat cameraSwitch, @NonNull AppCompatImageView iconImage,
      @NonNull SwitchCompat micSwitch, @NonNull SwitchCompat notifySwitch) {
    this.rootView = rootView;
    this.cameraSwitch = cameraSwitch;
    this.iconImage = iconImage;
    this.micSwitch = micSwitch;
    this.notifySwitch = notifySwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in ascending id order, and each one updates id first. If, say, the lookup for
   * 2131362010 returns null, cameraSwitch is never kept, the block breaks, and the message names
   * that id.
   */
  @NonNull
  public static SwitchSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361812;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131362009;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131362010;
      SwitchCompat cameraSwitch = (SwitchCompat) m2.c_2.b0(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = 2131362011;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      // This check expects a FrameLayout, unlike the AppCompatTextView checks around it, and the
      // cast throws ClassCastException if the view under this id is of another class.
      id = 2131362034;
      if ((FrameLayout) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131362200;
      AppCompatImageView iconImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362540;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131362541;
      SwitchCompat micSwitch = (SwitchCompat) m2.c_2.b0(rootView, id);
      if (micSwitch == null) {
        break missingId;
      }

      id = 2131362542;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363234;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363235;
      SwitchCompat notifySwitch = (SwitchCompat) m2.c_2.b0(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = 2131363236;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all twelve lookups have
      // succeeded.
      return new SwitchSettingsBinding((ConstraintLayout) rootView, cameraSwitch, iconImage,
          micSwitch, notifySwitch);
    }
    // Reached only through a break, this line turns the failing id into a readable resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
