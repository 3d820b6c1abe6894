package app.messaging;

import android.content.Context;

import app.auth.SessionManager;
import app.camera.FenriroManager;
import app.effects.EffectLoader;
import app.video.data.DraftVideoDao;
import app.video.data.LocalDraftDao;

/**
 * The holder that AppComponent builds in two forms: the upload one (context, effects, the video SDK's manager)
 * and the draft one (session and the two draft DAOs), which the view models hold as repository.MediaRepository.
 */
public final class PayloadHolder implements repository.MediaRepository {
    public Context context;
    public EffectLoader effectLoader;
    public FenriroManager fenriroManager;
    public SessionManager sessionManager;
    public DraftVideoDao draftVideoDao;
    public LocalDraftDao localDraftDao;

    public PayloadHolder(Context context, EffectLoader effectLoader, FenriroManager fenriroManager) {
        this.context = context;
        this.effectLoader = effectLoader;
        this.fenriroManager = fenriroManager;
    }

    public PayloadHolder(SessionManager sessionManager, DraftVideoDao draftVideoDao, LocalDraftDao localDraftDao) {
        this.sessionManager = sessionManager;
        this.draftVideoDao = draftVideoDao;
        this.localDraftDao = localDraftDao;
    }

    /** The upload form's video-SDK manager: the renderer whose effect manager loads the recorder's effects. */
    public Object getRenderer() {
        return fenriroManager;
    }

    /** The upload form's effect loader, as the recorder reads it. */
    public Object getEffectCallbacks() {
        return effectLoader;
    }

    /** Keeps the draft in the signed-in user's draft table (draft_videos), with its sound's title and addresses. */
    @Override
    public void saveDraft(com.ellatro.core.data.videopost.model.DraftVideoData data) {
        com.ellatro.core.data.audio.model.AudioStream audio = data.getAudioStream();
        localDraftDao.insertDraft(new app.video.data.VideoDraftEntity(data.getVideoId(), sessionManager.getUserId(), data.getVideoFilePath(),
                data.getThumbnail(), data.getDescription(), audio != null ? audio.getTitle() : "", audio != null ? audio.getSubTitle() : "",
                audio != null ? audio.getUrl() : "", audio != null ? audio.getTrimmedUrl() : ""));
    }

    /**
     * Removes the draft's draft_videos row (DeleteDraftJob; absent from the first commit, written from its caller):
     * the DAO's delete by video id. Blocks its thread, as getDraftCount does.
     */
    @Override
    public void deleteDraftVideo(String videoId) throws InterruptedException {
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> localDraftDao.deleteDraftById(videoId, continuation));
    }

    /**
     * The signed-in user's drafts (DeduplicateDraftVideos, for the profile's drafts list; absent from the first
     * commit, written from its caller): their draft_videos rows as saveDraft keeps them, the sound back as an
     * AudioStream when the row has one. Blocks its thread, as getDraftCount does.
     */
    public java.util.List<com.ellatro.core.data.videopost.model.DraftVideoData> loadDrafts() throws InterruptedException {
        String userId = sessionManager.getUserId();
        java.util.List<app.video.data.VideoDraftEntity> rows = (java.util.List<app.video.data.VideoDraftEntity>) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> localDraftDao.queryDraftsByUser(userId, continuation));
        java.util.List<com.ellatro.core.data.videopost.model.DraftVideoData> drafts = new java.util.ArrayList<>();
        for (app.video.data.VideoDraftEntity row : rows) {
            com.ellatro.core.data.audio.model.AudioStream audio = (row.audioTitle + row.audioSubTitle + row.audioUrl + row.audioTrimmedUrl).isEmpty() ? null
                    : new com.ellatro.core.data.audio.model.AudioStream("", row.audioTitle, row.audioSubTitle, null, row.audioUrl, row.audioTrimmedUrl, "", 0L, false, false, false);
            drafts.add(new com.ellatro.core.data.videopost.model.DraftVideoData(row.videoId, row.videoFilePath, row.videoThumbnail, row.description, audio));
        }
        return drafts;
    }

    /**
     * The signed-in user's draft count (CountDraftVideos, for the profile's drafts tab; absent from the first commit,
     * written from its caller): their rows of draft_videos, read through the local draft DAO. Blocks its thread, so
     * it is called off the main thread (ProfileFlowCollector's flow runs on the IO dispatcher).
     */
    public int getDraftCount() throws InterruptedException {
        String userId = sessionManager.getUserId();
        java.util.List drafts = (java.util.List) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> localDraftDao.queryDraftsByUser(userId, continuation));
        return drafts.size();
    }
}
