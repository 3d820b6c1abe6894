package Ha

/** The SDK's trimmer screen under the first commit's name. */
typealias y_2 = app.trimmer.VideoTrimmerFragment
