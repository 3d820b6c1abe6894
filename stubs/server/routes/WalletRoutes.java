// Part of the stand-in backend (see server.StandInServer): the app's wallet route, whose server is not in the
// project. It answers the signed-in user's wallet ({"result": {"coins": …}}, WalletResponse) from the store
// "wallet.balances" (user id -> coins, the one the gift route pays from). No route credits coins: only a test's own
// store puts them there; nothing is preloaded.
package server.routes;

import java.util.Map;

import org.json.JSONObject;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class WalletRoutes implements Routes {
    @Override
    public void register(StandInServer server) {
        server.route("GET", "wallet", req -> {
            String auth = req.header("Authorization");
            String userId = auth == null ? null : AuthRoutes.tokens(server).get(auth.replaceFirst("^Bearer ", ""));
            if (userId == null) {
                return Response.status(401, "{\"message\":\"not signed in\"}");
            }
            Map<String, Integer> balances = GiftRoutes.map(server, "wallet.balances");
            JSONObject wallet = new JSONObject().put("coins", (int) balances.getOrDefault(userId, 0));
            return Response.json(new JSONObject().put("result", wallet).toString());
        });
    }
}
