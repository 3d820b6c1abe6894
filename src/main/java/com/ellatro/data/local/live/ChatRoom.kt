/*
 * Holds chat room details that Gson fills from JSON, matching each property to the key named in
 * its annotation.
 */
package com.ellatro.data.local.live

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Implements Serializable, so the whole object can be written out by Java serialization.
 */
data class ChatRoom(
	@b_2("arn") val arn: String,
	@b_2("name") val name: String,
	@b_2("id") val id: String,
	@b_2("createTime") val createTime: String,
	@b_2("updateTime") val updateTime: String,
	@b_2("maximumMessageLength") val maximumMessageLength: Int,
	@b_2("maximumMessageRatePerSecond") val maximumMessageRatePerSecond: Int
): Serializable
