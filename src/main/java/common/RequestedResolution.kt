package common

/**
 * The export's requested resolution kinds besides a fixed one (nowhere in the first commit; written from
 * ExportAndPreviewCoroutine's `when`): the device's optimal resolution and the source's own size. The built
 * ExportParams carries a fixed app.effects6.Resolution, which the run asks for as the device's optimal one.
 */
object AutoResolution

object OriginalResolution
