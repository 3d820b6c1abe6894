/*
 * Resolves a ConstraintLayout root's back button, two action buttons, refresh layout,
 * empty-results view, pager, toolbar and seek bar by resource id, and exposes them as final
 * fields. bind checks each lookup in order and throws a NullPointerException naming the first
 * absent id; otherwise it passes all eight views to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ellatro.features.custom.views.CustomNoResultsView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatSeekBar seekBar;

    public final ImageButton backButton;

    public final Toolbar toolbar;

    public final SwipeRefreshLayout refreshLayout;

    public final CustomNoResultsView emptyView;

    public final ViewPager2 pager;

    /**
     * Parameter names follow the looked-up ids, while the fields name roles: back becomes
     * backButton, clipButton becomes primaryButton, shareButton becomes secondaryButton and
     * trimSlider becomes seekBar.
     */
    public HomeBinding(ConstraintLayout root, ImageButton back, AppCompatButton clipButton, AppCompatButton shareButton, SwipeRefreshLayout refreshLayout, CustomNoResultsView emptyView, ViewPager2 pager, Toolbar toolbar, AppCompatSeekBar trimSlider) {
        this.root = root;
        this.backButton = back;
        this.primaryButton = clipButton;
        this.secondaryButton = shareButton;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.pager = pager;
        this.toolbar = toolbar;
        this.seekBar = trimSlider;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * All eight ids must resolve beneath view. A found view of the wrong class throws
     * ClassCastException at its cast, and the root must be a ConstraintLayout or the final cast
     * throws.
     */
    public static HomeBinding bind(View view) {
        // Tracks the id of the latest lookup so that the error message names the first one that
        // failed.
        int id;
        id = com.app.ellatro.R.id.back;
        ImageButton back = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = com.app.ellatro.R.id.clipButton;
            AppCompatButton clipButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (clipButton != null) {
                id = com.app.ellatro.R.id.shareButton;
                AppCompatButton shareButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (shareButton != null) {
                    id = com.app.ellatro.R.id.refreshLayout;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (refreshLayout != null) {
                        id = com.app.ellatro.R.id.emptyView;
                        CustomNoResultsView emptyView = (CustomNoResultsView) ViewBindings.findChildViewById(view, id);
                        if (emptyView != null) {
                            id = com.app.ellatro.R.id.pager;
                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                            if (pager != null) {
                                id = com.app.ellatro.R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    id = com.app.ellatro.R.id.trim_slider;
                                    AppCompatSeekBar trimSlider = (AppCompatSeekBar) ViewBindings.findChildViewById(view, id);
                                    if (trimSlider != null) {
                                        // Arguments are matched to the constructor purely by
                                        // position, so swapping the two AppCompatButtons here
                                        // would swap primaryButton and secondaryButton without any
                                        // compile error.
                                        return new HomeBinding((ConstraintLayout) view, back, clipButton, shareButton, refreshLayout, emptyView, pager, toolbar, trimSlider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the failing id goes into
        // the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
