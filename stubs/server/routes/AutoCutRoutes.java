// Part of the stand-in backend (see server.StandInServer): the auto-cut service that app.autocut.data.AutoCutApi
// calls (an outside server whose URL the caller gives; here under "autocut"). The service's track catalogue is read
// from the store ("autocut.tracks": track id -> track, as the service's operator leaves them); a POST of selected
// track ids answers those tracks, in the order asked, under "result".
package server.routes;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class AutoCutRoutes implements Routes {
    private static final Gson GSON = new Gson();

    @Override
    public void register(StandInServer server) {
        server.route("POST", "autocut", r -> {
            JsonObject in = CommentsRoutes.body(r);
            if (in == null || !in.has("ids") || !in.get("ids").isJsonArray()) return Response.status(400, "{\"message\":\"ids are required\"}");
            JsonArray result = new JsonArray();
            for (JsonElement id : in.getAsJsonArray("ids")) {
                Object track = tracks(server).get(id.getAsString());
                if (track != null) result.add(GSON.toJsonTree(track));
            }
            JsonObject out = new JsonObject();
            out.add("result", result);
            return Response.json(out.toString());
        });
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> tracks(StandInServer server) {
        return (Map<String, Object>) server.store.computeIfAbsent("autocut.tracks", k -> new ConcurrentHashMap<String, Object>());
    }
}
