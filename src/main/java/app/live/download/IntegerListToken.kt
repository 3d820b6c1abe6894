/*
 * Captures List<Int> as a Gson type token for parsing JSON integer arrays.
 */
package app.live.download

import com.google.gson.reflect.TypeToken

class IntegerListToken : TypeToken<List<Int>>()
