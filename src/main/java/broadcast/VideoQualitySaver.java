/*
 * Three savers share one body. Each subclass fixes a quality string and picks one switch from the
 * sheet's binding. invokeSuspend stores that string only if the picked switch is checked when the
 * body runs. Each subclass's create rebuilds the saver from the fragment alone, since the quality
 * comes from its constructor.
 */
package broadcast;

import android.widget.CompoundButton;

import app.ui.binding.SwitchSettingsBinding;
import com.app.ellatro.features.live.broadcast.presentation.fragments.VideoQualityFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the live's video quality under "video_quality" while its switch on the video-quality sheet is on
 * (VideoQualityCheckedListener launches one of the three savers below on each change of that switch, on or off).
 * Nothing in the first commit reads it back.
 */
public abstract class VideoQualitySaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoQualityFragment fragment;
    public final String quality;

    /**
     * Package-private, so only the subclasses in this package can fix a quality string.
     */
    VideoQualitySaver(VideoQualityFragment fragment, String quality, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.quality = quality;
    }

    /** The quality's own switch. */
    abstract CompoundButton choice(SwitchSettingsBinding binding);

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The cast goes through Object because create is declared to return Continuation. Each
        // subclass's create returns a new instance of that same subclass, so the cast holds.
        return ((VideoQualitySaver) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The switch is read when the body runs, not when the saver was launched, so a switch
        // turned off in between saves nothing. The body never clears the stored value when a
        // switch is turned off.
        if (choice((SwitchSettingsBinding) this.fragment.getBinding()).isChecked()) {
            this.fragment.getDataStoreManager().saveString("video_quality", this.quality);
        }
        return Unit.INSTANCE;
    }
}

final class VideoQualityFullHdSaver extends VideoQualitySaver {
    VideoQualityFullHdSaver(VideoQualityFragment fragment, Continuation completion) {
        super(fragment, "full_hd", completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new VideoQualityFullHdSaver(this.fragment, completion);
    }

    @Override
    CompoundButton choice(SwitchSettingsBinding binding) {
        // The binding's switch names differ from the qualities. This mapping ties each row to its
        // value: full_hd to cameraSwitch, standard to notifySwitch, basic to micSwitch.
        return binding.cameraSwitch;
    }
}

final class VideoQualityStandardSaver extends VideoQualitySaver {
    VideoQualityStandardSaver(VideoQualityFragment fragment, Continuation completion) {
        super(fragment, "standard", completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new VideoQualityStandardSaver(this.fragment, completion);
    }

    @Override
    CompoundButton choice(SwitchSettingsBinding binding) {
        return binding.notifySwitch;
    }
}

final class VideoQualityBasicSaver extends VideoQualitySaver {
    VideoQualityBasicSaver(VideoQualityFragment fragment, Continuation completion) {
        super(fragment, "basic", completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new VideoQualityBasicSaver(this.fragment, completion);
    }

    @Override
    CompoundButton choice(SwitchSettingsBinding binding) {
        return binding.micSwitch;
    }
}
