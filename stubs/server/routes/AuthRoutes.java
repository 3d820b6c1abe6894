// Part of the stand-in backend (see server.StandInServer): the sign-in and sign-up routes of the app's backend,
// which is not in the project. Bodies come and answers go as the app sends them: JSON through the app's own
// crypto.AesGcmHelper, as text. Accounts and tokens live in the server's store; nothing is preloaded.
package server.routes;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import crypto.AesGcmHelper;
import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class AuthRoutes implements Routes {
    private final AesGcmHelper cipher = new AesGcmHelper();

    @Override
    public void register(StandInServer server) {
        server.route("POST", "auth/signup", req -> {
            JSONObject in = read(req.body);
            String username = in.optString("username", "");
            if (username.isEmpty() || in.optString("password", "").isEmpty()) {
                return error(400, "username and password are required");
            }
            Map<String, JSONObject> accounts = accounts(server);
            JSONObject user = new JSONObject().put("id", UUID.randomUUID().toString()).put("username", username)
                    .put("fullName", in.optString("fullName")).put("dob", in.optString("dob"))
                    .put("email", in.optString("email")).put("mobile", in.optString("mobile"))
                    .put("countryCode", in.optString("countryCode"));
            if (accounts.putIfAbsent(username, user) != null) {
                return error(409, "username is taken");
            }
            passwords(server).put(username, in.getString("password"));
            return signedIn(server, user);
        });
        server.route("POST", "auth/login", req -> {
            JSONObject in = read(req.body);
            String username = in.optString("username", "");
            JSONObject user = accounts(server).get(username);
            if (user == null || !in.optString("password", "").equals(passwords(server).get(username))) {
                return error(401, "wrong username or password");
            }
            return signedIn(server, user);
        });
        server.route("POST", "auth/google", req -> {
            String idToken = read(req.body).optString("idToken", "");
            if (idToken.isEmpty()) {
                return error(400, "idToken is required");
            }
            JSONObject user = google(server).computeIfAbsent(idToken, t -> {
                try {
                    return new JSONObject().put("id", UUID.randomUUID().toString());
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            });
            return signedIn(server, user);
        });
        // Sends a one-time code to an email or phone (here: keeps it in "auth.otps", where a test reads it as a
        // user reads the message). A password reset needs an account with that identity; a sign-up needs none.
        StandInServer.Handler sendCode = req -> {
            JSONObject in = read(req.body);
            String identity = in.optString("verificationIdentity", "");
            String type = in.optString("verificationType", "");
            if (identity.isEmpty() || type.isEmpty()) {
                return error(400, "verificationIdentity and verificationType are required");
            }
            boolean known = false;
            for (JSONObject user : accounts(server).values()) {
                known |= owns(user, identity);
            }
            if (type.startsWith("FORGOT") && !known) {
                return error(404, "no account with this " + in.optString("identityType", "identity"));
            }
            if (!type.startsWith("FORGOT") && known) {
                return error(409, "already registered");
            }
            String code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
            map(server, "auth.otps").put(type + ":" + identity, code);
            return Response.json(cipher.encrypt(new JSONObject().put("result", new JSONObject().put("message", "otp sent")).toString()));
        };
        server.route("POST", "auth/otp/send", sendCode);
        server.route("POST", "auth/identity/verify", sendCode);
        // The same, after a reCAPTCHA check: the app sends the token that the reCAPTCHA stand-in gave it.
        server.route("POST", "auth/captcha/validate", req -> read(req.body).optString("token", "").isEmpty()
                ? error(400, "captcha token is required") : sendCode.handle(req));
        // Checks a one-time code against the one that was sent; a code is good once.
        server.route("POST", "auth/otp/verify", req -> {
            JSONObject in = read(req.body);
            String identity = in.optString("verificationIdentity", "");
            String key = in.optString("verificationType", "") + ":" + identity;
            String sent = AuthRoutes.<String>map(server, "auth.otps").get(key);
            if (sent == null || !sent.equals(in.optString("otp", ""))) {
                return error(400, "wrong or expired code");
            }
            map(server, "auth.otps").remove(key);
            JSONObject result = new JSONObject().put("token", UUID.randomUUID().toString());
            for (JSONObject user : accounts(server).values()) {
                if (owns(user, identity)) {
                    result.put("username", user.optString("username"));
                }
            }
            if (!"EMAIL".equalsIgnoreCase(in.optString("identityType"))) {
                result.put("mobile", identity);
            }
            return Response.json(cipher.encrypt(new JSONObject().put("result", result).toString()));
        });
        // Whether a user name is still free.
        server.route("POST", "auth/username/check", req -> {
            String username = read(req.body).optString("username", "");
            if (username.isEmpty()) {
                return error(400, "username is required");
            }
            JSONObject result = new JSONObject().put("available", !accounts(server).containsKey(username));
            return Response.json(cipher.encrypt(new JSONObject().put("result", result).toString()));
        });
        // A new token for a session whose token has expired (the call carries the expired one); the user's
        // refresh token stays with the session. A token that was never handed out, or is still current, gets none.
        server.route("POST", "auth/token/refresh", req -> {
            String auth = req.header("Authorization");
            String userId = auth == null ? null : AuthRoutes.<String>map(server, "auth.expired").remove(auth.replaceFirst("^Bearer ", ""));
            JSONObject user = userId == null ? null : userById(server, userId);
            return user == null ? error(401, "no expired session for this token") : signedIn(server, user);
        });
        // The signed-in device signs out (UserService.release): its session ends; the answer has no body.
        server.route("POST", "auth/logout", req -> {
            String auth = req.header("Authorization");
            if (auth != null) {
                end(server, auth.replaceFirst("^Bearer ", ""));
            }
            return Response.status(204, "");
        });
        server.route("POST", "auth/change-password", req -> {
            JSONObject in = read(req.body);
            String username = in.optString("username", "");
            if (!accounts(server).containsKey(username)) {
                return error(404, "no such user");
            }
            if (in.optString("password", "").isEmpty()) {
                return error(400, "password is required");
            }
            passwords(server).put(username, in.getString("password"));
            return Response.json(cipher.encrypt(new JSONObject().put("result", new JSONObject().put("message", "password changed").put("username", username)).toString()));
        });
    }

    private JSONObject read(String body) throws Exception {
        String plain = cipher.decrypt(body);
        return new JSONObject(plain.isEmpty() || plain.equals("null") ? "{}" : plain);
    }

    /** A new access and refresh token for the user, kept so that later calls can be checked against them. */
    private Response signedIn(StandInServer server, JSONObject user) throws Exception {
        JSONObject tokens = new JSONObject().put("token", UUID.randomUUID().toString())
                .put("refreshToken", UUID.randomUUID().toString());
        tokens(server).put(tokens.getString("token"), user.getString("id"));
        JSONObject result = new JSONObject().put("user", user).put("authTokens", tokens);
        return Response.json(cipher.encrypt(new JSONObject().put("result", result).toString()));
    }

    /** Whether an identity is the account's: its email, or its phone as the app sends it (country code, then number). */
    private static boolean owns(JSONObject user, String identity) {
        String mobile = user.optString("mobile");
        return identity.equals(user.optString("email")) || !mobile.isEmpty() && identity.equals(user.optString("countryCode") + mobile);
    }

    private static Response error(int status, String message) throws Exception {
        return Response.status(status, new JSONObject().put("result", message).toString());
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(StandInServer server, String key) {
        return (Map<String, V>) server.store.computeIfAbsent(key, k -> new ConcurrentHashMap<String, V>());
    }

    private static Map<String, JSONObject> accounts(StandInServer server) {
        return map(server, "auth.accounts");
    }

    private static Map<String, String> passwords(StandInServer server) {
        return map(server, "auth.passwords");
    }

    private static Map<String, JSONObject> google(StandInServer server) {
        return map(server, "auth.google");
    }

    private static JSONObject userById(StandInServer server, String id) {
        for (Map<String, JSONObject> users : List.of(accounts(server), google(server))) {
            for (JSONObject user : users.values()) {
                if (id.equals(user.optString("id"))) {
                    return user;
                }
            }
        }
        return null;
    }

    /** Ends an access token's life, as time does on the real backend: calls that carry it are refused until it is refreshed. */
    public static void expire(StandInServer server, String token) {
        String userId = tokens(server).remove(token);
        if (userId != null) {
            AuthRoutes.<String>map(server, "auth.expired").put(token, userId);
        }
    }

    /** Ends a session, as the backend does when it signs a device out: its token is refused and can't be refreshed. */
    public static void end(StandInServer server, String token) {
        String userId = tokens(server).remove(token);
        if (userId != null) {
            AuthRoutes.<String>map(server, "auth.ended").put(token, userId);
        }
    }

    /** Access token to user id; other parts' routes may read it to know who calls. */
    public static Map<String, String> tokens(StandInServer server) {
        return map(server, "auth.tokens");
    }
}
