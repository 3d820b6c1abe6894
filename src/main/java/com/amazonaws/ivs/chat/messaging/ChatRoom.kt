package com.amazonaws.ivs.chat.messaging

import http.HttpClient
import http.HttpClientBuilder

/**
 * File-private and created once, so everything in this file shares one client.
 */
private val httpClient = HttpClient(HttpClientBuilder())
