// Part of the stand-in backend (see server.StandInServer): the GIF sticker API that app.sticker.giphy.StickerApi
// calls (trending, search; base URL giphy/). PUT giphy/stickers/{id} keeps a sticker (what the API's operator
// uploads: its title and images); GET giphy/trending pages through the kept stickers in the order put, GET
// giphy/search through those whose title holds q (any case); both honour offset and limit and answer a pagination.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class StickerRoutes implements Routes {
    private final AtomicLong order = new AtomicLong();

    @Override
    public void register(StandInServer server) {
        server.route("PUT", "giphy/stickers/{id}", r -> {
            JsonObject sticker = JsonParser.parseString(r.body).getAsJsonObject();
            sticker.addProperty("id", r.param("id"));
            stickers(server).put(order.incrementAndGet(), sticker);
            return Response.status(204, null);
        });
        server.route("GET", "giphy/trending", r -> page(server, r, null));
        server.route("GET", "giphy/search", r -> page(server, r, r.param("q").toLowerCase(Locale.ROOT)));
    }

    private static Response page(StandInServer server, StandInServer.Request r, String query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sticker : stickers(server).values()) {
            if (query == null || sticker.get("title").getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(sticker);
            }
        }
        int offset = r.param("offset") == null ? 0 : Integer.parseInt(r.param("offset"));
        int limit = r.param("limit") == null ? 25 : Integer.parseInt(r.param("limit"));
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) data.add(found.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("offset", offset);
        pagination.addProperty("total_count", found.size());
        pagination.addProperty("count", data.size());
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("pagination", pagination);
        return Response.json(body.toString());
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, JsonObject> stickers(StandInServer server) {
        return (Map<Long, JsonObject>) server.store.computeIfAbsent("stickers", k -> new ConcurrentSkipListMap<Long, JsonObject>());
    }
}
