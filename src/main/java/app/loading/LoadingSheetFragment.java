package app.loading;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.app.ellatro.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The editor's loading sheet that LoadingScreenController shows under the tag "EditorLoadingScreen": a progress bar
 * (loadingScreenProgressView) that shows the progress handed to it. Progress that comes before the view exists waits
 * in pendingProgress and is set when the view is made; cancelling the sheet runs cancelAction.
 */
public final class LoadingSheetFragment extends BottomSheetDialogFragment {
    public final ArrayList<Integer> pendingProgress = new ArrayList<>();
    public Function0 cancelAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ui_loading_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatSeekBar progressView = view.findViewById(R.id.loadingScreenProgressView);
        for (Integer progress : pendingProgress) {
            progressView.setProgress(progress, true);
        }
    }

    /** The sheet's view with that id, or null while the sheet has no view. */
    public View findCachedViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelAction != null) {
            cancelAction.invoke();
        }
    }
}
