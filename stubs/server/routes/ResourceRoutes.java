// Part of the stand-in backend (see server.StandInServer): the resource CDN that the build's cloudUrl names (job A4,
// the effects resource pack). PUT resources/{name} keeps a file's bytes (what the CDN's operator uploads);
// GET resources/{name} serves them back, 404 for a file never put. Kept in the store under "resources" (name -> bytes).
package server.routes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class ResourceRoutes implements Routes {
    /** Where the effects resource pack is put, as the start's cloudUrl setting names it. */
    public static final String PACK = "resources/bnb-resources.zip";

    @Override
    public void register(StandInServer server) {
        server.route("PUT", "resources/{name}", r -> {
            files(server).put(r.param("name"), r.bytes);
            return new Response(200, null, null);
        });
        server.route("GET", "resources/{name}", r -> {
            byte[] file = files(server).get(r.param("name"));
            if (file == null) return Response.status(404, "{\"message\":\"no such file\"}");
            Response response = new Response(200, null, "application/zip");
            response.bytes = file;
            return response;
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, byte[]> files(StandInServer server) {
        return (Map<String, byte[]>) server.store.computeIfAbsent("resources", k -> new ConcurrentHashMap<String, byte[]>());
    }
}
