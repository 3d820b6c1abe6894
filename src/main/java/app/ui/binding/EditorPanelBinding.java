/*
 * Resolves the child views of an inflated editor layout by resource id and exposes them as public
 * fields through a ViewBinding. The static bind method walks a fixed chain of required lookups. It
 * stops at the first view that is absent and reports that view's resource name in a
 * NullPointerException. When every lookup succeeds, bind hands the views to the constructor, which
 * only stores them. After construction, bind fills three mutable fields from lookups that are not
 * null-checked, so those fields may be null. The header field is itself a nested CardItemBinding,
 * built from an included view partway through the chain.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.app.ellatro.features.custom.views.CustomCircleProgressBarIndicator;
import com.app.ellatro.features.custom.views.EditorOptionView;
import com.app.ellatro.features.custom.views.HorizontalCarouselRecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other bindings in this package, the class is not final and three of its fields are
 * mutable. A caller that builds it through the constructor gets audioLayout, speedText and
 * liveBroadcastButton as null until it assigns them.
 */
public class EditorPanelBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final EditorOptionView filterOption;

    public final EditorOptionView speedOption;

    public final EditorOptionView trimOption;

    public final Group controlsGroup;

    public final Group labelsGroup;

    public final Group actionsGroup;

    public final Group overlayGroup;

    public final Group toolsGroup;

    /**
     * Wraps the included layout found under R.id.header; that layout's own child views are
     * resolved by CardItemBinding.bind, not by this class.
     */
    public final CardItemBinding header;

    public final TextView durationText;

    public final TextView hintText;

    public final TextView exportText;

    public final TextView subtitleText;

    public final TextView effectText;

    public final TextView filterText;

    public final TextView titleText;

    public final TextView trimText;

    public final TextView volumeText;

    public final CustomCircleProgressBarIndicator progressIndicator;

    public final SurfaceView previewSurface;

    public final HorizontalCarouselRecyclerView carouselRecycler;

    public final ImageView closeIcon;

    public final ImageView effectIcon;

    public final ImageView playIcon;

    public final ImageView thumbnailImage;

    public final ImageView volumeIcon;

    /** The recorder screen's views that the first commit's binding form lacks (CreateVideoFragment binds them). */
    public AudioLayoutBinding audioLayout;

    /**
     * Set only by bind, after construction, from a lookup with no null check, so it is null when
     * the layout has no R.id.speed_text view.
     */
    public TextView speedText;

    /**
     * Like speedText, it is assigned after construction from R.id.live_broadcast_button and left
     * null when that view is absent.
     */
    public ImageView liveBroadcastButton;

    /**
     * Stores each argument in a field without checking for null. Because bind passes its lookups
     * positionally, the parameter order here decides which found view lands in which field.
     */
    public EditorPanelBinding(ConstraintLayout root, TextView titleText, CardItemBinding header, TextView subtitleText, TextView durationText, ImageView thumbnailImage, ImageView playIcon, ImageView closeIcon, EditorOptionView speedOption, TextView volumeText, ImageView volumeIcon, TextView filterText, TextView effectText, ImageView effectIcon, TextView exportText, Group toolsGroup, EditorOptionView filterOption, HorizontalCarouselRecyclerView carouselRecycler, Group controlsGroup, Group overlayGroup, CustomCircleProgressBarIndicator progressIndicator, SurfaceView previewSurface, EditorOptionView trimOption, TextView trimText, Group labelsGroup, Group actionsGroup, TextView hintText) {
        this.root = root;
        this.titleText = titleText;
        this.header = header;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.thumbnailImage = thumbnailImage;
        this.playIcon = playIcon;
        this.closeIcon = closeIcon;
        this.speedOption = speedOption;
        this.volumeText = volumeText;
        this.volumeIcon = volumeIcon;
        this.filterText = filterText;
        this.effectText = effectText;
        this.effectIcon = effectIcon;
        this.exportText = exportText;
        this.toolsGroup = toolsGroup;
        this.filterOption = filterOption;
        this.carouselRecycler = carouselRecycler;
        this.controlsGroup = controlsGroup;
        this.overlayGroup = overlayGroup;
        this.progressIndicator = progressIndicator;
        this.previewSurface = previewSurface;
        this.trimOption = trimOption;
        this.trimText = trimText;
        this.labelsGroup = labelsGroup;
        this.actionsGroup = actionsGroup;
        this.hintText = hintText;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor; bind takes it from the view it was
     * given, so it is the root of the bound hierarchy.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Expects the root of an inflated layout. Each required id is looked up in turn, and the
     * nested ifs reach the constructor only when all of them are found. A view found under the
     * wrong class throws ClassCastException at its own cast. A root that is not a ConstraintLayout
     * throws at the cast in the constructor call, after every lookup has passed.
     */
    public static EditorPanelBinding bind(View view) {
        // Holds the id of the lookup just attempted, so when the chain breaks it names the first
        // missing view rather than a later one.
        int id;
        id = com.app.ellatro.R.id.title;
        // ViewBindings.findChildViewById searches below the given view and returns null when
        // nothing carries the id; each following null check tests for that.
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = com.app.ellatro.R.id.header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView != null) {
                // The header is bound as soon as its container is found, before the remaining
                // lookups, so its binding is built even when a later view turns out missing and
                // bind throws.
                CardItemBinding header = CardItemBinding.bind(headerView);
                id = com.app.ellatro.R.id.stat;
                TextView stat = (TextView) ViewBindings.findChildViewById(view, id);
                if (stat != null) {
                    id = com.app.ellatro.R.id.footer;
                    TextView footer = (TextView) ViewBindings.findChildViewById(view, id);
                    if (footer != null) {
                        id = com.app.ellatro.R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (image != null) {
                            id = com.app.ellatro.R.id.play;
                            ImageView play = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (play != null) {
                                id = com.app.ellatro.R.id.close;
                                ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (close != null) {
                                    id = com.app.ellatro.R.id.pick_option;
                                    // The view under R.id.pick_option ends up as speedOption, and
                                    // the one under R.id.note as volumeText; the constructor call
                                    // at the end of the chain fixes this pairing by argument
                                    // position.
                                    EditorOptionView pickOption = (EditorOptionView) ViewBindings.findChildViewById(view, id);
                                    if (pickOption != null) {
                                        id = com.app.ellatro.R.id.note;
                                        TextView note = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (note != null) {
                                            id = com.app.ellatro.R.id.note_card;
                                            // A layout without a CardView under R.id.note_card
                                            // fails here, before the note icon is looked up, and
                                            // the exception names note_card.
                                            CardView noteCard = (CardView) ViewBindings.findChildViewById(view, id);
                                            if (noteCard != null) {
                                                id = com.app.ellatro.R.id.note_icon;
                                                ImageView noteIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (noteIcon != null) {
                                                    id = com.app.ellatro.R.id.filter_label;
                                                    TextView filterLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (filterLabel != null) {
                                                        id = com.app.ellatro.R.id.effect_label;
                                                        TextView effectLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (effectLabel != null) {
                                                            id = com.app.ellatro.R.id.effect_icon;
                                                            ImageView effectIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (effectIcon != null) {
                                                                id = com.app.ellatro.R.id.export;
                                                                TextView export = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (export != null) {
                                                                    id = com.app.ellatro.R.id.group;
                                                                    // The Group under R.id.group becomes toolsGroup, and
                                                                    // the EditorOptionView under R.id.effect_option,
                                                                    // looked up next, becomes filterOption.
                                                                    Group group = (Group) ViewBindings.findChildViewById(view, id);
                                                                    if (group != null) {
                                                                        id = com.app.ellatro.R.id.effect_option;
                                                                        EditorOptionView effectOption = (EditorOptionView) ViewBindings.findChildViewById(view, id);
                                                                        if (effectOption != null) {
                                                                            id = com.app.ellatro.R.id.carousel_recycler;
                                                                            HorizontalCarouselRecyclerView carouselRecycler = (HorizontalCarouselRecyclerView) ViewBindings.findChildViewById(view, id);
                                                                            if (carouselRecycler != null) {
                                                                                id = com.app.ellatro.R.id.controls_group;
                                                                                Group controlsGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                                if (controlsGroup != null) {
                                                                                    id = com.app.ellatro.R.id.background;
                                                                                    // The Group under R.id.background is the one stored
                                                                                    // as overlayGroup.
                                                                                    Group background = (Group) ViewBindings.findChildViewById(view, id);
                                                                                    if (background != null) {
                                                                                        id = com.app.ellatro.R.id.progress_indicator;
                                                                                        CustomCircleProgressBarIndicator progressIndicator = (CustomCircleProgressBarIndicator) ViewBindings.findChildViewById(view, id);
                                                                                        if (progressIndicator != null) {
                                                                                            id = com.app.ellatro.R.id.preview_surface;
                                                                                            SurfaceView previewSurface = (SurfaceView) ViewBindings.findChildViewById(view, id);
                                                                                            if (previewSurface != null) {
                                                                                                id = com.app.ellatro.R.id.switchText;
                                                                                                // The EditorOptionView under R.id.switchText becomes
                                                                                                // trimOption, and the TextView under
                                                                                                // R.id.subtitleText becomes trimText. The
                                                                                                // subtitleText field instead receives the view found
                                                                                                // under R.id.stat.
                                                                                                EditorOptionView switchText = (EditorOptionView) ViewBindings.findChildViewById(view, id);
                                                                                                if (switchText != null) {
                                                                                                    id = com.app.ellatro.R.id.subtitleText;
                                                                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (subtitleText != null) {
                                                                                                        id = com.app.ellatro.R.id.labels_group;
                                                                                                        Group labelsGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                                                        if (labelsGroup != null) {
                                                                                                            id = com.app.ellatro.R.id.actions_group;
                                                                                                            Group actionsGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                                                            if (actionsGroup != null) {
                                                                                                                id = com.app.ellatro.R.id.action_hint;
                                                                                                                TextView actionHint = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (actionHint != null) {
                                                                                                                    // The remaining pairs by position are: title to
                                                                                                                    // titleText, footer to durationText, image to
                                                                                                                    // thumbnailImage, play to playIcon, close to
                                                                                                                    // closeIcon, noteIcon to volumeIcon, filterLabel to
                                                                                                                    // filterText, effectLabel to effectText, export to
                                                                                                                    // exportText and actionHint to hintText. Reordering
                                                                                                                    // arguments of the same type here moves views
                                                                                                                    // between fields without a compile error.
                                                                                                                    EditorPanelBinding binding = new EditorPanelBinding((ConstraintLayout) view, title, header, stat, footer, image, play, close, pickOption, note, noteIcon, filterLabel, effectLabel, effectIcon, export, group, effectOption, carouselRecycler, controlsGroup, background, progressIndicator, previewSurface, switchText, subtitleText, labelsGroup, actionsGroup, actionHint);
                                                                                                                    // These three lookups run after construction and
                                                                                                                    // without null checks, so a missing view here does
                                                                                                                    // not make bind throw. The audio layout lookup
                                                                                                                    // result is passed straight to
                                                                                                                    // AudioLayoutBinding.bind.
                                                                                                                    binding.audioLayout = AudioLayoutBinding.bind(ViewBindings.findChildViewById(view, com.app.ellatro.R.id.audio_layout));
                                                                                                                    // The generic return of findChildViewById needs no
                                                                                                                    // cast here; if the view under R.id.speed_text is
                                                                                                                    // not a TextView, the assignment throws
                                                                                                                    // ClassCastException.
                                                                                                                    binding.speedText = ViewBindings.findChildViewById(view, com.app.ellatro.R.id.speed_text);
                                                                                                                    binding.liveBroadcastButton = ViewBindings.findChildViewById(view, com.app.ellatro.R.id.live_broadcast_button);
                                                                                                                    return binding;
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
        // Reached only when some lookup returned null; getResourceName turns the id held in id
        // into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException naming the missing view instead of a null
        // return, so this path never hands back a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
