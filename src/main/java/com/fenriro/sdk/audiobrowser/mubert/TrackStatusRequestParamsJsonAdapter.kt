/*
 * Converts TrackStatusRequestParams to and from a JSON object holding a method string and a params
 * object, which Moshi's adapter for BaseParams handles. It uses the same default-tracking scheme
 * as the track request adapter. A bitmask records whether method was read, and if it was not, the
 * default-argument constructor supplies the default.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackStatusRequestParamsJsonAdapter(moshi: Moshi) : JsonAdapter<TrackStatusRequestParams>() {
    private val options: b1_2 = b1_2.of("method", "params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "method")

    /**
     * The params member is typed as BaseParams, so writing goes through the BaseParams adapter
     * even for a subclass instance, and reading produces a BaseParams.
     */
    private val paramsAdapter: JsonAdapter<BaseParams> = moshi.adapter(BaseParams::class.java,
        emptySet(), "params")

    override fun fromJson(reader: JsonReader): TrackStatusRequestParams {
        var method: String? = null
        var params: BaseParams? = null
        // Each cleared bit marks a defaulted constructor parameter that was read from JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    method = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("method", "method", reader)
                    // Clearing bit 0 changes the mask from -1 to 0xfffffffe, marking method as
                    // supplied.
                    mask = mask and 0xfffffffe.toInt()
                }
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
        // This holds only when method was read, and method as String cannot fail because bit 0 is
        // cleared only after a non-null assignment.
        return if (mask == 0xfffffffe.toInt()) {
            TrackStatusRequestParams(
                    method = method as String,
                    params = params ?: throw Util.missingProperty("params", "params", reader)
            )
        } else {
            // Reflective lookup of the constructor with parameters (String, BaseParams, int mask,
            // marker), done once and kept in constructorRef.
            val localConstructor: Constructor<TrackStatusRequestParams> = this.constructorRef ?:
            TrackStatusRequestParams::class.java.getDeclaredConstructor(String::class.java,
                    BaseParams::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Because bit 0 is still set, the constructor uses "TrackStatus" in place of the null
            // method passed; a missing params still throws.
            localConstructor.newInstance(
                    method,
                    params ?: throw Util.missingProperty("params", "params", reader),
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TrackStatusRequestParams?) {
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
     * 46 = 21 + 24 + 1, the length of GeneratedJsonAdapter(TrackStatusRequestParams).
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TrackStatusRequestParams").append(')') }
    /**
     * Volatile publishes the cached constructor to other threads; concurrent first calls may each
     * look it up and get the same result.
     */
    @Volatile
    private var constructorRef: Constructor<TrackStatusRequestParams>? = null
}
