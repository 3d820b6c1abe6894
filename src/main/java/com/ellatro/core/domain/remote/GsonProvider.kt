/*
 * Builds one Gson per provider lazily, on the first read of instance, and parses dates as
 * millisecond timestamps with no zone.
 */
package com.ellatro.core.domain.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonProvider {
    val instance: Gson by lazy {

        GsonBuilder().setDateFormat(ISO_8601_DATE_FORMAT)
            .create()

    }

    companion object {
        const val ISO_8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    }


}
