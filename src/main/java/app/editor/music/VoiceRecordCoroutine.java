/*
 * Finishes a voice recording on ZenteToViewModel: it stops the recorder, turns volume mode off and
 * clips the track effects at the record's start and end positions. A recording shorter than the
 * configured minimum is dropped by posting an idle status and restarting. A longer one is saved as
 * a WAV file in the session's records directory and added to the editor as a VOICE music effect.
 * The body never suspends, so one call to invokeSuspend runs all of it and returns Unit.
 */
package app.editor.music;

import app.audio2.AudioRecorder;

import kotlinx.coroutines.CoroutineScope;

import app.dialog.OneShotValue;

import effects.LoadingStatus;

import app.video2.RangeUtils;

import android.net.Uri;
import android.os.ParcelUuid;

import app.draft.DraftManager;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import kotlin.Unit;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.editor4.EditorEffectController;
import app.editor4.VoiceRecord;

import kotlin.jvm.functions.Function2;

import app.effects7.EditorSessionStorage;

public final class VoiceRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ZenteToViewModel this$0;

    public VoiceRecordCoroutine(ZenteToViewModel zenteToViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = zenteToViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that carries the coroutine scope in L$0.
        VoiceRecordCoroutine voiceRecordCoroutine = new VoiceRecordCoroutine(this.this$0, continuation);
        voiceRecordCoroutine.L$0 = obj;
        return voiceRecordCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VoiceRecordCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ZenteToViewModel zenteToViewModel = this.this$0;
        ((AudioRecorder) zenteToViewModel.voiceRecorder).stopRecording();
        zenteToViewModel.onVolumeModeChanged(false);
        EditorEffectController editorEffectController = zenteToViewModel.effectsRepository;
        // The track effects are clipped first at the start position and then at the end position,
        // both read at this point.
        RangeUtils.clipTo(editorEffectController.state.trackEffects, zenteToViewModel.getRecordStartPositionMs());
        RangeUtils.clipTo(editorEffectController.state.trackEffects, zenteToViewModel.getRecordEndPositionMs());
        long j = zenteToViewModel.getRecordEndPositionMs();
        long j2 = zenteToViewModel.getRecordStartPositionMs();
        // Recorded length in ms. Example: a start of 2000 and an end of 2500 give 500, which is
        // below a 1000 ms minimum, so that take is restarted rather than saved.
        long j3 = j - j2;
        if (j3 < zenteToViewModel.zenteToConfig.minVoiceRecordingMs) {
            zenteToViewModel.getViewState().postValue(new OneShotValue(LoadingStatus.idle));
            zenteToViewModel.restartVoiceRecording();
        } else {
            AudioRecorder voiceRecorder = zenteToViewModel.voiceRecorder;
            AudioRecorder audioRecorder = (AudioRecorder) voiceRecorder;
            File recordsDir = ((EditorSessionStorage) ((DraftManager) audioRecorder.draftManager).getSessionStore(null)).recordsDir;
            // The file name puts the current time, formatted by the recorder's date formatter,
            // between voice_record_ and .wav.
            String fileName = "voice_record_" + ((SimpleDateFormat) audioRecorder.mediaFileNameHelper.dateFormatter.getValue()).format(new Date()) + ".wav";
            File recordFile = new File(recordsDir, fileName);
            // Each saved record gets a new random UUID, which also becomes the id of the music
            // effect below.
            ParcelUuid recordId = new ParcelUuid(UUID.randomUUID());
            long startMs = zenteToViewModel.getRecordStartPositionMs();
            long endMs = zenteToViewModel.getRecordEndPositionMs();
            // The VoiceRecord is stored before the audio is written, so it is already set if
            // writing throws.
            zenteToViewModel.setVoiceRecord(new VoiceRecord(recordId, startMs, endMs, recordFile.getAbsolutePath()));
            byte[] bArr = audioRecorder.audioData;
            audioRecorder.getClass();
            audioRecorder.getClass();
            // stores the captured audio data in the record file
            app.audio2.WavWriter.write(2, 48000, recordFile, bArr);
            VoiceRecord voiceRecord = zenteToViewModel.getVoiceRecord();
            // The record is read back from the view model, and the effect is added only when one
            // is present.
            if (voiceRecord != null) {
                Uri fromFile = Uri.fromFile(recordFile);
                eg.c_2.D(fromFile, "fromFile(this)");
                ParcelUuid parcelUuid = voiceRecord.id;
                // The effect's durations use j3 and its start is the record's start position; the
                // same file URI is passed in all three URI slots.
                editorEffectController.updateMusicEffect(new EditorMusicEffect(parcelUuid, fromFile, j3, 0L, voiceRecord.startPositionMs, 1.0f, 0, fromFile, j3, null, com.fenriro.sdk.core.effects.FadeEffect.DEFAULT, "", j3, null, MusicEffectType.VOICE, null, fromFile));
            }
        }
        return Unit.INSTANCE;
    }
}
