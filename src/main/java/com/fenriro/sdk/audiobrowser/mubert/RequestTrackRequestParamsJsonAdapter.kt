/*
 * Converts RequestTrackRequestParams to and from a JSON object holding a method string and a
 * nested params object, which is handed to the adapter Moshi supplies for RequestTrackParams.
 * Because method has a default value, reading records in a bitmask whether method appeared. When
 * it did not, the object is built through the Kotlin default-argument constructor so that the
 * default is applied.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestTrackRequestParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTrackRequestParams>() {
    private val options: b1_2 = b1_2.of("method", "params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "method")

    private val paramsAdapter: JsonAdapter<RequestTrackParams> = moshi.adapter(RequestTrackParams::
    class.java, emptySet(), "params")

    override fun fromJson(reader: JsonReader): RequestTrackRequestParams {
        var method: String? = null
        var params: RequestTrackParams? = null
        // Each cleared bit marks a defaulted constructor parameter that was read from JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    method = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("method", "method", reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, recording that method came from
                    // JSON; this runs only after a non-null value was assigned.
                    mask = mask and 0xfffffffe.toInt()
                }
                // The nested object is parsed by the adapter Moshi supplies for
                // RequestTrackParams, and its own missing or null members throw from there.
                1 -> params = paramsAdapter.fromJson(reader) ?: throw Util
                .unexpectedNull("params", "params", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when method was read, so the cast cannot fail and the
        // plain constructor is used; with no method key the mask stays -1 and the else branch
        // runs.
        return if (mask == 0xfffffffe.toInt()) {
            RequestTrackRequestParams(
                    method = method as String,
                    params = params ?: throw Util.missingProperty("params", "params", reader)
            )
        } else {
            // The synthetic constructor takes the declared parameters plus the int mask and a
            // marker; it is looked up by reflection once and then reused from constructorRef.
            val localConstructor: Constructor<RequestTrackRequestParams> = this.constructorRef ?:
            RequestTrackRequestParams::class.java.getDeclaredConstructor(String::class.java,
                    RequestTrackParams::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Because bit 0 is still set, the constructor ignores the null method passed and uses
            // "RequestTrack"; params remains required on this path too.
            localConstructor.newInstance(
                    method,
                    params ?: throw Util.missingProperty("params", "params", reader),
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestTrackRequestParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("params")
        paramsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    /**
     * Capacity 47 matches GeneratedJsonAdapter(RequestTrackRequestParams): 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RequestTrackRequestParams").append(')') }
    /**
     * Volatile makes a constructor cached by one thread visible to others; concurrent first calls
     * may each look it up, which yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RequestTrackRequestParams>? = null
}
