// Part of the stand-in backend (see server.StandInServer): the remote config that AppViewModel.fetchConfig
// reads through serverapi.ServerApi. The payload is what the backend's operator stored (PUT config: the config
// JSON already encrypted with the project's crypto.AesGcmHelper); GET config answers it as plain text.
package server.routes;

import server.Routes;
import server.StandInServer;

public final class ConfigRoutes implements Routes {
    static final String KEY = "config";

    @Override
    public void register(StandInServer server) {
        server.route("PUT", "config", r -> {
            server.store.put(KEY, r.body);
            return StandInServer.Response.status(204, null);
        });
        server.route("GET", "config", r -> {
            Object payload = server.store.get(KEY);
            return payload == null
                    ? StandInServer.Response.status(404, "{\"status\":false,\"message\":\"no config\"}")
                    : new StandInServer.Response(200, (String) payload, "text/plain; charset=utf-8");
        });
    }
}
