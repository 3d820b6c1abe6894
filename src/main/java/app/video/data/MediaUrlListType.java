package app.video.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of a stored mediaUrls column as JsonListParser reads it back: a list of URL strings. */
public final class MediaUrlListType extends TypeToken<List<String>> {
}
