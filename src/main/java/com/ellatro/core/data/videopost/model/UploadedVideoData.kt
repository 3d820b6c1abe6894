/*
 * A mutable, Serializable record of one uploaded video, holding its local file and thumbnail
 * paths, their destination URLs, the upload time and its UploadStatus; the thumbnail path may be
 * null.
 */
package com.ellatro.core.data.videopost.model

import upload.UploadStatus

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class UploadedVideoData(
    var videoId: String,
    var videoFilePath: String,
    var destinationUrl: String,
    var thumbnailDestinationUrl: String,
    var thumbnailPath: String?,
    var uploadedTime: Long,
    var uploadStatus: UploadStatus
) : Serializable
