package app.json

import org.json.JSONObject

/** The value under [name], or null when the key is missing or holds JSON null (SessionJsonSerializer's reads). */
fun JSONObject.optStringOrNull(name: String): String? =
    if (has(name) && !isNull(name)) optString(name) else null
