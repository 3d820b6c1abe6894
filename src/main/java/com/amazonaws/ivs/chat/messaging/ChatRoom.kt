/*
 * Holds a file-private HTTP client wrapping a new OkHttpClient.Builder.
 */
package com.amazonaws.ivs.chat.messaging

import http.HttpClient
import okhttp3.OkHttpClient

private val httpClient = HttpClient(OkHttpClient.Builder())
