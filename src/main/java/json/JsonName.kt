package json

/** The first commit's name for Gson's @SerializedName (the JSON key of a model field). */
typealias JsonName = com.google.gson.annotations.SerializedName
