/*
 * Backs the post-upload screen. It holds the draft and upload collaborators, exposes the upload
 * state as read-only LiveData, and turns publishing a draft into a cold Flow whose work runs on
 * each collection.
 */
package com.app.mizmiz.features.creator.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import config.ApiConstants
import app.messaging.PayloadHolder
import post.DraftRepository
import post.VideoPostService
import repository.MediaRepository
import app.session.ui.SessionViewModel
import app.creator.jobs.publishDraftJob
import com.ellatro.core.data.videopost.model.DraftVideoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoPostViewModel(
    @JvmField val draftRepository: DraftRepository,
    uploadRepository: PayloadHolder,
    val videoPostService: VideoPostService,
    @JvmField val apiConstants: ApiConstants
) : SessionViewModel() {
    /**
     * The constructor's holder is stored under the MediaRepository type, and only this view model
     * can use it.
     */
    private val uploadRepository: MediaRepository = uploadRepository
    @JvmField val uploadState: MutableLiveData<Any> = MutableLiveData<Any>()
    /**
     * Not assigned in this class, so it stays null unless a caller sets it.
     */
    var draftId:String?=null
    /**
     * The same object as uploadState, typed as LiveData so observers cannot post values.
     */
    val uploadStateView: LiveData<Any> = this.uploadState

    /** Keeps the draft through the post service, then tells the collector once (PublishDraftJob). */
    fun publishDraft(draft: DraftVideoData): Flow<Unit> = flow { publishDraftJob(draft, this) }
}
