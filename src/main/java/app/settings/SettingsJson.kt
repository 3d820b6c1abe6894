package app.settings

import org.json.JSONException
import org.json.JSONObject

/** Reads a settings text as JSON; an empty or malformed text reads as an empty object. */
object SettingsJson {
    @JvmStatic
    fun parse(text: String?): JSONObject =
        if (text.isNullOrEmpty()) JSONObject() else try { JSONObject(text) } catch (e: JSONException) { JSONObject() }
}
