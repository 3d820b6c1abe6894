package com.bumptech.glide;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.json.JSONObject;

/** The first commit's name for a few Kotlin library helpers: H = enumEntries, R = JSONObject.optJSONObject. */
public final class c_2 {
    public static EnumEntries H(Enum[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    public static JSONObject R(JSONObject object, String name) {
        return object.optJSONObject(name);
    }
}
