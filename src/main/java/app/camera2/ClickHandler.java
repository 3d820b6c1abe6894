package app.camera2;

import com.app.ellatro.R;

import android.content.Context;
import android.util.Log;
import android.view.View;
import appearance.AppearancePagerAdapter;
import appearance.InteractionsDialogFragment;
import app.editor.EditorFragment;

import androidx.lifecycle.MutableLiveData;

import app.album.CameraConfig;
import app.album.SessionStore;
import app.editor3.SessionJsonSerializer;
import kotlin.Pair;
import java.io.File;
import java.util.Map;
import java.util.concurrent.Semaphore;
import org.json.JSONObject;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

import intrinsics.NullChecks;
import app.editor4.Sticker;
import app.editor4.StickerEffectCreationParams;
import app.sticker.ui.StickerAdapter;
import app.sticker.ui.StickerPickerDialog;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;
import coroutines.MathUtils;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import app.autocut.FeatureDurationConfigProvider;
import app.editor3.EditorConfig;
import app.effects7.OnGalleryResultHandler;
import app.gallery.GalleryFragment2;
import app.gallery.GalleryViewModel;
import app.gallery.resource.GalleryResource;
import app.gallery.resource.ImageGalleryResource;
import app.gallery.resource.VideoGalleryResource;
import app.haptics.ProcessingMode;
import app.util2.CommonUtils;
import collections.CollectionSizes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Minimal form of the first commit's ClickHandler (the full file is in pending/: its other kinds are the camera's,
 * the stickers' and the interactions' clicks, of parts that don't compile yet). Here kind 0, the camera's duration
 * switcher (the config's maxRecordedTotalVideoDurationMs, the session store's session file and the lock under their
 * built names; the view model's live value set as MutableLiveData), kind 2, the gallery's
 * auto-cut button, with its first-commit lines in the names the gallery has (its busy flag is the view model's
 * loadingState, its count the pager's minItems, an image's length the editor's slide-show length), and kind 5, a GIF
 * sticker's tap in the sticker picker, kind 1, the info alert's button (its positive action, then dismiss, the first
 * commit's dismissInternal(false, false)), kind 4, the interactions sheet's close (the editor's overlay reset as
 * EditorFragment.onClear, then dismiss), kind 3, an appearance swatch's tap on the interaction screen, and kind 6, the picker's retry (a search of the field's text again; the
 * view model under the name the dialog has), (Glide's GifDrawable and its buffer by their served names); the others throw.
 * The first-commit file replaces this one when it compiles.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.action == 0) {
                CameraFragment cameraFragment = (CameraFragment) this.target;
                int defaultFlags = CameraFragment.$stable;
                NullChecks.checkParameter(cameraFragment, "this$0");
                CameraViewModel viewModel = cameraFragment.getViewModel();
                CameraConfig config = viewModel.cameraConfig;
                if (!config.videoDurations.isEmpty()) {
                    MutableLiveData durationLive = viewModel.maxDurationLive;
                    Object currentDuration = durationLive.getValue();
                    List durations = config.videoDurations;
                    NullChecks.checkParameter(durations, "<this>");
                    // Cycle to the next configured duration and persist it in the session file
                    long nextDuration = ((Number) durations.get((durations.indexOf(currentDuration) + 1) % durations.size())).longValue();
                    // The config is updated first, then the session file, and the live value last,
                    // so observers see an already persisted duration.
                    config.maxRecordedTotalVideoDurationMs = nextDuration;
                    SessionStore sessionHelper = viewModel.cameraSessionHelper;
                    Semaphore semaphore = SessionJsonSerializer.fileLock;
                    File file = sessionHelper.getSessionFile();
                    Map map = MathUtils.mapOf(new Pair("maxCameraVideoDuration", Long.valueOf(nextDuration)));
                    SessionJsonSerializer.writeJsonSection(file, "maxCameraVideoDuration", new JSONObject(map));
                    durationLive.postValue(Long.valueOf(nextDuration));
                    return;
                }
                // With no durations configured, a click changes nothing.
                Log.d("CameraViewModel", "videoDurations is empty");
                return;
        }
        if (this.action == 1) {
            app.dialog.InfoAlertDialogFragment infoAlertDialogFragment = (app.dialog.InfoAlertDialogFragment) this.target;
            NullChecks.checkParameter(infoAlertDialogFragment, "this$0");
            // The positive action runs before the dialog is dismissed.
            infoAlertDialogFragment.getPositiveAction().invoke();
            infoAlertDialogFragment.dismiss();
            return;
        }
        if (this.action == 3) {
            AppearancePagerAdapter appearancePagerAdapter = (AppearancePagerAdapter) this.target;
            NullChecks.checkParameter(appearancePagerAdapter, "this$0");
            Object tag = view.getTag();
            // A tag not found in appearanceParams sets selectedIndex to -1.
            appearancePagerAdapter.selectedIndex = appearancePagerAdapter.appearanceParams.indexOf(tag);
            // The pager's observers are told (androidx's notifyDataSetChanged), and the onChange callback runs last.
            appearancePagerAdapter.notifyDataSetChanged();
            appearancePagerAdapter.onChange.invoke(tag);
            return;
        }
        if (this.action == 4) {
            InteractionsDialogFragment interactionsDialogFragment = (InteractionsDialogFragment) this.target;
            int defaultIndex = InteractionsDialogFragment.DEFAULT_INDEX;
            NullChecks.checkParameter(interactionsDialogFragment, "this$0");
            androidx.fragment.app.FragmentManager supportFragmentManager = interactionsDialogFragment.requireActivity().getSupportFragmentManager();
            NullChecks.checkExpression(supportFragmentManager, "requireActivity().supportFragmentManager");
            // The editor learns of the dismissal only if its fragment is currently attached
            // under this tag; the dialog closes either way.
            androidx.fragment.app.Fragment foundFragment = supportFragmentManager.findFragmentByTag("EditorFragment");
            EditorFragment editorFragment = foundFragment != null ? EditorFragment.class.cast(foundFragment) : null;
            if (editorFragment != null) {
                editorFragment.onClear();
            }
            interactionsDialogFragment.dismiss();
            return;
        }
        if (this.action == 6) {
            StickerPickerDialog stickerPickerDialog = (StickerPickerDialog) this.target;
            NullChecks.checkParameter(stickerPickerDialog, "this$0");
            // Sticker views are hidden before the new search starts.
            stickerPickerDialog.hideStickerViews();
            // The search uses whatever text is currently in the search field.
            String query = ((EditorSearchView) stickerPickerDialog.findCachedView(R.id.searchView)).getText();
            stickerPickerDialog.getViewModel().search(query);
            return;
        }
        if (this.action == 5) {
            StickerAdapter stickerAdapter = (StickerAdapter) this.target;
            NullChecks.checkParameter(stickerAdapter, "this$0");
            NullChecks.checkExpression(view, "view");
            Context context = view.getContext();
            // Without a context the sticker width falls back to 0, which makes the computed
            // height 0.
            int dimensionPixelSize = context != null ? context.getResources().getDimensionPixelSize(R.dimen.sticker_width) : 0;
            Object tag2 = view.getTag(R.id.sticker_cache_drawable_tag_id);
            GifDrawable gifDrawable = tag2 instanceof GifDrawable ? (GifDrawable) tag2 : null;
            StickerEffectCreationParams stickerEffectCreationParams = null;
            if (gifDrawable != null) {
                Object tag3 = view.getTag(R.id.sticker_cache_content_tag_id);
                Sticker sticker = tag3 instanceof Sticker ? (Sticker) tag3 : null;
                if (sticker != null) {
                    // Height keeps the drawable's aspect ratio at the sticker width
                    int height = MathUtils.roundToInt(dimensionPixelSize / ((double) gifDrawable.getIntrinsicWidth() / gifDrawable.getIntrinsicHeight()));
                    // The read-only view shares the decoder's bytes but has its own position
                    // and limit, so reading it does not move the decoder's buffer.
                    ByteBuffer asReadOnlyBuffer = gifDrawable.getBuffer().asReadOnlyBuffer();
                    NullChecks.checkExpression(asReadOnlyBuffer, "gifDrawable.buffer");
                    String title = sticker.title;
                    String id = sticker.id;
                    String originalUrl = sticker.originalUrl;
                    stickerEffectCreationParams = new StickerEffectCreationParams(asReadOnlyBuffer, dimensionPixelSize, height, originalUrl, title, id);
                }
            }
            // Called with null when either cached tag is missing, so the receiver must handle
            // a null parameter.
            stickerAdapter.getOnStickerSelected().invoke(stickerEffectCreationParams);
            return;
        }
        if (this.action != 2) {
            throw new IllegalStateException("ClickHandler kind " + this.action + " is in the pending first-commit file");
        }
        GalleryFragment2 galleryFragment2 = (GalleryFragment2) this.target;
        Intrinsics.checkNotNullParameter(galleryFragment2, "this$0");
        // Clicks while the gallery is busy are ignored.
        if (!Boolean.TRUE.equals(galleryFragment2.getViewModel().loadingState.getValue())) {
            List<GalleryResource> pendingResources = galleryFragment2.getViewModel().pendingResources;
            // Continues only once at least maxResourcesCount resources are pending;
            // otherwise only the limit message is refreshed.
            if (pendingResources.size() < galleryFragment2.getConfig().minItems) {
                galleryFragment2.updateLimitMessage();
                return;
            }
            GalleryViewModel viewModel2 = galleryFragment2.getViewModel();
            List<GalleryResource> resources = viewModel2.pendingResources;
            Collection arrayList = new ArrayList();
            Iterator it = resources.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof VideoGalleryResource) {
                    arrayList.add(next);
                }
            }
            Iterable mutableList = (Iterable) arrayList;
            // Each video counts only its trimmed span, playToMs - playFromMs, so 2000 to
            // 7000 adds 5000.
            Collection arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault((List) mutableList, 10));
            Iterator it2 = mutableList.iterator();
            while (it2.hasNext()) {
                VideoGalleryResource videoGalleryResource = (VideoGalleryResource) it2.next();
                arrayList2.add(Long.valueOf(videoGalleryResource.playToMs - videoGalleryResource.playFromMs));
            }
            int imageCount = 0;
            if (!resources.isEmpty()) {
                for (GalleryResource galleryResource : resources) {
                    // Only images are counted; a wrap past Integer.MAX_VALUE is reported
                    // as an overflow instead of going negative. Resources that are neither
                    // image nor video add no duration.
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
                // The limit is shown in whole seconds, so 120000 ms becomes 120.
                String string = galleryFragment2.getResources().getString(R.string.msg_cluster_exceeded_video_duration, Long.valueOf(galleryFragment2.getViewModel().featureDurationConfigProvider.editorConfig.maxTotalVideoDurationMs / 1000));
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026VideoDurationInSeconds())");
                galleryFragment2.showMessage(string);
                return;
            }
            // All pending resources are passed on in list order, images and videos alike.
            Iterable iterable = (Iterable) pendingResources;
            Collection arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
            Iterator it4 = iterable.iterator();
            while (it4.hasNext()) {
                arrayList3.add(((GalleryResource) it4.next()).getSourceUri());
            }
            OnGalleryResultHandler onGalleryResultHandler = galleryFragment2.getResultHandler();
            // Without a result handler the selection is dropped silently.
            if (onGalleryResultHandler != null) {
                ((VideoCreationActivity) onGalleryResultHandler).E(ProcessingMode.AUTOCUT, (List) arrayList3);
            }
        }
    }
}
