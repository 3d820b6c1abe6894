package app.loading;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.ellatro.R;
import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

import app.audio.selection.DialogShowListener;
import app.captions.BackPressDialog;
import app.dialog.BottomSheet;
import app.editor4.LoadingState;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The editor's loading sheet that LoadingScreenController shows under the tag "EditorLoadingScreen": a title and a
 * description for its LoadingState, a progress bar (loadingScreenProgressView) that shows the progress handed to it
 * and a cancel button; the first commit's DialogShowListener case 12 sets them up when the dialog shows. Progress
 * that comes before the view exists waits in pendingProgress (progressValues there) and is set then; cancelling the
 * sheet runs cancelAction. Its dialog is the first commit's BackPressDialog in mode 1: back cancels it, except while
 * a draft is exported. The first commit's callers name the state, the progress list and the view lookup twice.
 */
public final class LoadingSheetFragment extends BottomSheet {
    /** Read (and unused) by BackPressDialog's mode 1 before it reads the state. */
    public static final int SHEET_ID = 0;
    /** What the sheet waits for: the type LoadingScreenController hands it under PARAM_LOADING_TYPE_KEY. */
    public final MutableLiveData<LoadingState> screenState = new MutableLiveData<>();
    /** Back on the sheet (BackPressDialog mode 1, not while a draft is exported): the sheet is cancelled. */
    public final Function0<Unit> onDismiss = () -> {
        requireDialog().cancel();
        return Unit.INSTANCE;
    };
    public final ArrayList<Integer> pendingProgress = new ArrayList<>();
    /** Read (and unused) by DialogShowListener case 12. */
    public static final int DEFAULT_STATE = 0;
    /** The names DialogShowListener case 12 reads the state and the waiting progress under. */
    public final MutableLiveData<LoadingState> loadingState = screenState;
    public final ArrayList progressValues = pendingProgress;
    /** The cancel button (ActionCallback kind 27): the sheet is cancelled. */
    public final Function0<Unit> onCancel = onDismiss;
    public Function0 cancelAction;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        screenState.setValue((LoadingState) requireArguments().getSerializable("PARAM_LOADING_TYPE_KEY"));
        BackPressDialog dialog = new BackPressDialog(this, requireContext(), getTheme(), 1);
        dialog.setOnShowListener(new DialogShowListener((Object) dialog, this, 12));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ui_loading_sheet, container, false);
    }

    public View findCachedView(int id) {
        return findCachedViewById(id);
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
