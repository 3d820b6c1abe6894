/*
 * Binds a LinearLayout-rooted form to thirteen typed fields: the root and twelve child views,
 * including an edit text, two buttons and five text views. bind walks fourteen ids one after
 * another and records each in i before its lookup. It constructs the holder only when all are
 * present; otherwise a NullPointerException names the first id that came back null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

import androidx.viewbinding.ViewBindings;

/** ViewBinding-compatible binding for form layout. */
public final class FormLayout implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final AppCompatTextView label1;
  @NonNull
  public final AppCompatTextView label2;
  @NonNull
  public final AppCompatButton actionButton;
  @NonNull
  public final AppCompatImageView image;
  @NonNull
  public final AppCompatEditText input;
  @NonNull
  public final AppCompatTextView label3;
  @NonNull
  public final AppCompatButton button;
  @NonNull
  public final AppCompatTextView label4;
  @NonNull
  public final AppCompatTextView label5;
  @NonNull
  public final LinearLayout footer;

  /**
   * Assigns the arguments directly with no run-time null checks. Code that builds a FormLayout by
   * hand must supply a real view for every field.
   */
  public FormLayout(@NonNull LinearLayout root, @NonNull AppCompatImageView icon,
      @NonNull TextView subtitle, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatImageView image, @NonNull AppCompatEditText input,
      @NonNull AppCompatTextView label3, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5,
      @NonNull LinearLayout footer) {
    this.root = root;
    this.icon = icon;
    this.subtitle = subtitle;
    this.label1 = label1;
    this.label2 = label2;
    this.actionButton = actionButton;
    this.image = image;
    this.input = input;
    this.label3 = label3;
    this.button = button;
    this.label4 = label4;
    this.label5 = label5;
    this.footer = footer;
  }

  @NonNull
  public static FormLayout bind(@NonNull View root) {
    // The first lookup is the outermost condition. If it fails, none of the later ids are searched
    // and the error names R.id.cardImageDividerWrap.
    int i = R.id.cardImageDividerWrap;
    FrameLayout cardImageDividerWrap = ViewBindings.findChildViewById(root, R.id.cardImageDividerWrap);
    if (cardImageDividerWrap != null) {
      i = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
      if (icon != null) {
        i = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(root, R.id.subtitle);
        if (subtitle != null) {
          i = R.id.label1;
          AppCompatTextView label1 = ViewBindings.findChildViewById(root, R.id.label1);
          if (label1 != null) {
            i = R.id.label2;
            AppCompatTextView label2 = ViewBindings.findChildViewById(root, R.id.label2);
            if (label2 != null) {
              i = R.id.actionButton;
              AppCompatButton actionButton = ViewBindings.findChildViewById(root, R.id.actionButton);
              if (actionButton != null) {
                i = R.id.image;
                AppCompatImageView image = ViewBindings.findChildViewById(root, R.id.image);
                if (image != null) {
                  i = R.id.input;
                  AppCompatEditText input = ViewBindings.findChildViewById(root, R.id.input);
                  if (input != null) {
                    i = R.id.label3;
                    AppCompatTextView label3 = ViewBindings.findChildViewById(root, R.id.label3);
                    if (label3 != null) {
                      // This id is a bare number rather than an R.id constant. The message still
                      // resolves it to a resource name if it is the one missing.
                      i = 2131362722;
                      AppCompatImageView progress = ViewBindings.findChildViewById(root, 2131362722);
                      if (progress != null) {
                        i = R.id.button;
                        AppCompatButton button = ViewBindings.findChildViewById(root, R.id.button);
                        if (button != null) {
                          i = R.id.label4;
                          AppCompatTextView label4 = ViewBindings.findChildViewById(root, R.id.label4);
                          if (label4 != null) {
                            i = R.id.label5;
                            AppCompatTextView label5 = ViewBindings.findChildViewById(root, R.id.label5);
                            if (label5 != null) {
                              i = R.id.cardFooter;
                              LinearLayout cardFooter = ViewBindings.findChildViewById(root, R.id.cardFooter);
                              if (cardFooter != null) {
                                // footer receives the view found under R.id.cardFooter. The root
                                // cast to LinearLayout happens only here, so a root of another
                                // class throws ClassCastException only once all children are
                                // found.
                                return new FormLayout((LinearLayout) root, icon, subtitle, label1,
                                    label2, actionButton, image, input, label3, button, label4, label5, cardFooter);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if icon and subtitle are found but label1 is not, i was last set to R.id.label1
    // and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }


  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
