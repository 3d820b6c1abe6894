// Part of the stand-in backend (see server.StandInServer): the captions (speech-to-text) server whose upload and
// transcription URLs and API key the editor's caller hands in (ARG_CAPTIONS_UPLOAD_URL, ARG_CAPTIONS_TRANSCRIBE_URL,
// ARG_API_KEY), an outside service; app.captions4.CaptionsService calls it. PUT captions/upload/{name}?key= keeps a
// clip's sound with its Content-Language under a new transcription id (the x-transcribe-id header) for an API key the
// service holds ("captions.keys", as its operator leaves them). GET captions/transcribe?api_key=&key= answers the
// words of that clip. The speech engine itself is not rebuilt: the words a clip holds are what its operator put for
// those bytes ("captions.speech": the sound's bytes as ISO-8859-1 text -> words); a clip with none is no speech (204).
// Each word gets a second, in order. 401 for an unknown API key, 404 for an unknown transcription id.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class CaptionsRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.route("PUT", "captions/upload/{name}", r -> {
            if (!keys(server).contains(r.query.get("key"))) return Response.status(401, "{\"message\":\"unknown key\"}");
            String id = UUID.randomUUID().toString();
            uploads(server).put(id, new String(r.bytes, StandardCharsets.ISO_8859_1));
            Response response = new Response(200, null, null);
            response.headers.put("x-transcribe-id", id);
            return response;
        });
        server.route("GET", "captions/transcribe", r -> {
            if (!keys(server).contains(r.query.get("api_key"))) return Response.status(401, "{\"message\":\"unknown key\"}");
            String sound = uploads(server).get(r.query.get("key"));
            if (sound == null) return Response.status(404, "{\"message\":\"no such transcription\"}");
            String words = speech(server).get(sound);
            if (words == null || words.isEmpty()) return new Response(204, null, null);
            JsonArray segments = new JsonArray();
            String[] split = words.split(" ");
            for (int i = 0; i < split.length; i++) {
                JsonObject segment = new JsonObject();
                segment.addProperty("start", i * 1000L);
                segment.addProperty("end", (i + 1) * 1000L);
                segment.addProperty("word", split[i]);
                segments.add(segment);
            }
            JsonObject out = new JsonObject();
            out.addProperty("text", words);
            out.add("segments", segments);
            return Response.json(out.toString());
        });
    }

    @SuppressWarnings("unchecked")
    public static Set<String> keys(StandInServer server) {
        return (Set<String>) server.store.computeIfAbsent("captions.keys", k -> ConcurrentHashMap.newKeySet());
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> speech(StandInServer server) {
        return (Map<String, String>) server.store.computeIfAbsent("captions.speech", k -> new ConcurrentHashMap<String, String>());
    }

    /** The sounds uploaded, by transcription id (what the service's operator sees come in). */
    @SuppressWarnings("unchecked")
    public static Map<String, String> uploads(StandInServer server) {
        return (Map<String, String>) server.store.computeIfAbsent("captions.uploads", k -> new ConcurrentHashMap<String, String>());
    }
}
