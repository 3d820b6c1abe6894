/*
 * Coroutine body that hands one music effect to the video player and then starts playback. The
 * player gets a one-element list from CommonUtils.singletonListOf only if it exists and reports
 * initialized. startPlayback is called in every case, including when the player update was
 * skipped.
 */
package app.editor;

import app.effects.controller.PlaybackListener;
import app.effects.event.PlaybackErrorPublisher;
import app.profile.ui.ComposeUiUtils;
import app.util2.CommonUtils;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetMusicEffectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel editor;
    public final EditorMusicEffect musicEffect;

    public SetMusicEffectJob(EditorViewModel editor, EditorMusicEffect musicEffect, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
        this.musicEffect = musicEffect;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetMusicEffectJob(editor, musicEffect, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetMusicEffectJob job = (SetMusicEffectJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(result);
        EditorViewModel editor = this.editor;
        PlaybackErrorPublisher videoPlayer = editor.videoPlayer;
        if (videoPlayer != null && ((PlaybackListener) videoPlayer).isInitialized()) {
            PlaybackErrorPublisher player = editor.videoPlayer;
            // videoPlayer is read again from the field, so a null stored between the two reads
            // skips the update.
            if (player != null) {
                List list = CommonUtils.singletonListOf(musicEffect);
                ((PlaybackListener) player).updateMusicEffects(list);
            }
        }
        // This runs whether or not the music reached the player.
        editor.startPlayback();
        return Unit.INSTANCE;
    }
}
