/*
 * Serves as one click listener for many unrelated screens. The action code given at construction
 * picks a switch case, and that case casts the stored target to the type it expects and runs that
 * target's click behaviour. Whoever creates the handler must pair each code with the right target
 * type, because a mismatch fails at the cast on the first click. The cases cycle the camera's
 * maximum video duration, confirm an alert, submit a gallery selection, pick appearance and
 * sticker items, start a sticker search and clear an editor. Others clear a text field, toggle a
 * popup and toggle password visibility.
 */
package app.camera2;

import com.app.ellatro.R;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriro.sdk.core.ui.widget.EditorSearchView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import app.album.CameraConfig;
import app.album.SessionStore;
import app.autocut.FeatureDurationConfigProvider;
import app.dialog.InfoAlertDialogFragment;
import app.editor.EditorFragment;
import app.editor3.EditorConfig;
import app.editor3.SessionJsonSerializer;
import app.editor4.Sticker;
import app.editor4.StickerEffectCreationParams;
import app.effects7.OnGalleryResultHandler;
import app.gallery.GalleryFragment2;
import app.gallery.GalleryViewModel;
import app.gallery.resource.GalleryResource;
import app.gallery.resource.ImageGalleryResource;
import app.gallery.resource.VideoGalleryResource;
import app.haptics.ProcessingMode;
import app.sticker.ui.StickerAdapter;
import app.sticker.ui.StickerPickerDialog;
import app.util2.CommonUtils;
import appearance.AppearancePagerAdapter;
import appearance.InteractionsDialogFragment;
import collections.CollectionSizes;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import intrinsics.NullChecks;
import kotlin.Pair;
import coroutines.MathUtils;
import textfield.DropdownController;
import textfield.PasswordToggleController;
import textfield.PopupStateController;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.json.JSONObject;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 9 have their own cases, and any other value falls to the
     * password-visibility toggle.
     */
    public final int action;
    /**
     * The object the chosen case acts on; its runtime type must match what that case casts to.
     */
    public final Object target;

    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The duration list comes from the view model's camera config; with an empty list
                // nothing changes and only a debug log is written.
                CameraFragment cameraFragment = (CameraFragment) this.target;
                int defaultFlags = CameraFragment.$stable;
                NullChecks.checkParameter(cameraFragment, "this$0");
                CameraViewModel viewModel = cameraFragment.getViewModel();
                CameraConfig config = viewModel.cameraConfig;
                if (!config.videoDurations.isEmpty()) {
                    androidx.lifecycle.MutableLiveData durationLive = viewModel.maxDurationLive;
                    Object currentDuration = durationLive.getValue();
                    List durations = config.videoDurations;
                    NullChecks.checkParameter(durations, "<this>");
                    // Cycle to the next configured duration and persist it in the session file
                    long nextDuration = ((Number) durations.get((durations.indexOf(currentDuration) + 1) % durations.size())).longValue();
                    // The config is updated before the file write and the live value, so code
                    // reading the config sees the new limit by the time observers are notified.
                    config.maxRecordedTotalVideoDurationMs = nextDuration;
                    SessionStore sessionHelper = viewModel.cameraSessionHelper;
                    Semaphore semaphore = SessionJsonSerializer.fileLock;
                    File file = sessionHelper.getSessionFile();
                    Map map = MathUtils.mapOf(new Pair("maxCameraVideoDuration", Long.valueOf(nextDuration)));
                    SessionJsonSerializer.writeJsonSection(file, "maxCameraVideoDuration", new JSONObject(map));
                    // postValue delivers the new limit to observers asynchronously on the main
                    // thread, not within this call.
                    durationLive.postValue(Long.valueOf(nextDuration));
                    return;
                }
                Log.d("CameraViewModel", "videoDurations is empty");
                return;
            case 1:
                InfoAlertDialogFragment infoAlertDialogFragment = (InfoAlertDialogFragment) this.target;
                int defaultFlag = InfoAlertDialogFragment.$stable;
                NullChecks.checkParameter(infoAlertDialogFragment, "this$0");
                // The positive callback runs first; the dialog is dismissed only after it returns.
                infoAlertDialogFragment.getPositiveAction().invoke();
                infoAlertDialogFragment.dismiss();
                return;
            case 2:
                GalleryFragment2 galleryFragment2 = (GalleryFragment2) this.target;
                int initialState = GalleryFragment2.INITIAL_STATE;
                NullChecks.checkParameter(galleryFragment2, "this$0");
                // Clicks are ignored while the loading value is TRUE; a null or false loading
                // value lets the submit go ahead.
                if (!Boolean.TRUE.equals(galleryFragment2.getViewModel().loadingState.getValue())) {
                    List<GalleryResource> pendingResources = galleryFragment2.getViewModel().pendingResources;
                    // Too few selected items shows the limit message instead of submitting; the
                    // minimum comes from the gallery config.
                    if (pendingResources.size() < galleryFragment2.getConfig().minItems) {
                        galleryFragment2.updateLimitMessage();
                        return;
                    }
                    GalleryViewModel viewModel2 = galleryFragment2.getViewModel();
                    List<GalleryResource> resources = viewModel2.pendingResources;
                    // Keeps only video resources, then maps each to its trimmed length playToMs -
                    // playFromMs, so a clip played from 2000 to 9000 counts as 7000 ms.
                    Collection arrayList = new ArrayList();
                    Iterator it = resources.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof VideoGalleryResource) {
                            arrayList.add(next);
                        }
                    }
                    Iterable mutableList = (Iterable) arrayList;
                    Collection arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault((List) mutableList, 10));
                    Iterator it2 = mutableList.iterator();
                    while (it2.hasNext()) {
                        VideoGalleryResource videoGalleryResource = (VideoGalleryResource) it2.next();
                        arrayList2.add(Long.valueOf(videoGalleryResource.playToMs - videoGalleryResource.playFromMs));
                    }
                    int imageCount = 0;
                    // Counts images; the check for a negative count catches int overflow before it
                    // can distort the total.
                    if (!resources.isEmpty()) {
                        for (GalleryResource galleryResource : resources) {
                            if ((galleryResource instanceof ImageGalleryResource) && ++imageCount < 0) {
                                CommonUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    FeatureDurationConfigProvider configProvider = viewModel2.featureDurationConfigProvider;
                    configProvider.getClass();
                    EditorConfig editorConfig = configProvider.editorConfig;
                    // Clips and images together must fit into the editor's total duration limit
                    long imagesDurationMs = imageCount * editorConfig.slideShowSourceVideoDurationMs;
                    long totalDurationMs = CollectionsKt.sumOfLong((List<Long>) arrayList2) + imagesDurationMs;
                    if (editorConfig.maxTotalVideoDurationMs < totalDurationMs) {
                        // The limit is shown in whole seconds by integer division, so 20500 ms
                        // appears as 20.
                        String string = galleryFragment2.getResources().getString(R.string.msg_cluster_exceeded_video_duration, Long.valueOf(galleryFragment2.getViewModel().featureDurationConfigProvider.editorConfig.maxTotalVideoDurationMs / 1000));
                        NullChecks.checkExpression(string, "resources.getString(R.st\u2026VideoDurationInSeconds())");
                        galleryFragment2.showMessage(string);
                        return;
                    }
                    // The result carries the source URIs of all pending resources, images and
                    // videos alike, in the order of the pending list.
                    Iterable iterable = (Iterable) pendingResources;
                    Collection arrayList3 = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                    Iterator it4 = iterable.iterator();
                    while (it4.hasNext()) {
                        arrayList3.add(((GalleryResource) it4.next()).getSourceUri());
                    }
                    // Without a result handler the selection is dropped; a handler that is not a
                    // VideoCreationActivity fails at the cast.
                    OnGalleryResultHandler onGalleryResultHandler = galleryFragment2.getResultHandler();
                    if (onGalleryResultHandler != null) {
                        ((VideoCreationActivity) onGalleryResultHandler).E(ProcessingMode.AUTOCUT, (List) arrayList3);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                AppearancePagerAdapter appearancePagerAdapter = (AppearancePagerAdapter) this.target;
                NullChecks.checkParameter(appearancePagerAdapter, "this$0");
                Object tag = view.getTag();
                // indexOf stores -1 when the tag is not among the appearance params; the adapter
                // is redrawn before the change callback receives the raw tag.
                appearancePagerAdapter.selectedIndex = appearancePagerAdapter.appearanceParams.indexOf(tag);
                appearancePagerAdapter.notifyDataSetChanged();
                appearancePagerAdapter.onChange.invoke(tag);
                return;
            case 4:
                InteractionsDialogFragment interactionsDialogFragment = (InteractionsDialogFragment) this.target;
                int defaultIndex = InteractionsDialogFragment.$stable;
                NullChecks.checkParameter(interactionsDialogFragment, "this$0");
                androidx.fragment.app.FragmentManager supportFragmentManager = interactionsDialogFragment.requireActivity().getSupportFragmentManager();
                NullChecks.checkExpression(supportFragmentManager, "requireActivity().supportFragmentManager");
                // Only a fragment registered under the tag EditorFragment is cleared, and the
                // dialog is dismissed whether or not one exists; a fragment with that tag but
                // another type fails at the class cast.
                androidx.fragment.app.Fragment foundFragment = supportFragmentManager.findFragmentByTag("EditorFragment");
                EditorFragment editorFragment = foundFragment != null ? EditorFragment.class.cast(foundFragment) : null;
                if (editorFragment != null) {
                    editorFragment.onClear();
                }
                interactionsDialogFragment.dismiss();
                return;
            case 5:
                StickerAdapter stickerAdapter = (StickerAdapter) this.target;
                NullChecks.checkParameter(stickerAdapter, "this$0");
                NullChecks.checkExpression(view, "view");
                Context context = view.getContext();
                // Width falls back to 0 when the view has no context, which also makes the
                // computed height 0 for any positive aspect ratio.
                int dimensionPixelSize = context != null ? context.getResources().getDimensionPixelSize(R.dimen.sticker_width) : 0;
                Object tag2 = view.getTag(R.id.sticker_cache_drawable_tag_id);
                GifDrawable gifDrawable = tag2 instanceof GifDrawable ? (GifDrawable) tag2 : null;
                // The callback receives null unless the view's tags hold both a cached GifDrawable
                // and a Sticker.
                StickerEffectCreationParams stickerEffectCreationParams = null;
                if (gifDrawable != null) {
                    Object tag3 = view.getTag(R.id.sticker_cache_content_tag_id);
                    Sticker sticker = tag3 instanceof Sticker ? (Sticker) tag3 : null;
                    if (sticker != null) {
                        // Height keeps the drawable's aspect ratio at the sticker width
                        int height = MathUtils.roundToInt(dimensionPixelSize / ((double) gifDrawable.getIntrinsicWidth() / gifDrawable.getIntrinsicHeight()));
                        // The read-only view shares the drawable's bytes but has its own position,
                        // so the receiver can neither change the data nor move the drawable's
                        // buffer position.
                        ByteBuffer asReadOnlyBuffer = gifDrawable.getBuffer().asReadOnlyBuffer();
                        NullChecks.checkExpression(asReadOnlyBuffer, "gifDrawable.buffer");
                        String title = sticker.title;
                        String id = sticker.id;
                        String originalUrl = sticker.originalUrl;
                        stickerEffectCreationParams = new StickerEffectCreationParams(asReadOnlyBuffer, dimensionPixelSize, height, originalUrl, title, id);
                    }
                }
                stickerAdapter.getOnStickerSelected().invoke(stickerEffectCreationParams);
                return;
            case 6:
                StickerPickerDialog stickerPickerDialog = (StickerPickerDialog) this.target;
                int defaultPosition = StickerPickerDialog.$stable;
                NullChecks.checkParameter(stickerPickerDialog, "this$0");
                // Sticker views are hidden before the search starts with the current text of the
                // cached search view.
                stickerPickerDialog.hideStickerViews();
                String query = ((EditorSearchView) stickerPickerDialog.findCachedView(R.id.searchView)).getText();
                stickerPickerDialog.getViewModel().search(query);
                return;
            case 7:
                com.google.android.material.datepicker.n_2 n_2Var = (com.google.android.material.datepicker.n_2) this.target;
                int pickerState = com.google.android.material.datepicker.n_2.A1;
                n_2Var.E0();
                throw null;
            case 8:
                DropdownController dropdownController = (DropdownController) this.target;
                EditText editText = dropdownController.editText;
                // With no attached field nothing happens; otherwise the text is cleared and the
                // clear icon is refreshed, even if getText returned null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    dropdownController.refreshClearIcon();
                    return;
                }
                return;
            case 9:
                ((PopupStateController) this.target).togglePopup();
                return;
            default:
                PasswordToggleController passwordToggleController = (PasswordToggleController) this.target;
                TextView textView = passwordToggleController.textView;
                if (textView != null) {
                    // The cursor position is saved because swapping the transformation method can
                    // reset it; getSelectionEnd gives -1 when there is no selection, and then
                    // nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleController.textView;
                    // A field masked by PasswordTransformationMethod is switched to plain text;
                    // any other field, including one with a different transformation, becomes
                    // masked.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggleController.textView.setTransformationMethod(null);
                    } else {
                        passwordToggleController.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleController.textView.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the switch so it matches the new masking state.
                    passwordToggleController.refreshToggleIcon();
                    return;
                }
                return;
        }
    }
}
