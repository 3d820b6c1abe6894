package json

import android.util.JsonWriter
import java.io.Writer

/**
 * One JSON encoding onto a writer (written from VideoSearchRepository.encode): a value goes through the encoder
 * kept for its class (a plain value's, or an object's between braces, else the fallback's); close flushes.
 */
class JsonEncodingContext(
    writer: Writer,
    @JvmField val objectEncoders: Map<Class<*>, (Any, JsonEncodingContext) -> Unit>,
    @JvmField val valueEncoders: Map<Class<*>, (Any, JsonWriter) -> Unit>,
    @JvmField val fallbackEncoder: ((Any, JsonEncodingContext) -> Unit)?,
    @JvmField val ignoreNullValues: Boolean,
) {
    @JvmField
    val jsonWriter = JsonWriter(writer)

    fun add(value: Any?): JsonEncodingContext {
        if (value == null) {
            jsonWriter.nullValue()
            return this
        }
        val valueEncoder = valueEncoders[value.javaClass]
        if (valueEncoder != null) {
            valueEncoder(value, jsonWriter)
            return this
        }
        val encoder = objectEncoders[value.javaClass] ?: fallbackEncoder
            ?: throw IllegalArgumentException("No encoder for ${value.javaClass}")
        jsonWriter.beginObject()
        encoder(value, this)
        jsonWriter.endObject()
        return this
    }

    fun close() {
        jsonWriter.flush()
    }
}
