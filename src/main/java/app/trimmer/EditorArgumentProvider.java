/*
 * A Function0 bound to a VideoTrimmerFragment, with kind choosing what each invoke supplies. Some
 * kinds read fragment arguments: aspect settings, the recording-without-mask flag and the music
 * track. Others build a Koin ParametersHolder that wraps the fragment, a ModelLoaderFactory
 * bounded by the view model's trim limits, or a ClipListAdapter. Kinds 0 and 4 run side-effect
 * actions through invoke_2 and return Unit.
 */
package app.trimmer;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import app.dialog.OneShotValue;
import app.effects7.MusicTrack;
import app.haptics.ImageLoader;
import kotlin.collections.CollectionsKt;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

import java.util.ArrayList;

public final class EditorArgumentProvider extends Lambda implements Function0 {
    public final int kind;
    public final VideoTrimmerFragment fragment;

    public EditorArgumentProvider(VideoTrimmerFragment videoTrimmerFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = videoTrimmerFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        VideoTrimmerFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                invoke_2();
                return unit;
            case 1:
                // getParcelable returns null when the key is absent, so this kind can yield null
                // instead of throwing.
                return (AspectSettings) fragment.requireArguments().getParcelable("EXTRA_ASPECT_SETTINGS");
            case 2:
                // Defaults to true when the argument is absent.
                return fragment.requireArguments().getBoolean("ENABLE_RECORDING_WITHOUT_MASK", true);
            case 3:
                // Kind 3 is also the Koin parameters supplier used below when fetching
                // ImageLoader. It wraps the fragment as the only parameter.
                ArrayList kradManagers = CollectionsKt.arrayListOf(new Object[]{fragment});

                return new ParametersHolder(kradManagers, null);
            case 4:
                invoke_2();
                return unit;
            case 5:
                Bundle args5 = fragment.requireArguments();
                return (MusicTrack) args5.getParcelable("EXTRA_TRACK_DATA");
            case 6:
                Context context = fragment.requireContext();
                // Both bounds are read from trimLimits at the moment of the call, so the factory
                // gets the values current at that time.
                long min = fragment.getViewModel().trimLimits.minVideoDurationMs;
                long max = fragment.getViewModel().trimLimits.maxVideoDurationMs;
                return new ModelLoaderFactory(fragment, context, min, max);
            default:
                // Any kind not in 0 through 6 builds the clip adapter. ImageLoader is resolved
                // from Koin with a kind-3 provider, the formatter comes from the view model, and
                // clicks go to a TrimmerUiHandler with selector 20.
                return new ClipListAdapter(
                        (ImageLoader) org.koin.java.KoinJavaComponent.get(ImageLoader.class, null, new EditorArgumentProvider(fragment, 3)),
                        fragment.getViewModel().timelineDurationFormatter,
                        new TrimmerUiHandler(fragment, 20)
                );
        }
    }

    /**
     * Kind 0 runs the first branch, and every other kind runs the back-navigation branch. From
     * invoke, only kinds 0 and 4 reach this method.
     */
    public final void invoke_2() {
        int kind = this.kind;
        VideoTrimmerFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // A null actionCallback makes this branch do nothing.
                VideoCreationActivity callback = (VideoCreationActivity) fragment.actionCallback;
                if (callback != null) {

                    callback.J();
                    return;
                }
                return;
            default:
                int defaultValue = VideoTrimmerFragment.DEFAULT_VALUE;
                // The reset steps always run in this order: consume the pending track-load value,
                // cancel the audio check, reset the volume, and disable galleryLauncher. When the
                // fragment is detached, getActivity returns null, so these steps still run but
                // back navigation is skipped.
                OneShotValue pair = (OneShotValue) fragment.getViewModel().trackLoadState.d();
                if (pair != null) {
                    pair.consumed = true;
                }
                fragment.getViewModel().cancelAudioCheck(true);
                fragment.getViewModel().resetVolume();
                fragment.galleryLauncher.setEnabled(false);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
