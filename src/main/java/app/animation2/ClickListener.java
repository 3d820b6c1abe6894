package app.animation2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.SwitchTextBinding;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.widget.AppCompatImageView;
import com.app.mizmiz.domain.model.FilterItem;
import com.app.mizmiz.features.creator.presentation.fragments.FiltersListSheet;
import com.fenriro.sdk.effect_player.EffectManager;
import app.messaging.PayloadHolder;
import effects.EffectCallbacks;
import app.effects.listener.FenriroRenderer;
import java.util.Iterator;
import app.ui4.FilterAdapter;

/**
 * Minimal form of the first commit's ClickListener (the full file is in pending/: its other kinds cast target to
 * screens of other parts that don't compile yet). Only kind 5 (the filter sheet's clear), kind 26, the one DebouncedClickListener builds (target is a
 * Function1 given the clicked view), kind 23 (LocalVideoViewFragment's back button), kind 24 (the uploaded-video privacy sheet's close button), kind 6 (the post privacy sheet's), kind 20 (the search screen's back icon), the live setup sheets' kinds 11, 12, 14 and 15 and the join requests' back (13) and a caption row's play icon (27) are here; the
 * first-commit file replaces this one when it compiles.
 */
public final class ClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 6 closes the post privacy sheet; kinds 11, 12 and 15 close the live's about-me, allow-comments and video-quality sheets as 24 closes its sheet;
        // 13 the live's join requests (the pending JoinRequestsFragment builds it).
        if (this.kind == 24 || this.kind == 6 || this.kind == 11 || this.kind == 12 || this.kind == 13 || this.kind == 15 || this.kind == 20) {
            NavHostFragment.findNavController((Fragment) this.target).navigateUp();
            return;
        }
        if (this.kind == 23) {
            LocalVideoViewFragment localVideoViewFragment = (LocalVideoViewFragment) this.target;
            FragmentActivity activity = localVideoViewFragment.getActivity();
            // Back is triggered only when the fragment is hosted in MainActivity. Otherwise
            // the click is ignored.
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                mainActivity.onBackPressed();
                return;
            }
            return;
        }
        if (this.kind == 5) {
            FiltersListSheet filtersListSheet = (FiltersListSheet) this.target;
            int stable = FiltersListSheet.DEFAULT_VALUE;
            FilterAdapter filterAdapter = filtersListSheet.adapter;
            if (filterAdapter != null) {
                // The filter list is reset only when an image is highlighted. The effect below
                // is cleared either way.
                AppCompatImageView selectedImageView = filterAdapter.selectedImageView;
                if (selectedImageView != null) {
                    selectedImageView.setBackgroundDrawable(null);
                    // Only the first item flagged selected is cleared. If none is flagged,
                    // nothing in the list changes.
                    Iterator iterator = ((Iterable) filterAdapter.items).iterator();
                    Object candidate;
                    while (true) {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        if (((FilterItem) candidate).getSelected()) {
                            break;
                        }
                    }
                    FilterItem filterItem = (FilterItem) candidate;
                    if (filterItem != null) {
                        filterItem.setSelected(false);
                    }
                    // Dropping the reference means a later click in this branch skips the list
                    // reset.
                    filterAdapter.selectedImageView = null;
                }
            }
            PayloadHolder payloadHolder = filtersListSheet.getViewModel().effectManagerHolder;
            EffectCallbacks effectCallbacks = (EffectCallbacks) payloadHolder.getEffectCallbacks();
            // The listener is detached before loadAsync is called, whether or not the adapter
            // held a selection.
            effectCallbacks.firstEffect = null;
            EffectManager effectManager = ((FenriroRenderer) payloadHolder.getRenderer()).effectManager;
            effectManager.getClass();
            effectManager.loadAsync("");
            return;
        }
        if (this.kind == 14) {
            // The tap on the whole row flips the switch, so the row and the switch act as one
            // control.
            ((SwitchTextBinding) this.target).toggleSwitch.toggle();
            return;
        }
        if (this.kind == 27) {
            app.captions2.CaptionsAdapter captionsAdapter = (app.captions2.CaptionsAdapter) this.target;
            int stable = app.captions2.CaptionsSegmentController.$stable;
            captionsAdapter.onCaptionEdit.invoke();
            return;
        }
        if (this.kind != 26) {
            throw new UnsupportedOperationException("ClickListener kind " + this.kind + " is in the first-commit file (pending/)");
        }
        ((Function1) this.target).invoke(view);
    }
}
