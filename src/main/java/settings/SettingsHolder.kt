package settings

/** Settings read by name (nowhere in the first commit; drafts2's DispatchLambda kind 11 maps them). */
class SettingsHolder(@JvmField val settings: Map<String, Any?>)

object SettingsMapper {
    @JvmStatic fun map(settings: Map<String, Any?>): Map<String, String> = settings.mapValues { it.value.toString() }
}
