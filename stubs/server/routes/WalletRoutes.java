// Part of the stand-in backend (see server.StandInServer): the app's wallet route, whose server is not in the
// project. It answers the signed-in user's wallet ({"result": {"coins": …, "amount": …}}, WalletResponse) from the
// stores "wallet.balances" (user id -> coins, the one the gift route pays from) and "wallet.amounts" (user id -> the
// money amount, as text; "0" when none). No route credits them: only a test's own store puts them there; nothing is
// preloaded.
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
            Map<String, String> amounts = GiftRoutes.map(server, "wallet.amounts");
            JSONObject wallet = new JSONObject().put("coins", (int) balances.getOrDefault(userId, 0))
                    .put("amount", amounts.getOrDefault(userId, "0"));
            return Response.json(new JSONObject().put("result", wallet).toString());
        });
    }
}
