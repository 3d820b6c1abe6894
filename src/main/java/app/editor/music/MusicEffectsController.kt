package app.editor.music

/** The equalizer list's image loader, as EditTrackDialog injects it with itself as the parameter (nowhere in the first
 * commit; AdapterFactoryLambda hands it to the adapter as the SDK's `ImageLoader`, which the graph builds for a fragment). */
typealias MusicEffectsController = app.haptics.ImageLoader
