// Part of the stand-in backend (see server.StandInServer): the gift contents (the gifts' names, prices and
// animations) that AppViewModel's featureFlags asks for after the config. PUT gift-contents keeps one gift (what the
// backend's operator publishes; a later PUT of the same id replaces it) under the store's change count; GET
// gift-contents?timestamp=T answers the gifts changed after change T (all of them without T), as {"result":[...]}.
// The config's lastFetchedTimestamp is the count the operator last published. Nothing is preloaded.
package server.routes;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONArray;
import org.json.JSONObject;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class GiftContentRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.route("PUT", "gift-contents", r -> {
            JSONObject gift = new JSONObject(r.body);
            Map<Long, JSONObject> changes = changes(server);
            synchronized (changes) {
                changes.values().removeIf(g -> g.optInt("id") == gift.optInt("id"));
                long change = changes.isEmpty() ? 1 : ((ConcurrentSkipListMap<Long, JSONObject>) changes).lastKey() + 1;
                changes.put(change, gift);
                return Response.json(new JSONObject().put("change", change).toString());
            }
        });
        server.route("GET", "gift-contents", r -> {
            String since = r.param("timestamp");
            long after;
            try {
                after = since == null || since.isEmpty() ? 0 : Long.parseLong(since);
            } catch (NumberFormatException e) {
                return Response.status(400, "{\"message\":\"bad timestamp\"}");
            }
            JSONArray result = new JSONArray();
            ((ConcurrentSkipListMap<Long, JSONObject>) changes(server)).tailMap(after, false).values().forEach(result::put);
            return Response.json(new JSONObject().put("status", true).put("result", result).toString());
        });
    }

    @SuppressWarnings("unchecked")
    static Map<Long, JSONObject> changes(StandInServer server) {
        return (Map<Long, JSONObject>) server.store.computeIfAbsent("gifts.contents", k -> new ConcurrentSkipListMap<Long, JSONObject>());
    }
}
