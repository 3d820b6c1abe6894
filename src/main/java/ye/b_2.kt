package ye

/** The first commit's name for Gson's @SerializedName (the JSON key of a model field). */
typealias b_2 = com.google.gson.annotations.SerializedName
