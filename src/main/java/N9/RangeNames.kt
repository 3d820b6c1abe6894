package N9

/** A clip on the timeline under the first commit's name (`U`/`V` its playFromMs/playToMs: DispatchTask kind 15). */
typealias g_2 = app.effects.frame.VideoRecordRange
