package app.camera.features

/** The camera's and the editor's feature switches; [get] (the editor's [config]) gives the app's one set. */
class FeatureFlags(
    var isPipEnabled: Boolean = true,
    var isAutoCutEnabled: Boolean = true,
    // the editor prepares captions only when on (EditorFragment.onViewCreated)
    var isCaptionsEnabled: Boolean = true
) {
    companion object {
        private val instance = FeatureFlags()

        @JvmStatic
        fun get(): FeatureFlags = instance

        @JvmStatic
        fun config(): FeatureFlags = instance
    }
}
