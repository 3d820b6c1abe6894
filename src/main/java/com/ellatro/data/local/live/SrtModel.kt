/*
 * Holds an SRT endpoint and its passphrase, both strings bound to JSON keys.
 */
package com.ellatro.data.local.live

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class SrtModel(
	@b_2("passphrase") val passphrase: String,
	@b_2("endpoint") val endpoint: String,
): Serializable
