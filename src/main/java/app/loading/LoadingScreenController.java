/*
 * Shows one loading sheet per fragment manager and forwards progress to it. The controller holds
 * the sheet only through a weak reference, so it never keeps the fragment alive. show must run
 * first; until then updateProgress finds no reference and drops the value. Values that arrive
 * before the sheet's progress view exists are queued on the fragment instead.
 */
package app.loading;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.editor4.LoadingState;

import eg.c_2;

import java.lang.ref.WeakReference;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

public final class LoadingScreenController {
    /**
     * Null until show creates a sheet; its referent becomes null once nothing else holds the
     * fragment.
     */
    public WeakReference fragment;

    public final void updateProgress(int i) {
        WeakReference weakReference = this.fragment;
        if (weakReference != null) {
            LoadingSheetFragment loadingSheetFragment = (LoadingSheetFragment) weakReference.get();
            if (loadingSheetFragment != null) {
                // clamp to 0..100
                int progress = RangesKt.coerceIn(i, new IntRange(0, 100));
                // The cached lookup returns null until the fragment's view exists, which is when
                // values must be queued.
                if ((AppCompatSeekBar) loadingSheetFragment.findCachedViewById(2131362713) != null) {
                    ProgressBar progressBar = (AppCompatSeekBar) loadingSheetFragment.findCachedViewById(2131362713);
                    c_2.D(progressBar, "loadingScreenProgressView");
                    progressBar.setProgress(progress, true);
                } else {
                    // progress view not available yet: keep the value
                    loadingSheetFragment.pendingProgress.add(Integer.valueOf(progress));
                }
            }
        }
    }

    public final void show(FragmentManager childFragmentManager, LoadingState loadingType, Function0 doOnCancel) {
        c_2.E(loadingType, "loadingType");
        c_2.E(doOnCancel, "doOnCancel");
        // The tag check makes later calls do nothing while a sheet is attached, so the first
        // call's reference and cancel action stay in place.
        if (childFragmentManager.findFragmentByTag("EditorLoadingScreen") == null) {
            Fragment loadingSheetFragment = new LoadingSheetFragment();
            loadingSheetFragment.setArguments(BundleKt.bundleOf(new Pair("PARAM_LOADING_TYPE_KEY", loadingType)));
            this.fragment = new WeakReference(loadingSheetFragment);
            WeakReference weakReference = this.fragment;
            LoadingSheetFragment loadingSheetFragment2 = (LoadingSheetFragment) weakReference.get();
            if (loadingSheetFragment2 != null) {
                // The cancel action is assigned before show, so it is already set when the sheet
                // starts.
                loadingSheetFragment2.cancelAction = doOnCancel;
                loadingSheetFragment2.show(childFragmentManager, "EditorLoadingScreen");
            }
        }
    }
}
