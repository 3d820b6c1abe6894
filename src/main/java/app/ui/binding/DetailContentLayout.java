/*
 * Binds a ConstraintLayout-rooted detail screen to twelve typed fields: the root plus eleven child
 * views. bind performs seventeen lookups in a fixed nested order and returns only if every one
 * finds a view. Several fields take a view found under a differently named id, and the innermost
 * constructor call is the one place that maps lookups to fields. Any miss throws a
 * NullPointerException naming the id held in i at that moment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

/** ViewBinding-compatible binding for detail content layout. */
public final class DetailContentLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final ImageView image;
  @NonNull
  public final AppCompatEditText input;
  @NonNull
  public final AppCompatTextView label;
  @NonNull
  public final ConstraintLayout contentPanel;
  @NonNull
  public final AppCompatImageView avatar;
  @NonNull
  public final AppCompatTextView label2;
  @NonNull
  public final AppCompatTextView label3;
  @NonNull
  public final ShapeableImageView photo;

  public DetailContentLayout(@NonNull ConstraintLayout root, @NonNull AppCompatTextView title,
      @NonNull RecyclerView list, @NonNull AppCompatImageView icon, @NonNull ImageView image,
      @NonNull AppCompatEditText input, @NonNull AppCompatTextView label,
      @NonNull ConstraintLayout contentPanel, @NonNull AppCompatImageView avatar,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
      @NonNull ShapeableImageView photo) {
    this.root = root;
    this.title = title;
    this.list = list;
    this.icon = icon;
    this.image = image;
    this.input = input;
    this.label = label;
    this.contentPanel = contentPanel;
    this.avatar = avatar;
    this.label2 = label2;
    this.label3 = label3;
    this.photo = photo;
  }

  @NonNull
  public static DetailContentLayout bind(@NonNull View root) {
    // i is updated before each lookup, so when several ids are absent the error names only the
    // first in this order. Moving a lookup changes which id is reported.
    int i = R.id.cardImageDividerWrap;
    FrameLayout cardImageDividerWrap = ViewBindings.findChildViewById(root, R.id.cardImageDividerWrap);
    if (cardImageDividerWrap != null) {
      i = R.id.action;
      AppCompatTextView action = ViewBindings.findChildViewById(root, R.id.action);
      if (action != null) {
        i = R.id.cards;
        RecyclerView cards = ViewBindings.findChildViewById(root, R.id.cards);
        if (cards != null) {
          i = R.id.header;
          AppCompatTextView header = ViewBindings.findChildViewById(root, R.id.header);
          if (header != null) {
            i = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
            if (icon != null) {
              i = R.id.input_area;
              ConstraintLayout inputArea = ViewBindings.findChildViewById(root, R.id.input_area);
              if (inputArea != null) {
                i = R.id.input_area2;
                ConstraintLayout inputArea2 = ViewBindings.findChildViewById(root, R.id.input_area2);
                if (inputArea2 != null) {
                  i = R.id.message;
                  ImageView message = ViewBindings.findChildViewById(root, R.id.message);
                  if (message != null) {
                    i = R.id.name;
                    AppCompatEditText name = ViewBindings.findChildViewById(root, R.id.name);
                    if (name != null) {
                      i = 2131362904;
                      // The id here is a bare number rather than an R.id constant. The error
                      // message still resolves it to a resource name through getResources.
                      AppCompatTextView subtitle = ViewBindings.findChildViewById(root, 2131362904);
                      if (subtitle != null) {
                        i = R.id.content_panel;
                        ConstraintLayout contentPanel = ViewBindings.findChildViewById(root, R.id.content_panel);
                        if (contentPanel != null) {
                          i = R.id.profilePic;
                          AppCompatImageView profilePic = ViewBindings.findChildViewById(root, R.id.profilePic);
                          if (profilePic != null) {
                            i = R.id.version2;
                            AppCompatTextView version2 = ViewBindings.findChildViewById(root, R.id.version2);
                            if (version2 != null) {
                              i = R.id.version3;
                              AppCompatTextView version3 = ViewBindings.findChildViewById(root, R.id.version3);
                              if (version3 != null) {
                                i = R.id.status;
                                AppCompatTextView status = ViewBindings.findChildViewById(root, R.id.status);
                                if (status != null) {
                                  i = R.id.season_badge;
                                  // Typed as plain View, so any view class is accepted under this
                                  // id.
                                  View seasonBadge = ViewBindings.findChildViewById(root, R.id.season_badge);
                                  if (seasonBadge != null) {
                                    i = R.id.thumb;
                                    ShapeableImageView thumb = ViewBindings.findChildViewById(root, R.id.thumb);
                                    if (thumb != null) {
                                      // The field mapping goes by argument position. title gets
                                      // the view under R.id.action and list gets the cards
                                      // RecyclerView. image gets the one under R.id.message, input
                                      // gets the edit text under R.id.name, and label gets the
                                      // text view from the numeric id. avatar gets the profilePic
                                      // view, label2 and label3 get the version2 and version3
                                      // views, and photo gets the thumb view. Swapping two
                                      // arguments of the same type would still compile, so the
                                      // order must match the constructor's parameters.
                                      return new DetailContentLayout((ConstraintLayout) root, action, cards, icon, message, name, subtitle, contentPanel, profilePic, version2, version3, thumb);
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
        }
      }
    }
    // The failure is an unchecked NullPointerException, so callers that want to handle a bind
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
