package app.camera.features

/** The camera's feature switches; [get] gives the app's one set. */
class FeatureFlags(var isPipEnabled: Boolean = true) {
    companion object {
        private val instance = FeatureFlags()

        @JvmStatic
        fun get(): FeatureFlags = instance
    }
}
