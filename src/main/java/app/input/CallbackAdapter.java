/*
 * One small object stands in for many unrelated callbacks. Each instance pairs a captured object
 * with an integer kind. The interface method the caller invokes casts captured to the type that
 * method and kind expect, then forwards to it. Methods with a switch pick their branch from kind
 * and send any unlisted kind to the default branch; the other methods ignore kind and serve a
 * single use. The same number means different things in different methods: 4 is a media-item
 * notice in invoke but an AtomicReference store in k. An instance must therefore be built with the
 * captured type and kind its caller relies on, or a cast throws ClassCastException.
 */
package app.input;

import actions.ActionListener;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.TabPagerBinding;

import callbacks.ValueCallback;

import app.export2.CameraUtils;
import app.export2.ExportResultListener;

import app.captcha.CaptchaFailureHandler;

import captions.PlaybackEvent;

import codec.FrameProcessor2;
import codec.TrackMatcher;
import codec.VideoCreationViewModel;

import com.app.ellatro.EllaTroApp;
import com.app.ellatro.R;
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment;
import com.google.android.gms.internal.recaptcha.C_2;

import app.config.GradleUtil;

import content.BuilderApi31;
import content.BuilderCompat;
import content.ContentBuilder;
import content.LottieAnimationHost;

import conversion.ConvertedItem;
import conversion.ItemConverter;

import app.bitmap.ProfileState;

import dispatch.IndexedCallback;


import effects.EffectRenderer;

import errors.ErrorHandler;

import failures.FailureStage;

import app.effects6.FileWriteCallback;

import kotlin.jvm.functions.Function2;

import app.gallery.GalleryFragment;
import app.gallery.GalleryFragment2;
import app.gallery.GalleryListener;
import app.gallery.GalleryPagerAdapter;

import io.sentry.B0_2;
import io.sentry.C0_2;
import io.sentry.I0_2;
import io.sentry.L_2;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.p_2;
import io.sentry.s_2;
import io.sentry.x1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import listeners.CancelDelegate;
import listeners.ResultListener;
import listeners.ScopeRunnable;

import loading.LoadingStatus;
import androidx.lifecycle.Observer;

import logging.ColorResources;

import mapping.MappedResult;
import mapping.Mapper;

import app.gallery.resource.GalleryResource;

import app.audio.MediaType;

import app.editor.music.ZenteToFragment;

import playback.CameraFragment;
import playback.CancellableTask;
import app.coins.PlayerConstants;

import player.PlayerEvent;
import player.PlayerEventListener;
import player.PlayerMediaItem;
import player.PlayerMetadata;
import player.PlayerSource;
import player.PlayerStateEvent;
import player.VideoPostFragmentComponent;

import playerimpl.PlayerEngine;
import playerimpl.PlayerStats;

import app.player.PlayerHolder;

import app.preview.PreviewResult;

import androidx.recyclerview.widget.RecyclerView;

import refs.ItemHolder;

import results.ResultCallback;

import runtime.RuntimeChecks;

import search.SearchCallback;

import session.SessionStateCallback;

import tabs.TabHandle;
import tabs.TabTitleStrategy;

import verification.VerificationRequest;

/**
 * Shared callback implementation; {@code kind} selects which behaviour runs for the captured object.
 */
public final class CallbackAdapter implements ResultListener, ActionListener, CameraFragment, VideoCreationViewModel, Observer, SessionStateCallback, I0_2, EffectRenderer, ResultCallback, FileWriteCallback, TabTitleStrategy, SearchCallback, io.sentry.util.a_2, C0_2, ErrorHandler, androidx.activity.result.ActivityResultCallback<Boolean> {
    /**
     * Picks the branch in the switching methods; a value not listed among a method's cases falls
     * to that method's default branch.
     */
    public final int kind;
    /**
     * The object each callback works on. It is cast again on every call, so its runtime type must
     * match what the called method and kind expect.
     */
    public final Object captured;

    /**
     * Takes the object first, then the kind; both fields are final, so an instance keeps one role
     * for its whole life.
     */
    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Object obj = this.captured;
        switch (this.kind) {
            case 1:
                // Kind 1 forwards the request key and bundle unchanged to a captured two-argument
                // Kotlin function.
                Function2 function = (Function2) obj;
                RuntimeChecks.checkNotNullParameter(function, "$tmp0");
                RuntimeChecks.checkNotNullParameter(str, "p0");
                function.invoke(str, bundle);
                return;
            default:
                GalleryResource galleryResource;
                int i = GalleryFragment.INITIAL_PAGE;
                GalleryFragment galleryFragment = (GalleryFragment) obj;
                RuntimeChecks.checkNotNullParameter(galleryFragment, "this$0");
                RuntimeChecks.checkNotNullParameter(str, "<anonymous parameter 0>");
                // Default branch: nothing happens unless the bundle holds a PreviewResult under
                // KEY_PREVIEW_RESULT whose selectionChanged flag is set.
                PreviewResult previewResult = (PreviewResult) bundle.getParcelable("KEY_PREVIEW_RESULT");
                if (previewResult == null || !previewResult.selectionChanged) {
                    return;
                }
                // Linear search for the first gallery item whose source uri equals the preview's
                // uri; if none matches, galleryResource stays null and the method returns without
                // change.
                Iterator it = galleryFragment.getViewModel().getItems().getValue().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        galleryResource = null;
                        break;
                    }
                    Object next = it.next();
                    if (RuntimeChecks.areEqual(((GalleryResource) next).getSourceUri(), previewResult.uri)) {
                        galleryResource = (GalleryResource) next;
                        break;
                    }
                }
                GalleryResource galleryResource2 = galleryResource;
                if (galleryResource2 == null) {
                    return;
                }
                // The selection is toggled rather than set, so each matching result flips the
                // item's state once; without a pager callback nothing changes.
                GalleryListener galleryListener = galleryFragment.getPagerCallback();
                if (galleryListener != null) {
                    ((GalleryFragment2) galleryListener).toggleItemSelection(galleryResource2);
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        Object obj2 = this.captured;
        switch (this.kind) {
            case 2:
                // Kind 2 blocks on waitFlush and, when it returns false, only logs a warning
                // through the captured object's g logger; nothing is thrown.
                s_2 envelopeSubmitter = (s_2) obj2;
                io.sentry.hints.Flushable blockable = (io.sentry.hints.Flushable) obj;
                envelopeSubmitter.getClass();
                if (!blockable.waitFlush()) {
                    envelopeSubmitter.g.log(SentryLevel.WARNING, "Timed out waiting for envelope submission.", new Object[0]);
                    return;
                }
                return;
            default:
                // Default branch adds the pending object's U value to its own V collection, then
                // logs at DEBUG level.
                io.sentry.transport.d_2 queueExecutor = (io.sentry.transport.d_2) obj2;
                p_2 pendingEnvelope = (p_2) obj;
                queueExecutor.getClass();
                pendingEnvelope.V.add(pendingEnvelope.U);
                queueExecutor.R.getLogger().log(SentryLevel.DEBUG, "Envelope enqueued");
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Object obj2 = this.captured;
        switch (this.kind) {
            case 0:
                Mapper mapper = (Mapper) obj2;
                MappedResult mappedResult = (MappedResult) obj;
                // Both branches return the input unchanged; the getClass call only makes a null
                // captured object throw NullPointerException.
                mapper.getClass();
                return mappedResult;
            default:
                ItemConverter itemConverter = (ItemConverter) obj2;
                ConvertedItem convertedItem = (ConvertedItem) obj;
                itemConverter.getClass();
                return convertedItem;
        }
    }

    @Override
    public int matchScore(Object obj) {
        PlayerSource playerSource = (PlayerSource) this.captured;
        TrackMatcher trackMatcher = (TrackMatcher) obj;
        Pattern pattern = FrameProcessor2.PATTERN;
        trackMatcher.getClass();
        String str = playerSource.mimeType;
        // Scores 1 only when the matcher's name equals the source mime type or the alias built
        // from the source, and matches(source, false) is also true; otherwise 0. Short-circuiting
        // means matches is not called when neither name fits.
        return (!(trackMatcher.name.equals(str) || trackMatcher.name.equals(FrameProcessor2.buildAlias(playerSource))) || !trackMatcher.matches(playerSource, false)) ? 0 : 1;
    }

    @Override
    public final long toFrameIndex(long j) {
        LoadingStatus loadingStatus = (LoadingStatus) this.captured;
        // Multiplies j by sampleRate and divides by 1000000 with integer truncation, then passes
        // the result to clamp with bounds 0 and totalSamples - 1. For example, j = 500000 with
        // sampleRate 44100 gives 22050 before the bounds apply.
        return PlayerConstants.clamp((j * loadingStatus.sampleRate) / 1000000, 0L, loadingStatus.totalSamples - 1);
    }

    @Override
    public final void configureTab(TabHandle tabHandle, int i) {
        MediaType mediaType;
        int i2 = GalleryFragment2.INITIAL_STATE;
        GalleryFragment2 galleryFragment2 = (GalleryFragment2) this.captured;
        RuntimeChecks.checkNotNullParameter(galleryFragment2, "this$0");
        RecyclerView.Adapter adapter = ((ViewPager2) galleryFragment2.findViewCached(R.id.gallery_pager)).getAdapter();
        GalleryPagerAdapter galleryPagerAdapter = adapter instanceof GalleryPagerAdapter ? (GalleryPagerAdapter) adapter : null;
        // The title stays empty when the pager's adapter is not a GalleryPagerAdapter, its items
        // list is null, or the entry at position i is null.
        String string = "";
        if (galleryPagerAdapter != null) {
            List list = galleryPagerAdapter.items;
            if (list != null && (mediaType = (MediaType) list.get(i)) != null) {
                if (mediaType == MediaType.Image) {
                    string = galleryFragment2.getString(R.string.gallery_tab_title_image);
                    RuntimeChecks.checkNotNullExpressionValue(string, "{\n                getStr…itle_image)\n            }");
                } else if (mediaType != MediaType.Video) {
                    // Only Image and Video have titles; any other MediaType stops tab setup with
                    // IllegalArgumentException.
                    throw new IllegalArgumentException("Unknown MediaType for Gallery");
                } else {
                    string = galleryFragment2.getString(R.string.gallery_tab_title_video);
                    RuntimeChecks.checkNotNullExpressionValue(string, "{\n                getStr…itle_video)\n            }");
                }
            }
        }
        tabHandle.setText(string);
    }

    @Override
    public final void e(SentryOptions sentryOptions) {
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) sentryOptions;
        EllaTroApp ellaTroApp = EllaTroApp.instance;
        EllaTroApp owner = (EllaTroApp) this.captured;
        RuntimeChecks.checkNotNullParameter(owner, "this$0");
        RuntimeChecks.checkNotNullParameter(sentryAndroidOptions, "options");
        // The DSN comes from the captured application object's gradleUtil settings, and a
        // before-send hook built with IndexedCallback(27) is installed alongside it.
        GradleUtil gradleUtil = owner.gradleUtil;
        if (gradleUtil != null) {
            sentryAndroidOptions.setDsn(gradleUtil.settings.sentryDsn);
            sentryAndroidOptions.setBeforeSend(new IndexedCallback(27));
        } else {
            // With gradleUtil unset, configuration fails with an exception; the throw null makes
            // sure this branch can never return normally.
            RuntimeChecks.throwUninitializedPropertyAccessException("gradleUtil");
            throw null;
        }
    }

    @Override
    public final void onResult(File file, long j, Exception exc) {
        CameraUtils cameraUtils = (CameraUtils) this.captured;
        RuntimeChecks.checkNotNullParameter(cameraUtils, "$progressListener");
        RuntimeChecks.checkNotNullParameter(file, "output");
        ExportResultListener exportResultListener = (ExportResultListener) cameraUtils;
        // The captured object must also be an ExportResultListener or the cast throws
        // ClassCastException. The long and Exception arguments are not read; only the output
        // file's uri is stored before emitResult runs.
        Uri fromFile = Uri.fromFile(file);
        RuntimeChecks.checkNotNullExpressionValue(fromFile, "fromFile(this)");
        exportResultListener.resultUri = fromFile;
        exportResultListener.emitResult();
    }

    /**
     * Reports whether a startup_crash marker file was present in the outbox directory, and deletes
     * it while checking. It returns false when the outbox path is null or any error is thrown. It
     * returns true whenever the file existed, even if the delete failed and was only logged. Once
     * the marker is removed, a second call returns false.
     */
    public final Boolean g() {
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.captured;
        int i = io.sentry.android.core.cache.a_2.X;
        String outboxPath = sentryAndroidOptions.getOutboxPath();
        boolean z = false;
        if (outboxPath == null) {
            sentryAndroidOptions.getLogger().log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist");
        } else {
            File file = new File(outboxPath, "startup_crash");
            try {
                boolean exists = file.exists();
                if (exists && !file.delete()) {
                    sentryAndroidOptions.getLogger().log(SentryLevel.ERROR, "Failed to delete the startup crash marker file. %s.", file.getAbsolutePath());
                }
                z = exists;
            } catch (Throwable th) {
                sentryAndroidOptions.getLogger().log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", th);
            }
        }
        return Boolean.valueOf(z);
    }

    /**
     * Hands keyboard content to the captured view and returns true only when
     * LottieAnimationHost.insertContent returns null. A false result lets ContentInputConnection
     * fall back to the wrapped connection.
     */
    public final boolean tryCommitContent(C_2 contentHolder, int i, Bundle bundle) {
        View view = (View) this.captured;
        boolean z = false;
        // On API 25 and above, bit 1 of the flags asks for a read permission grant. The permission
        // is requested before anything is built, and a failure rejects the content outright.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((InputContentSource) contentHolder.y).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentSource) contentHolder.y).getInputContentInfo();
            // The caller's extras are copied, not changed, before the platform content info is
            // added under the extra key; a null bundle becomes a new one holding just that entry.
            Bundle bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            bundle = bundle2;
        }
        ClipData clipData = new ClipData(((InputContentSource) contentHolder.y).getDescription(), new ClipData.Item(((InputContentSource) contentHolder.y).getContentUri()));
        // API 31 and above use BuilderApi31 and older releases use BuilderCompat; both receive the
        // same clip, source value 2, link uri and extras.
        ContentBuilder builderApi31 = Build.VERSION.SDK_INT >= 31 ? new BuilderApi31(clipData, 2) : new BuilderCompat(clipData, 2);
        builderApi31.setLinkUri(((InputContentSource) contentHolder.y).getLinkUri());
        builderApi31.setExtras(bundle);
        if (LottieAnimationHost.insertContent(view, builderApi31.build()) == null) {
            z = true;
        }
        return z;
    }

    public final void onPreloadProgress(long j, float f) {
        // While j is below 1048576 nothing happens. From that point each call logs the progress
        // value and cancels the holder's downloader if one is set, so later calls cancel again.
        if (j >= 1048576) {
            ColorResources.log("hlspreloader", "Preloading ".concat(String.valueOf(f)));
            PlayerHolder playerHolder = (PlayerHolder) this.captured;
            androidx.media3.exoplayer.offline.ProgressiveDownloader playerSession = playerHolder.player;
            if (playerSession != null) {
                playerSession.cancel();
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        Object obj2 = this.captured;
        // Each kind forwards the captured payload to one PlayerEventListener method. Kind 6
        // forwards the media item inside the captured stats snapshot, and every kind other than 3
        // to 8 is treated as a state event.
        switch (this.kind) {
            case 3:
                int i = PlayerEngine.DEFAULT_STATE;
                ((PlayerEventListener) obj).onQueueItem((VideoPostFragmentComponent) obj2);
                return;
            case 4:
                int i2 = PlayerEngine.DEFAULT_STATE;
                ((PlayerEventListener) obj).onMediaItem((PlayerMediaItem) obj2);
                return;
            case 5:
                ((PlayerEventListener) obj).onPlaybackEvent((PlaybackEvent) obj2);
                return;
            case 6:
                ((PlayerEventListener) obj).onMediaItem(((PlayerStats) obj2).snapshot.mediaItem);
                return;
            case 7:
                ((PlayerEventListener) obj).onMetadata((PlayerMetadata) obj2);
                return;
            case 8:
                ((PlayerEventListener) obj).onEvent((PlayerEvent) obj2);
                return;
            default:
                ((PlayerEventListener) obj).onState((PlayerStateEvent) obj2);
                return;
        }
    }

    @Override
    public final void k(L_2 eventBase) {
        Date date;
        Object obj = this.captured;
        switch (this.kind) {
            // Kind 4 stores the event's d value in the captured AtomicReference, replacing any
            // earlier value.
            case 4:
                ((AtomicReference) obj).set(((B0_2) eventBase).d);
                return;
            case 6:
                io.sentry.android.core.G_2 startTracker = (io.sentry.android.core.G_2) obj;
                // Kind 6 records a time only while the captured counter is still 0, so the first
                // event carrying a non-null date sets it and later events are ignored.
                if (startTracker.x.get() != 0) {
                    return;
                }
                x1_2 eventTiming = ((B0_2) eventBase).l;
                if (eventTiming != null) {
                    Date date2 = eventTiming.x;
                    // The date is cloned before its milliseconds are read, leaving the event's own
                    // Date untouched. An event without timing or without a date leaves the counter
                    // at 0 for a later event.
                    if ((date2 != null ? (Date) date2.clone() : null) != null) {
                        AtomicLong atomicLong = startTracker.x;
                        Date date3 = eventTiming.x;
                        if (date3 != null) {
                            date = (Date) date3.clone();
                        } else {
                            date = null;
                        }
                        atomicLong.set(date.getTime());
                        return;
                    }
                    return;
                }
                return;
            case 7:
                io.sentry.android.core.internal.gestures.SentryGestureListener gestureTracker = (io.sentry.android.core.internal.gestures.SentryGestureListener) obj;
                gestureTracker.getClass();
                ((B0_2) eventBase).c(new ScopeRunnable(gestureTracker, 7, eventBase));
                return;
            default:
                ItemHolder itemHolder = (ItemHolder) obj;
                RuntimeChecks.checkNotNullParameter(itemHolder, "$transaction");
                RuntimeChecks.checkNotNullParameter(eventBase, "it");
                // Default branch copies the event's b value into the captured holder, overwriting
                // it on every call.
                itemHolder.value = ((B0_2) eventBase).b;
                return;
        }
    }

    @Override
    public final void onError(Exception exc) {
        Object obj = this.captured;
        switch (this.kind) {
            case 0:
                VerificationRequest verificationRequest = (VerificationRequest) obj;
                RuntimeChecks.checkNotNullParameter(verificationRequest, "$callback");
                RuntimeChecks.checkNotNullParameter(exc, "exception");
                // Kind 0 reports the exception as an initialization-stage failure through the
                // request's failure handler; every other kind reports it to the captured handler
                // as a RECAPTCHA-stage failure.
                verificationRequest.failureHandler.onFailure(exc, FailureStage.INITIALIZATION);
                return;
            default:
                CaptchaFailureHandler captchaFailureHandler = (CaptchaFailureHandler) obj;
                RuntimeChecks.checkNotNullParameter(captchaFailureHandler, "$callback");
                RuntimeChecks.checkNotNullParameter(exc, "exception");
                captchaFailureHandler.onFailure(exc, FailureStage.RECAPTCHA);
                return;
        }
    }

    @Override
    public final void onCancel() {
        CancelDelegate cancelDelegate = (CancelDelegate) this.captured;
        RuntimeChecks.checkNotNullParameter(cancelDelegate, "this$0");
        // Forwards the cancel without checking kind.
        cancelDelegate.cancel();
    }

    @Override
    public final void onChanged(Object obj) {
        // The try wraps both branches because MediaStore.Images.Media.getBitmap can throw the
        // checked IOException, which onChanged cannot declare; sneakyThrow rethrows it unchanged.
        try {
            Object obj2 = this.captured;
            switch (this.kind) {
                case 24:
                    ProfileFragment profileFragment = (ProfileFragment) obj2;
                    ProfileState profileState = (ProfileState) obj;
                    int i = ProfileFragment.DEFAULT_INDEX;
                    RuntimeChecks.checkNotNullParameter(profileFragment, "this$0");
                    // Kind 24 does nothing once the state already carries a bitmap.
                    if (profileState.bitmap != null) {
                        return;
                    }
                    Context requireContext = profileFragment.requireContext();
                    Uri uri = profileState.avatarUri;
                    // With a null avatar uri, neither the view model's path nor the image view is
                    // touched; a non-null uri with a null path still loads the image.
                    String path = uri != null ? com.bumptech.glide.c_2.P(requireContext, uri, false) : null;
                    if (path != null) {
                        profileFragment.getViewModel().setAvatarPath(path);
                    }
                    if (uri != null) {
                        ((TabPagerBinding) profileFragment.getBinding()).shapeImage.setImageBitmap(MediaStore.Images.Media.getBitmap(profileFragment.requireContext().getContentResolver(), uri));
                    }
                    return;
                default:
                    int i2 = ZenteToFragment.DEFAULT_FLAG;
                    ZenteToFragment zenteToFragment = (ZenteToFragment) obj2;
                    RuntimeChecks.checkNotNullParameter(zenteToFragment, "this$0");
                    // Other kinds read the value as a Boolean and start voice recording
                    // preparation only when it is true; a null value throws NullPointerException
                    // on unboxing.
                    if (!((Boolean) obj)) {
                        return;
                    }
                    zenteToFragment.getViewModel().prepareVoiceRecording();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at runtime, so the original Throwable is thrown as is,
        // checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Kind 20 (the first commit holds no body for it; written from its caller, VideoAdapter's background inflation, as
     * AsyncLayoutInflater's OnInflateFinishedListener): each page layout inflated ahead of time waits, bound, in the
     * adapter's recycledViews until createViewHolder takes it.
     */
    public final void onInflateFinished(View view, int layoutId, android.view.ViewGroup parent) {
        ((app.comments.ui.VideoAdapter) this.captured).recycledViews.push(app.ui.binding.VideoItemBinding.bind(view));
    }

    /** A permission answer (kind 26, the music editor's microphone) goes to onChanged, as the first commit observes it. */
    @Override
    public final void onActivityResult(Boolean result) {
        // Kind 26 is not 24, so the result takes onChanged's default branch: true starts voice
        // recording preparation and false does nothing.
        onChanged(result);
    }
}
