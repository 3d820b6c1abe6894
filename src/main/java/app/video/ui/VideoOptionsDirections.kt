package app.video.ui

import com.ellatro.core.data.video.model.VideoItem

// The options sheet's navigation directions (the role of Safe Args' generated classes) that VideoOptionsClickListener
// reads its arguments from: to the privacy sheet, and to the report options.

class VideoItemDirection(val videoItem: VideoItem)

class UserVideoDirection(val userId: String, val videoId: String, val isMedia: Boolean)
