package app.audio.selection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.app.mizmiz.features.creator.presentation.fragments.MediaEffectsListSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import eg.c_2;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.camera2.ClickHandler;
import app.editor5.Offset;
import app.editor5.OffsetDecoration;
import app.files.DebouncedTextWatcher;
import app.sticker.ui.DoneActionListener;
import app.sticker.ui.GridSpanSizeLookup;
import app.sticker.ui.SearchQueryCallback;
import app.sticker.ui.StickerAdapter;
import app.sticker.ui.StickerPickerDialog;
import app.ui.lambdas.Owner2;
import appearance.InteractionsDialogFragment;
import com.app.ellatro.R;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;
import androidx.appcompat.widget.AppCompatSeekBar;
import app.binding.PlayerControlsBinding;
import app.media2.BaseImageDecoder;
import app.trimmer.AdvancedAudioVolumeDialog;
import app.trimmer.PipVolumeParams;
import app.trimmer.SeekBarListener;
import app.trimmer.ViewClickListener;
import app.captions.BackPressDialog;
import app.editor4.LoadingState;
import app.loading.LoadingSheetFragment;
import camera.ActionCallback;
import java.util.ArrayList;

/**
 * Minimal form of the first commit's DialogShowListener (the full file is in pending/: its other cases cast to the
 * editor's, captions', stickers' and live's sheets, which don't compile yet). Here only case 1, the recorder's effects
 * sheet (MediaEffectsListSheet): once shown, its sheet opens expanded over an undimmed, transparent window. The
 * fragment's dialog, BottomSheetDialog, its behavior and setState are X0, h_2, i() and I() there. Case 12, the
 * editor's loading sheet, is the first commit's (its dialog `h.O_2` a Dialog, `H` setPeekHeight, `K` getString). Cases 13, the sticker
 * picker, 10, the music editor's volume sheet, and 11, the interactions sheet, is the first commit's with its names mended (the Kotlin caller hands the dialog first, the fragment second). The first-commit
 * file replaces this one when it compiles.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int dialog;
    public final View.OnCreateContextMenuListener view;
    public final Object listener;

    public DialogShowListener(Object shapePackage, View.OnCreateContextMenuListener view, int index) {
        this.dialog = index;
        this.listener = shapePackage;
        this.view = view;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        BottomSheetDialog bottomSheetDialog;
        int i = this.dialog;
        Object obj = this.listener;
        View.OnCreateContextMenuListener view = this.view;
        if (i < 0 || i > 13) {
            showVolumeDialog((BottomSheetDialog) obj, (AdvancedAudioVolumeDialog) view);
            return;
        }
        if (i == 13) {
            showStickerPicker((Dialog) obj, (StickerPickerDialog) view);
            return;
        }
        if (i == 12) {
            showLoadingSheet((BackPressDialog) obj, (LoadingSheetFragment) view);
            return;
        }
        if (i == 11) {
            showInteractions((Dialog) obj, (InteractionsDialogFragment) view);
            return;
        }
        if (i == 10) {
            showMusicVolume((Dialog) obj, (app.editor.music.VolumeBottomSheet) view);
            return;
        }
        if (i != 1) {
            throw new UnsupportedOperationException("DialogShowListener case " + i + " is in the first-commit file (pending/)");
        }
        MediaEffectsListSheet this$0 = (MediaEffectsListSheet) obj;
        Dialog this_apply = (Dialog) view;
        int defaultValue = MediaEffectsListSheet.DEFAULT_VALUE;
        c_2.E(this$0, "this$0");
        c_2.E(this_apply, "$this_apply");
        Dialog fragmentDialog = this$0.getDialog();
        bottomSheetDialog = fragmentDialog instanceof BottomSheetDialog ? (BottomSheetDialog) fragmentDialog : null;
        if (bottomSheetDialog != null) {
            BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                Window dimWindow = this_apply.getWindow();
                if (dimWindow != null) {
                    dimWindow.clearFlags(2);
                }
                Window backgroundWindow = this_apply.getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(17170445);
                }
                behavior.setState(3);
                return;
            }
            return;
        }
    }

    /**
     * The first commit's default case (AdvancedAudioVolumeDialog): the sheet's height is the dialog's argument (the
     * measured one when not positive), not draggable; each track's seek bar, indicator and label follow its flag. The
     * binding's names here: first track progressSeekBar/subtitleText/titleText, second speedSeekBar/durationText/
     * currentTimeText (SeekBarListener's indicators), close previousButton, done nextButton.
     */
    /**
     * The first commit's case 10 (the music editor's VolumeBottomSheet): the sheet as high as it measures, not hideable;
     * close and done (EditMusicClickListener 0 and 1), the slider (SeekBarChangeListener 1) set from the sheet's
     * arguments, enabled when the clips have sound, its percent beside it.
     */
    private static void showMusicVolume(Dialog this_apply, app.editor.music.VolumeBottomSheet this$0) {
        View bottomSheet = this_apply.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(bottomSheet.getMeasuredHeight());
            behavior.setHideable(false);
        }
        BaseImageDecoder.setOnClick(this$0.getCachedView(R.id.previousButton), new app.editor.music.EditMusicClickListener(this$0, 0));
        BaseImageDecoder.setOnClick(this$0.getCachedView(R.id.nextButton), new app.editor.music.EditMusicClickListener(this$0, 1));
        AppCompatSeekBar volumeSeekBar = (AppCompatSeekBar) this$0.getCachedView(R.id.volumeSeekBar);
        volumeSeekBar.setOnSeekBarChangeListener(new controls.SeekBarChangeListener(this$0, 1));
        boolean available = (Boolean) this$0.adapter.getValue();
        volumeSeekBar.setEnabled(available);
        volumeSeekBar.setProgress(((Number) this$0.effectsController.getValue()).intValue());
        ((TextView) this$0.getCachedView(R.id.volumeSeekBarIndicatorText)).setEnabled(available);
        ((TextView) this$0.getCachedView(R.id.volumeSeekBarTitle)).setEnabled(available);
        ((TextView) this$0.getCachedView(R.id.volumeSeekBarIndicatorText)).setText(
                this$0.getString(R.string.music_editor_volume_percent, ((Number) this$0.effectsController.getValue()).intValue()));
    }

    private static void showVolumeDialog(BottomSheetDialog this_apply, AdvancedAudioVolumeDialog this$0) {
        View bottomSheet = this_apply.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            int sheetHeight;
            if (((Number) this$0.lazySheetHeight.getValue()).intValue() > 0) {
                sheetHeight = ((Number) this$0.lazySheetHeight.getValue()).intValue();
            } else {
                sheetHeight = bottomSheet.getMeasuredHeight();
            }
            bottomSheet.getLayoutParams().height = sheetHeight;
            bottomSheet.requestLayout();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(sheetHeight);
            behavior.setHideable(false);
        }
        PlayerControlsBinding binding = this$0.binding;
        if (binding != null) {
            PipVolumeParams state = this$0.getViewModel();
            setTrack(this$0, binding.progressSeekBar, binding.subtitleText, binding.titleText, state.originalAvailable, state.originalVolume);
            setTrack(this$0, binding.speedSeekBar, binding.durationText, binding.currentTimeText, state.additionalAvailable, state.additionalVolume);
            BaseImageDecoder.setOnClick(binding.previousButton, new ViewClickListener(this$0, 0));
            BaseImageDecoder.setOnClick(binding.nextButton, new ViewClickListener(this$0, 1));
            binding.progressSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this$0, 0));
            binding.speedSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this$0, 1));
        }
    }

    private static void setTrack(AdvancedAudioVolumeDialog dialog, AppCompatSeekBar seekBar, TextView indicator, TextView label, boolean enabled, int volume) {
        seekBar.setEnabled(enabled);
        indicator.setEnabled(enabled);
        label.setEnabled(enabled);
        seekBar.setProgress(volume);
        dialog.setVolumeText(indicator, volume);
    }

    /** The first commit's case 12 (LoadingSheetFragment): title, description, cancel button and waiting progress. */
    private static void showLoadingSheet(Dialog this_apply, LoadingSheetFragment this$0) {
                int defaultState = LoadingSheetFragment.DEFAULT_STATE;
                c_2.E(this_apply, "$this_apply");
                c_2.E(this$0, "this$0");
                View bottomSheet = this_apply.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    // Unlike cases 9, 10 and the default, this case leaves K unchanged.
                    BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getMeasuredHeight());
                }
                ((TextView) this$0.findCachedView(R.id.loadingScreenTitle)).setText(this$0.getString(((LoadingState) this$0.loadingState.getValue()).getTitleResId()));
                ((TextView) this$0.findCachedView(R.id.loadingScreenDescription)).setText(this$0.getString(((LoadingState) this$0.loadingState.getValue()).getDescriptionResId()));
                TextView loadingScreenCancelButton = (TextView) this$0.findCachedView(R.id.loadingScreenCancelButton);
                c_2.D(loadingScreenCancelButton, "loadingScreenCancelButton");
                BaseImageDecoder.setOnClick(loadingScreenCancelButton, new ActionCallback(this$0, 27));
                // Each stored value is set in turn with animation, so the bar ends on the last
                // one. An empty list leaves the progress unchanged.
                for (Number progress : (ArrayList<Number>) this$0.progressValues) {
                    int intValue = progress.intValue();
                    AppCompatSeekBar loadingScreenProgressView = (AppCompatSeekBar) this$0.findCachedView(R.id.loadingScreenProgressView);
                    c_2.D(loadingScreenProgressView, "loadingScreenProgressView");
                    loadingScreenProgressView.setProgress(intValue, true);
                }
                // For EXPORT_DRAFT the cancel button's visibility changes and the bar turns
                // indeterminate. This happens after the loop above has already set progress.
                if (((LoadingState) this$0.loadingState.getValue()) == LoadingState.EXPORT_DRAFT) {
                    TextView cancelButton = (TextView) this$0.findCachedView(R.id.loadingScreenCancelButton);
                    c_2.D(cancelButton, "loadingScreenCancelButton");
                    cancelButton.setVisibility(8);
                    ((AppCompatSeekBar) this$0.findCachedView(R.id.loadingScreenProgressView)).setIndeterminate(true);
                    return;
                }
                return;
    }

    /**
     * The first commit's case 11 (InteractionsDialogFragment): the sheet is as high as its title, its description and
     * three margins, with the type list and its margin when the list is shown (the editor's interaction features).
     */
    private static void showInteractions(Dialog this_apply, InteractionsDialogFragment this$0) {
        int defaultIndex = InteractionsDialogFragment.DEFAULT_INDEX;
        c_2.E(this_apply, "$this_apply");
        c_2.E(this$0, "this$0");
        View bottomSheet = this_apply.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // The sheet height is two measured text heights plus three dimension
            // resources, e.g. 48 + 32 + 16 + 24 + 16 = 136 px. When the list is visible,
            // its measured height and the lazyAdapterItems value are added, e.g. 136 + 400
            // + 20 = 556.
            int measuredHeight = ((TextView) this$0.findCachedView(2131362339)).getMeasuredHeight();
            int textHeight = ((TextView) this$0.findCachedView(2131362337)).getMeasuredHeight() + measuredHeight;
            int withFirstMargin = this$0.getResources().getDimensionPixelSize(2131165517) + textHeight;
            int withSecondMargin = this$0.getResources().getDimensionPixelSize(2131165550) + withFirstMargin;
            int sheetHeight = this$0.getResources().getDimensionPixelSize(2131165515) + withSecondMargin;
            if (this$0.getViewModel().getEditorConfig().hasInteractionFeatures()) {
                int listHeight = ((RecyclerView) this$0.findCachedView(2131362338)).getMeasuredHeight();
                sheetHeight += ((Number) this$0.lazyAdapterItems.getValue()).intValue() + listHeight;
            }
            // The same sum goes to the layout params and to the peek height. requestLayout is needed so
            // the changed layout height takes effect.
            bottomSheet.getLayoutParams().height = sheetHeight;
            bottomSheet.requestLayout();
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(sheetHeight);
        }
    }

    /**
     * The first commit's case 13 (StickerPickerDialog): the sheet takes 90% of the display's height; the grid has four
     * square columns sharing the width left after the spacings, its header rows span it, its scroll loads the next
     * page; the search field's text, debounced, starts a search; the retry button searches the field's text again.
     */
    private static void showStickerPicker(Dialog this_apply, StickerPickerDialog this$0) {
        View bottomSheet = this_apply.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            int sheetHeight = (int) (this$0.getResources().getDisplayMetrics().heightPixels * 0.9d);
            bottomSheet.getLayoutParams().height = sheetHeight;
            bottomSheet.requestLayout();
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(sheetHeight);
        }
        RecyclerView recyclerView = (RecyclerView) this$0.findCachedView(R.id.recyclerrxcsticker);
        int spacing = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_item_spacing);
        int edgeSpacing = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_edge_spacing);
        int itemSize = ((this$0.getResources().getDisplayMetrics().widthPixels - (spacing * 4)) - (edgeSpacing * 2)) / 4;
        StickerAdapter stickerAdapter = (StickerAdapter) this$0.getLazyLoader();
        stickerAdapter.setItemSize(itemSize);
        recyclerView.setAdapter(stickerAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this$0, gridLayoutManager));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(this$0.getLifecycleObserver());
        recyclerView.addItemDecoration(new OffsetDecoration(new Offset(spacing, spacing, spacing, spacing)));
        recyclerView.setItemAnimator(null);
        EditorSearchView editorSearchView = (EditorSearchView) this$0.findCachedView(R.id.searchView);
        SearchQueryCallback searchQueryCallback = new SearchQueryCallback(this$0, 0);
        EditText editorSearchTextView = (EditText) editorSearchView.findCachedView(R.id.editorSearchTextView);
        editorSearchTextView.addTextChangedListener(new DebouncedTextWatcher(new Owner2(23, searchQueryCallback), editorSearchTextView));
        editorSearchView.setOnDoneActionListener(new DoneActionListener(this$0, 1));
        ((Button) this$0.findCachedView(R.id.stickerRetryButton)).setOnClickListener(new ClickHandler(this$0, 6));
    }
}
