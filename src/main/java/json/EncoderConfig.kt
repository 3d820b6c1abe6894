package json

import android.util.JsonWriter

/** The JSON encoder's configuration (written from VideoSearchRepository.encode): encoders by class, the fallback. */
class EncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, (Any, JsonEncodingContext) -> Unit>,
    @JvmField val valueEncoders: Map<Class<*>, (Any, JsonWriter) -> Unit>,
    @JvmField val fallbackEncoder: ((Any, JsonEncodingContext) -> Unit)?,
    @JvmField val ignoreNullValues: Boolean,
)
