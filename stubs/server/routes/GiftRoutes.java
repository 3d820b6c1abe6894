// Part of the stand-in backend (see server.StandInServer): the app's gift route, whose server is not in the
// project. A gift is paid from the sender's coin balance (store "wallet.balances", user id -> coins) at the
// gift's price (store "gifts.prices", gift id -> coins); no route puts coins or prices there (only a test's own
// store does), nothing is preloaded. The sender is the user of the bearer token that AuthRoutes handed out. A gift to a
// live is pushed to the live's host and viewers over the live socket (live:gift) and scores in the live's battle
// (LiveRoutes.gift).
package server.routes;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import com.google.gson.JsonObject;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class GiftRoutes implements Routes {
    @Override
    public void register(StandInServer server) {
        server.route("POST", "gifts/send", req -> {
            String auth = req.header("Authorization");
            String userId = auth == null ? null : AuthRoutes.tokens(server).get(auth.replaceFirst("^Bearer ", ""));
            if (userId == null) {
                return Response.status(401, "{\"message\":\"not signed in\"}");
            }
            JSONObject in = new JSONObject(req.body.isEmpty() ? "{}" : req.body);
            Integer price = GiftRoutes.<Integer>map(server, "gifts.prices").get(String.valueOf(in.optInt("giftId")));
            int quantity = in.optInt("quantity", 0);
            if (price == null || quantity <= 0) {
                return Response.status(404, "{\"message\":\"no such gift\"}");
            }
            int amount = price * quantity;
            Map<String, Integer> balances = map(server, "wallet.balances");
            synchronized (balances) {
                int balance = balances.getOrDefault(userId, 0);
                if (balance < amount) {
                    // 412: the app opens the coin purchase screen.
                    return Response.status(412, "{\"message\":\"not enough coins\"}");
                }
                balances.put(userId, balance - amount);
                List<JSONObject> transactions = transactions(server);
                JSONObject result = new JSONObject().put("walletCoinBalance", balance - amount)
                        .put("transactionId", transactions.size() + 1).put("updatedAt", java.time.Instant.now().toString())
                        .put("amount", amount);
                transactions.add(new JSONObject(in.toString()).put("senderId", userId).put("amount", amount));
                // The live's host and its viewers are told over the live socket (live:gift, the screens' EventDispatcher
                // kinds 8 and 10).
                JsonObject gift = new JsonObject();
                gift.addProperty("giftId", in.optInt("giftId"));
                gift.addProperty("senderId", userId);
                gift.addProperty("comboCount", quantity);
                gift.addProperty("receiverId", in.optString("receiverId"));
                JsonObject live = LiveRoutes.table(server, LiveRoutes.BROADCASTS).get(in.optString("hostBroadcastId"));
                if (live != null) {
                    LiveRoutes.push(server, live.get("hostId").getAsString(), "live:gift", gift);
                    live.getAsJsonArray("participants").forEach(p -> LiveRoutes.push(server, LiveRoutes.str(p.getAsJsonObject(), "userId"), "live:gift", gift));
                    LiveRoutes.gift(server, in.optString("hostBroadcastId"), in.optString("receiverId"), amount);
                }
                return Response.json(new JSONObject().put("result", result).toString());
            }
        });
    }

    @SuppressWarnings("unchecked")
    static <V> Map<String, V> map(StandInServer server, String key) {
        return (Map<String, V>) server.store.computeIfAbsent(key, k -> new ConcurrentHashMap<String, V>());
    }

    @SuppressWarnings("unchecked")
    static List<JSONObject> transactions(StandInServer server) {
        return (List<JSONObject>) server.store.computeIfAbsent("gifts.sent", k -> new CopyOnWriteArrayList<JSONObject>());
    }
}
