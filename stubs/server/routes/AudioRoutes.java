// Part of the stand-in backend (see server.StandInServer): the music library that app.api.AudioApi calls. The tracks
// are read from the store ("audio.tracks": the library's tracks, oldest first, as the backend's operator leaves
// them, each with track_id, track_uuid, title, track_url, album, duration). audio/streams answers one page of
// pageSize tracks starting at the track whose track_uuid the request's nextPageToken names; audio/search does the
// same over the tracks whose title or album holds searchText (case-insensitive). nextPageToken names the first
// track of the next page, or is null on the last page.
package server.routes;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class AudioRoutes implements Routes {
    private static final Gson GSON = new Gson();

    @Override
    public void register(StandInServer server) {
        server.route("POST", "audio/streams", r -> page(tracks(server), CommentsRoutes.body(r)));
        server.route("POST", "audio/search", r -> {
            JsonObject in = CommentsRoutes.body(r);
            String text = CommentsRoutes.str(in, "searchText").toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> t : tracks(server)) {
                if (String.valueOf(t.get("title")).toLowerCase(Locale.ROOT).contains(text)
                        || String.valueOf(t.get("album")).toLowerCase(Locale.ROOT).contains(text)) found.add(t);
            }
            return page(found, in);
        });
    }

    private static Response page(List<Map<String, Object>> tracks, JsonObject in) {
        if (in == null) return Response.status(400, "{\"status\":false,\"message\":\"a body is required\"}");
        int size = in.has("pageSize") ? in.get("pageSize").getAsInt() : 0;
        if (size <= 0) return Response.status(400, "{\"status\":false,\"message\":\"pageSize must be positive\"}");
        int start = 0;
        if (in.has("nextPageToken") && in.get("nextPageToken").isJsonObject()) {
            String uuid = CommentsRoutes.str(in.getAsJsonObject("nextPageToken"), "track_uuid");
            while (start < tracks.size() && !uuid.equals(String.valueOf(tracks.get(start).get("track_uuid")))) start++;
        }
        int end = Math.min(tracks.size(), start + size);
        JsonArray items = new JsonArray();
        for (Map<String, Object> t : tracks.subList(start, end)) items.add(GSON.toJsonTree(t));
        JsonObject result = new JsonObject();
        result.add("items", items);
        if (end < tracks.size()) {
            JsonObject token = new JsonObject();
            token.addProperty("track_uuid", String.valueOf(tracks.get(end).get("track_uuid")));
            result.add("nextPageToken", token);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("message", "");
        out.add("result", result);
        return Response.json(out.toString());
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> tracks(StandInServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("audio.tracks", k -> new CopyOnWriteArrayList<Map<String, Object>>());
    }
}
