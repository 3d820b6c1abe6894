/*
 * A single shared Gson whose UPPER_CAMEL_CASE policy maps Kotlin fields to capitalized JSON keys,
 * so eventName reads and writes as EventName.
 */
package com.amazonaws.ivs.chat.messaging.parser

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object JsonParser {

    private val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()

    fun <T> fromJson(request: String, classOfT: Class<T>): T {
        val gson = gson
        // Since gson is declared as a non-null Gson, this check is false, and both calls run
        // through New Relic's GsonInstrumentation wrapper.
        return if (gson !is Gson) gson.fromJson(request, classOfT) else GsonInstrumentation.fromJson(gson, request, classOfT)
    }

    fun toJson(request: Any): String {
        val gson = gson
        return if (gson !is Gson) gson.toJson(request) else GsonInstrumentation.toJson(gson, request)
    }
}
