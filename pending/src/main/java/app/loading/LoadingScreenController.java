package app.loading;

import Eg.d_2;

import Fg.E_2;

import Y1.A_2;
import Y1.S_2;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.editor4.LoadingState;

import eg.c_2;

import java.lang.ref.WeakReference;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import yg.j_2;

public final class LoadingScreenController {
    /**
     * Held weakly so a dismissed sheet is not kept alive; every use must handle a null or cleared
     * reference.
     */
    public WeakReference fragment;

    /**
     * Does nothing if no sheet has been shown yet or the shown sheet has been collected.
     */
    public final void updateProgress(int i) {
        WeakReference weakReference = this.fragment;
        if (weakReference != null) {
            LoadingSheetFragment loadingSheetFragment = (LoadingSheetFragment) weakReference.get();
            if (loadingSheetFragment != null) {
                // clamp to 0..100
                int progress = E_2.p(i, new d_2(0, 100, 1));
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

    public final void show(S_2 childFragmentManager, LoadingState loadingType, Function0 doOnCancel) {
        c_2.E(loadingType, "loadingType");
        c_2.E(doOnCancel, "doOnCancel");
        // Skips everything when a sheet with this tag is already attached, so repeated calls never
        // stack sheets. The new doOnCancel is then dropped.
        if (childFragmentManager.E("EditorLoadingScreen") == null) {
            A_2 loadingSheetFragment = new LoadingSheetFragment();
            loadingSheetFragment.v0(j_2.j(new Pair("PARAM_LOADING_TYPE_KEY", loadingType)));
            this.fragment = new WeakReference(loadingSheetFragment);
            WeakReference weakReference = this.fragment;
            LoadingSheetFragment loadingSheetFragment2 = (LoadingSheetFragment) weakReference.get();
            if (loadingSheetFragment2 != null) {
                // Set before showing, so the cancel action is already in place when the sheet
                // appears.
                loadingSheetFragment2.cancelAction = doOnCancel;
                loadingSheetFragment2.D0(childFragmentManager, "EditorLoadingScreen");
            }
        }
    }
}
