/*
 * onShow reads the case index stored at construction and casts the two stored objects to the types
 * that case expects. A wrong pairing of index and objects fails with ClassCastException when the
 * dialog is shown, not when the listener is built. Cases 0 to 8 take a fragment, look up its
 * dialog's behavior and expand it with an undimmed window. The later cases find the dialog's
 * design_bottom_sheet view, set its height and peek, and then wire that screen's views and
 * listeners. No state is kept between calls, so showing the same dialog again repeats the whole
 * setup.
 */
package app.audio.selection;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appearance.InteractionsDialogFragment;
import app.binding.PlayerControlsBinding;
import camera.ActionCallback;
import app.captions.BackPressDialog;
import app.captions.CaptionsBottomSheet;
import app.camera2.ClickHandler;
import com.app.ellatro.R;
import com.app.ellatro.features.audio.presentation.fragments.AudioTrimmerFragment;
import com.app.mizmiz.features.creator.presentation.fragments.MediaEffectsListSheet;
import com.app.ellatro.features.gifts.presentation.fragments.GiftsHomeFragment;
import com.app.ellatro.features.live.battle.view.CoHostInviteFragment;
import com.app.ellatro.features.live.battle.view.InviteLiveCreatorsScreenDialog;
import com.app.ellatro.features.live.battle.view.MatchInviteDialog;
import com.app.ellatro.features.live.battle.view.StartLiveMatchDialog;
import com.app.ellatro.features.profile.presentation.fragments.ToolsFragment;
import com.app.ellatro.features.wallet.purchase.presentation.fragments.RechargeCoinsFragment;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import controls.SeekBarChangeListener;
import app.editor5.Offset;
import app.editor5.OffsetDecoration;
import app.editor4.LoadingState;
import eg.c_2;
import app.files.DebouncedTextWatcher;
import androidx.appcompat.app.AppCompatDialog;
import app.ui.lambdas.Owner2;
import app.loading.LoadingSheetFragment;
import app.media2.BaseImageDecoder;
import app.editor.music.EditMusicClickListener;
import app.editor.music.VolumeBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.sticker.ui.DoneActionListener;
import app.sticker.ui.GridSpanSizeLookup;
import app.sticker.ui.SearchQueryCallback;
import app.sticker.ui.StickerAdapter;
import app.sticker.ui.StickerPickerDialog;
import app.trimmer.AdvancedAudioVolumeDialog;
import app.trimmer.SeekBarListener;
import app.trimmer.ViewClickListener;

import java.util.ArrayList;

/**
 * Show listener shared by several bottom-sheet screens; {@code dialog} selects the screen
 * whose sheet is expanded or sized and whose views are set up once the dialog is shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * The case index, not a dialog: 0 to 13 pick a named case and every other value, negatives
     * included, runs the default branch.
     */
    public final int dialog;
    /**
     * Holds the shown Dialog for cases 0 to 8, 11 and 13, and the sheet fragment for cases 9, 10,
     * 12 and the default.
     */
    public final View.OnCreateContextMenuListener view;
    /**
     * The counterpart of view: the fragment for cases 0 to 8, 11 and 13, and the dialog for cases
     * 9, 10, 12 and the default.
     */
    public final Object listener;

    /**
     * The Dialog goes into view and the BottomSheetDialogFragment into listener, the reverse of the parameter order.
     */
    public DialogShowListener(Dialog dialog, BottomSheetDialogFragment bottomSheetDialog, int index) {
        this.dialog = index;
        this.view = dialog;
        this.listener = bottomSheetDialog;
    }

    /**
     * Stores its arguments as given, so callers must pass them in the slots the chosen case reads,
     * for example the dialog first and the fragment second for case 9.
     */
    public DialogShowListener(Object shapePackage, View.OnCreateContextMenuListener view, int index) {
        this.dialog = index;
        this.listener = shapePackage;
        this.view = view;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        // Declared once for the whole switch and assigned only by cases 0 to 8.
        BottomSheetDialog bottomSheetDialog;
        int i = this.dialog;
        Object obj = this.listener;
        View.OnCreateContextMenuListener view = this.view;
        // Fields are copied into locals first; each case then casts them to its own pair of types.
        switch (i) {
            // Cases 0 to 8 share one pattern. They act only when the fragment's X0 is an BottomSheetDialog whose
            // i() returns a non-null behavior; otherwise showing leaves the window and sheet
            // untouched. The dim flag and background changes go to this_apply's window, and both
            // happen before I(3).
            case 0: {
                // this$0 supplies the dialog whose behavior is changed, while this_apply supplies
                // the window. They are read through separate references even when both name the
                // same dialog.
                AudioTrimmerFragment this$0 = (AudioTrimmerFragment) obj;
                Dialog this_apply = (Dialog) view;
                c_2.E(this$0, "this$0");
                c_2.E(this_apply, "$this_apply");
                Dialog fragmentDialog = this$0.getDialog();
                // If getDialog returns null or a plain Dialog, the cast is skipped, the result is
                // null and the case returns without any change.
                bottomSheetDialog = fragmentDialog instanceof BottomSheetDialog ? (BottomSheetDialog) fragmentDialog : null;
                if (bottomSheetDialog != null) {
                    BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
                    if (behavior != null) {
                        // 2 = FLAG_DIM_BEHIND
                        Window dimWindow = this_apply.getWindow();
                        if (dimWindow != null) {
                            // With the dim flag cleared, the content behind the sheet stays at
                            // full brightness.
                            dimWindow.clearFlags(2);
                        }
                        Window backgroundWindow = this_apply.getWindow();
                        if (backgroundWindow != null) {
                            backgroundWindow.setBackgroundDrawableResource(17170445);
                        }
                        // 3 is BottomSheetBehavior.STATE_EXPANDED. It is set after the window
                        // changes, so the expanded sheet appears over an undimmed background.
                        behavior.setState(3);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Same steps as case 0 for the effects list sheet; the DEFAULT_VALUE read below
                // takes no part in the result.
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
                return;
            }
            case 2: {
                GiftsHomeFragment this$0 = (GiftsHomeFragment) obj;
                Dialog this_apply = (Dialog) view;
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
                return;
            }
            case 3: {
                CoHostInviteFragment this$0 = (CoHostInviteFragment) obj;
                Dialog this_apply = (Dialog) view;
                c_2.E(this$0, "this$0");
                c_2.E(this_apply, "$this_apply");
                Dialog fragmentDialog = this$0.getDialog();
                bottomSheetDialog = fragmentDialog instanceof BottomSheetDialog ? (BottomSheetDialog) fragmentDialog : null;
                if (bottomSheetDialog != null) {
                    BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
                    if (behavior != null) {
                        // Only this case and case 5 among 0 to 8 make the sheet non-hideable, so
                        // it cannot be dragged shut.
                        behavior.setHideable(false);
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
                return;
            }
            case 4: {
                InviteLiveCreatorsScreenDialog this$0 = (InviteLiveCreatorsScreenDialog) obj;
                Dialog this_apply = (Dialog) view;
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
                return;
            }
            case 5: {
                MatchInviteDialog this$0 = (MatchInviteDialog) obj;
                Dialog this_apply = (Dialog) view;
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
                        // The fragment and its dialog are both set non-cancelable, so back presses
                        // and outside taps no longer dismiss this invite. With hideable off as
                        // well, dragging down cannot hide the sheet either.
                        this$0.setCancelable(false);
                        Dialog cancelableDialog = this$0.getDialog();
                        if (cancelableDialog != null) {
                            cancelableDialog.setCancelable(false);
                        }
                        behavior.setHideable(false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                StartLiveMatchDialog this$0 = (StartLiveMatchDialog) obj;
                Dialog this_apply = (Dialog) view;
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
                return;
            }
            case 7: {
                ToolsFragment this$0 = (ToolsFragment) obj;
                Dialog this_apply = (Dialog) view;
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
                return;
            }
            case 8: {
                RechargeCoinsFragment this$0 = (RechargeCoinsFragment) obj;
                Dialog this_apply = (Dialog) view;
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
                return;
            }
            case 9: {
                BackPressDialog this_apply = (BackPressDialog) obj;
                CaptionsBottomSheet this$0 = (CaptionsBottomSheet) view;
                int defaultCode = CaptionsBottomSheet.DEFAULT_CODE;
                c_2.E(this_apply, "$this_apply");
                c_2.E(this$0, "this$0");
                // The sheet view is looked up in the dialog's own layout; if it is absent, the
                // case ends with every setting left as it was.
                View bottomSheet = this_apply.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    c_2.D(behavior, "from(this)");
                    // The peek comes from the fragment's lazily computed containerHeight. State 4,
                    // BottomSheetBehavior.STATE_COLLAPSED, then shows exactly that height, for
                    // example 600 px of the sheet if containerHeight is 600.
                    behavior.setPeekHeight(((Number) this$0.containerHeight.getValue()).intValue());
                    behavior.setState(4);
                    behavior.setHideable(false);
                    // Outside taps stop closing the dialog, matching the non-hideable sheet set
                    // just above.
                    this_apply.setCanceledOnTouchOutside(false);
                    return;
                }
                return;
            }
            case 10: {
                AppCompatDialog this_apply = (BottomSheetDialog) obj;
                VolumeBottomSheet this$0 = (VolumeBottomSheet) view;
                int noRequest = VolumeBottomSheet.NO_REQUEST;
                c_2.E(this_apply, "$this_apply");
                c_2.E(this$0, "this$0");
                // Sizing runs only when the sheet view is found, but the view wiring after this
                // block runs either way.
                View bottomSheet = this_apply.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    c_2.D(behavior, "from(this)");
                    // The peek equals the sheet's current measured height, so the collapsed state
                    // shows the whole sheet as measured at show time.
                    behavior.setPeekHeight(bottomSheet.getMeasuredHeight());
                    behavior.setHideable(false);
                }
                AppCompatImageView volumeCloseButton = (AppCompatImageView) this$0.getCachedView(2131363516);
                c_2.D(volumeCloseButton, "volumeCloseButton");
                // Close and done share one listener class; the second argument, 0 or 1, selects
                // which action it takes.
                BaseImageDecoder.setOnClick(volumeCloseButton, new EditMusicClickListener(this$0, 0));
                AppCompatImageView volumeDoneButton = (AppCompatImageView) this$0.getCachedView(2131363517);
                c_2.D(volumeDoneButton, "volumeDoneButton");
                BaseImageDecoder.setOnClick(volumeDoneButton, new EditMusicClickListener(this$0, 1));
                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) this$0.getCachedView(2131363486);
                if (appCompatSeekBar != null) {
                    appCompatSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this$0, 1));
                }
                ((AppCompatSeekBar) this$0.getCachedView(2131363486)).setEnabled(((Boolean) this$0.adapter.getValue()).booleanValue());
                AppCompatSeekBar volumeSeekBar = (AppCompatSeekBar) this$0.getCachedView(2131363486);
                if (volumeSeekBar != null) {
                    volumeSeekBar.setProgress(((Number) this$0.effectsController.getValue()).intValue());
                }
                ((TextView) this$0.getCachedView(2131363489)).setEnabled(((Boolean) this$0.adapter.getValue()).booleanValue());
                ((TextView) this$0.getCachedView(2131363488)).setEnabled(((Boolean) this$0.adapter.getValue()).booleanValue());
                // The same effectsController value sets the seek bar progress and fills the
                // percent text, so a value of 70 puts the thumb at 70 and formats 70 into
                // music_editor_volume_percent.
                int sourceId = ((Number) this$0.effectsController.getValue()).intValue();
                TextView volumeSeekBarIndicatorText = (TextView) this$0.getCachedView(2131363489);
                if (volumeSeekBarIndicatorText != null) {
                    volumeSeekBarIndicatorText.setText(this$0.getString(R.string.music_editor_volume_percent, Integer.valueOf(sourceId)));
                    return;
                }
                return;
            }
            case 11: {
                Dialog this_apply = (Dialog) view;
                InteractionsDialogFragment this$0 = (InteractionsDialogFragment) obj;
                int defaultIndex = InteractionsDialogFragment.DEFAULT_INDEX;
                c_2.E(this_apply, "$this_apply");
                c_2.E(this$0, "this$0");
                View bottomSheet = this_apply.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    // Sheet height is built from two text heights plus three dimension sizes. For
                    // example, 40 + 30 + 16 + 8 + 24 gives 118 px.
                    int measuredHeight = ((TextView) this$0.findCachedView(2131362339)).getMeasuredHeight();
                    int textHeight = ((TextView) this$0.findCachedView(2131362337)).getMeasuredHeight() + measuredHeight;
                    int withFirstMargin = this$0.getResources().getDimensionPixelSize(2131165517) + textHeight;
                    int withSecondMargin = this$0.getResources().getDimensionPixelSize(2131165550) + withFirstMargin;
                    int sheetHeight = this$0.getResources().getDimensionPixelSize(2131165515) + withSecondMargin;
                    // With interaction features, the list's measured height and the
                    // lazyAdapterItems value are added, so 118 + 200 + 12 gives 330 px.
                    if (this$0.getViewModel().getEditorConfig().hasInteractionFeatures()) {
                        int listHeight = ((RecyclerView) this$0.findCachedView(2131362338)).getMeasuredHeight();
                        sheetHeight += ((Number) this$0.lazyAdapterItems.getValue()).intValue() + listHeight;
                    }
                    // Setting the layout height and the peek to one value makes the collapsed
                    // sheet show its full content; requestLayout applies the changed param.
                    bottomSheet.getLayoutParams().height = sheetHeight;
                    bottomSheet.requestLayout();
                    BottomSheetBehavior.from(bottomSheet).setPeekHeight(sheetHeight);
                    return;
                }
                return;
            }
            case 12: {
                AppCompatDialog this_apply = (BackPressDialog) obj;
                LoadingSheetFragment this$0 = (LoadingSheetFragment) view;
                int defaultState = LoadingSheetFragment.DEFAULT_STATE;
                c_2.E(this_apply, "$this_apply");
                c_2.E(this$0, "this$0");
                View bottomSheet = this_apply.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    // The peek equals the measured sheet height, as in case 10; the text and
                    // progress setup below runs even if no sheet view is found.
                    BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getMeasuredHeight());
                }
                ((TextView) this$0.findCachedView(R.id.loadingScreenTitle)).setText(this$0.getString(((LoadingState) this$0.loadingState.getValue()).getTitleResId()));
                ((TextView) this$0.findCachedView(R.id.loadingScreenDescription)).setText(this$0.getString(((LoadingState) this$0.loadingState.getValue()).getDescriptionResId()));
                TextView loadingScreenCancelButton = (TextView) this$0.findCachedView(R.id.loadingScreenCancelButton);
                c_2.D(loadingScreenCancelButton, "loadingScreenCancelButton");
                BaseImageDecoder.setOnClick(loadingScreenCancelButton, new ActionCallback(this$0, 27));
                // Each stored progress value is applied in list order with animation, so the last
                // value is the one left showing. An empty list leaves the progress bar unchanged.
                for (Number progress : (ArrayList<Number>) this$0.progressValues) {
                    int intValue = progress.intValue();
                    AppCompatSeekBar loadingScreenProgressView = (AppCompatSeekBar) this$0.findCachedView(R.id.loadingScreenProgressView);
                    c_2.D(loadingScreenProgressView, "loadingScreenProgressView");
                    loadingScreenProgressView.setProgress(intValue, true);
                }
                // This check runs after the loop, so for EXPORT_DRAFT the indeterminate mode
                // replaces any progress just set. 8 is View.GONE, which hides the cancel button.
                if (((LoadingState) this$0.loadingState.getValue()) == LoadingState.EXPORT_DRAFT) {
                    TextView cancelButton = (TextView) this$0.findCachedView(R.id.loadingScreenCancelButton);
                    c_2.D(cancelButton, "loadingScreenCancelButton");
                    cancelButton.setVisibility(8);
                    ((AppCompatSeekBar) this$0.findCachedView(R.id.loadingScreenProgressView)).setIndeterminate(true);
                    return;
                }
                return;
            }
            case 13: {
                Dialog this_apply = (Dialog) view;
                StickerPickerDialog this$0 = (StickerPickerDialog) obj;
                int defaultPosition = StickerPickerDialog.defaultPosition;
                c_2.E(this_apply, "$this_apply");
                c_2.E(this$0, "this$0");
                View bottomSheet = this_apply.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    // The sheet takes 90% of the screen height, truncated to an int; a 2000 px
                    // screen gives 1800 px for both the height and the peek.
                    int sheetHeight = (int) (this$0.getResources().getDisplayMetrics().heightPixels * 0.9d);
                    bottomSheet.getLayoutParams().height = sheetHeight;
                    bottomSheet.requestLayout();
                    BottomSheetBehavior.from(bottomSheet).setPeekHeight(sheetHeight);
                }
                RecyclerView recyclerView = (RecyclerView) this$0.findCachedView(R.id.recyclerrxcsticker);
                Context context = recyclerView.getContext();
                c_2.D(context, "context");
                int spacing = context.getResources().getDimensionPixelSize(R.dimen.sticker_item_spacing);
                Context sameContext = recyclerView.getContext();
                c_2.D(sameContext, "context");
                int edgeSpacing = sameContext.getResources().getDimensionPixelSize(R.dimen.sticker_edge_spacing);
                // four columns share the width left after the item and edge spacings
                int itemSize = ((this$0.getResources().getDisplayMetrics().widthPixels - (spacing * 4)) - (edgeSpacing * 2)) / 4;
                StickerAdapter stickerAdapter = (StickerAdapter) this$0.getLazyLoader();
                // The item size is set before the adapter is attached, so the first bound items
                // already use it.
                stickerAdapter.setItemSize(itemSize);
                recyclerView.setAdapter(stickerAdapter);
                recyclerView.getContext();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
                // The span lookup gets both the dialog and the manager, so it can set per-position
                // spans within the four columns.
                gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this$0, gridLayoutManager));
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.addOnScrollListener(this$0.getLifecycleObserver());
                // Each item gets the same spacing on all four sides through one offset decoration.
                Offset offset = new Offset(spacing, spacing, spacing, spacing);
                recyclerView.addItemDecoration(new OffsetDecoration(offset));
                // A null animator turns off change animations for the sticker grid.
                recyclerView.setItemAnimator(null);
                EditorSearchView editorSearchView = (EditorSearchView) this$0.findCachedView(R.id.searchView);
                SearchQueryCallback searchQueryCallback = new SearchQueryCallback(this$0, 0);
                EditText editorSearchTextView = (EditText) editorSearchView.findCachedView(R.id.editorSearchTextView);
                c_2.D(editorSearchTextView, "editorSearchTextView");
                // Typed text reaches the search callback only through the debounced watcher, so
                // rapid typing does not trigger a query on every keystroke.
                editorSearchTextView.addTextChangedListener(new DebouncedTextWatcher(new Owner2(23, searchQueryCallback), editorSearchTextView));
                ((EditorSearchView) this$0.findCachedView(R.id.searchView)).setOnDoneActionListener(new DoneActionListener(this$0, 1));
                ((Button) this$0.findCachedView(R.id.stickerRetryButton)).setOnClickListener(new ClickHandler(this$0, 6));
                return;
            }
            default: {
                AppCompatDialog this_apply = (BottomSheetDialog) obj;
                AdvancedAudioVolumeDialog this$0 = (AdvancedAudioVolumeDialog) view;
                c_2.E(this_apply, "$this_apply");
                c_2.E(this$0, "this$0");
                View bottomSheet = this_apply.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    // a positive stored height wins over the measured one
                    int sheetHeight;
                    if (((Number) this$0.lazySheetHeight.getValue()).intValue() > 0) {
                        sheetHeight = ((Number) this$0.lazySheetHeight.getValue()).intValue();
                    } else {
                        sheetHeight = bottomSheet.getMeasuredHeight();
                    }
                    // Layout height and peek get the same value, and the sheet is made
                    // non-hideable so it stays open at that size.
                    bottomSheet.getLayoutParams().height = sheetHeight;
                    bottomSheet.requestLayout();
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    c_2.D(behavior, "from(this)");
                    behavior.setPeekHeight(sheetHeight);
                    behavior.setHideable(false);
                }
                // With no binding, both view blocks are skipped and only the sheet sizing above
                // takes effect.
                PlayerControlsBinding binding = this$0.binding;
                if (binding != null) {
                    // The first row (progressSeekBar, subtitleText, titleText) follows
                    // originalAvailable, and the second row (speedSeekBar, durationText,
                    // currentTimeText) follows additionalAvailable.
                    boolean firstEnabled = this$0.getViewModel().originalAvailable;
                    AppCompatSeekBar firstSeekBar = binding.progressSeekBar;
                    firstSeekBar.setEnabled(firstEnabled);
                    boolean firstIndicatorEnabled = this$0.getViewModel().originalAvailable;
                    TextView firstIndicator = binding.subtitleText;
                    firstIndicator.setEnabled(firstIndicatorEnabled);
                    boolean firstLabelEnabled = this$0.getViewModel().originalAvailable;
                    binding.titleText.setEnabled(firstLabelEnabled);
                    // Progress and indicator text come from the same volume value, so the bar and
                    // its label agree when the dialog opens.
                    firstSeekBar.setProgress(this$0.getViewModel().originalVolume);
                    this$0.setVolumeText(firstIndicator, this$0.getViewModel().originalVolume);
                    boolean secondEnabled = this$0.getViewModel().additionalAvailable;
                    AppCompatSeekBar secondSeekBar = binding.speedSeekBar;
                    secondSeekBar.setEnabled(secondEnabled);
                    boolean secondIndicatorEnabled = this$0.getViewModel().additionalAvailable;
                    TextView secondIndicator = binding.durationText;
                    secondIndicator.setEnabled(secondIndicatorEnabled);
                    boolean secondLabelEnabled = this$0.getViewModel().additionalAvailable;
                    binding.currentTimeText.setEnabled(secondLabelEnabled);
                    secondSeekBar.setProgress(this$0.getViewModel().additionalVolume);
                    this$0.setVolumeText(secondIndicator, this$0.getViewModel().additionalVolume);
                }
                // The binding is read again for the listener block, which runs only if it is still
                // non-null.
                PlayerControlsBinding controls = this$0.binding;
                if (controls != null) {
                    AppCompatImageView volumeCloseButton = controls.previousButton;
                    c_2.D(volumeCloseButton, "volumeCloseButton");
                    BaseImageDecoder.setOnClick(volumeCloseButton, new ViewClickListener(this$0, 0));
                    AppCompatImageView volumeDoneButton = controls.nextButton;
                    c_2.D(volumeDoneButton, "volumeDoneButton");
                    BaseImageDecoder.setOnClick(volumeDoneButton, new ViewClickListener(this$0, 1));
                    // Listener indexes 0 and 1 match the first and second seek bars, in the same
                    // order as the close and done buttons above.
                    SeekBarListener firstListener = new SeekBarListener(this$0, 0);
                    controls.progressSeekBar.setOnSeekBarChangeListener(firstListener);
                    SeekBarListener secondListener = new SeekBarListener(this$0, 1);
                    controls.speedSeekBar.setOnSeekBarChangeListener(secondListener);
                }
                return;
            }
        }
    }
}
