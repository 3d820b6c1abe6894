/*
 * Converts the JSON object {"method": ..., "params": {...}} to and from GetPatRequestParams, with
 * a nested adapter handling params. While reading, a one-bit mask records whether "method" was
 * present. If it was, the two-argument constructor is called directly. Otherwise the Kotlin
 * defaults constructor is looked up once by reflection, cached, and given the mask so the declared
 * default fills method. Writing always emits both keys in the same order.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.fenriro.sdk.audiobrowser.mubert.GetPATRequest.GetPatRequestParams
import com.fenriro.sdk.audiobrowser.mubert.GetPATRequest.RequestPATParams
import com.squareup.moshi.JsonReader.Options as b1_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPATRequest_GetPatRequestParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetPatRequestParams>() {

    /**
     * Indexes match the branches in fromJson: 0 is "method" and 1 is "params", so reordering the
     * names means reordering the branches.
     */
    private val options: b1_2 = b1_2.of("method", "params")

    private val methodAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "method")

    private val paramsAdapter: JsonAdapter<RequestPATParams> =
        moshi.adapter(RequestPATParams::class.java, emptySet(), "params")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race between threads
     * only repeats the same lookup.
     */
    @Volatile private var constructorRef: Constructor<GetPatRequestParams>? = null

    override fun fromJson(reader: JsonReader): GetPatRequestParams {
        reader.beginObject()
        var method: String? = null
        var params: RequestPATParams? = null
        // Every bit starts set, meaning "use the default"; only bit 0, for method, is ever
        // cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    method = methodAdapter.fromJson(reader)
                    if (method == null) throw Util.unexpectedNull(
                        "method",
                        "method",
                        reader
                    )
                    // Clearing bit 0 turns -1 into -2. For example, an object with "method" ends
                    // at -2 and takes the direct constructor below.
                    mask0 = mask0 and -2
                }
                1 -> {
                    params = paramsAdapter.fromJson(reader)
                    if (params == null) throw Util.unexpectedNull(
                        "params",
                        "params",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so both the name and its
                    // whole value are skipped to keep the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("LocalVariableName")
        return if (mask0 == -2) {
            if (params == null) throw Util.missingProperty("params", "params", reader)
            GetPatRequestParams(
                method!!, params
            )
        } else {
            // Reached when "method" was absent and mask0 is still -1. The lookup signature
            // (String, RequestPATParams, int, marker) must match the class's defaults constructor,
            // or getDeclaredConstructor throws.
            val localConstructor: Constructor<GetPatRequestParams>? = constructorRef
                ?: GetPatRequestParams::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        RequestPATParams::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { constructorRef = it }
            // The marker slot gets null. params has no default path, so a body with neither key
            // still fails here with missingProperty for params.
            localConstructor!!.newInstance(
                method,
                params ?: throw Util.missingProperty("params", "params", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPatRequestParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        methodAdapter.toJson(writer, value_.method)
        writer.name("params")
        paramsAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(GetPATRequest.GetPatRequestParams)")
    }
}
