/*
 * Converts {"method": ..., "params": {...}} to and from GetPlayMusicRequestParams, with BaseParams
 * read by its own adapter. A bit mask tracks whether "method" was sent. If it was, the plain
 * constructor runs. If not, the Kotlin defaults constructor is found once by reflection, cached,
 * and given the mask, which makes it fill method with "GetPlayMusic". params has no default and
 * must always be present and non-null.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPlayMusicRequestParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetPlayMusicRequestParams>() {

    /**
     * 0 selects "method" and 1 selects "params" in the when below.
     */
    private val options: b1_2 = b1_2.of("method", "params")

    private val methodAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "method")

    private val paramsAdapter: JsonAdapter<BaseParams> =
        moshi.adapter(BaseParams::class.java, emptySet(), "params")

    /**
     * Volatile so other threads see the cached constructor; concurrent first calls may each look
     * it up, with the same outcome.
     */
    @Volatile
    private var constructorRef: Constructor<GetPlayMusicRequestParams>? = null

    override fun fromJson(reader: JsonReader): GetPlayMusicRequestParams {
        reader.beginObject()
        var method: String? = null
        var params: BaseParams? = null
        // -1 has every bit set, so each defaultable parameter starts out as "use default".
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
                    // -1 and -2 gives -2, marking method as supplied.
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("LocalVariableName")
        return if (mask0 == -2) {
            if (params == null) throw Util.missingProperty("params", "params", reader)
            GetPlayMusicRequestParams(
                method!!,
                params
            )
        } else {
            // The parameter list must match String, BaseParams, the int mask and the marker class,
            // or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<GetPlayMusicRequestParams> = constructorRef
                ?: GetPlayMusicRequestParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    BaseParams::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // With mask -1, bit 0 is set, so the null passed for method is replaced by
            // "GetPlayMusic".
            localConstructor.newInstance(
                method,
                params ?: throw Util.missingProperty("params", "params", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPlayMusicRequestParams?) {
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

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(GetPlayMusicRequestParams)")
    }
}
