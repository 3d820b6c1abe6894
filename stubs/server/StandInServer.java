// Stands in for the app's backend (its REST API is not part of the project): an in-memory HTTP server on a
// loopback port. Each part registers the routes of its own jobs in its own file under server/routes (a class
// implementing server.Routes with a no-argument constructor); start() finds and registers them all.
// What one call stores (in `store`), a later call reads back; nothing is preloaded.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;

public final class StandInServer {

    /** One route's work: reads the request, answers with a response. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> pathParams;
        public final Map<String, List<String>> headers;
        public final String body;
        /** The body's bytes as sent (files: the resource pack). */
        public byte[] bytes;

        Request(String method, String path, Map<String, String> query, Map<String, String> pathParams,
                Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.pathParams = pathParams;
            this.headers = headers;
            this.body = body;
        }

        /** A path parameter ({name} in the route), else a query parameter. */
        public String param(String name) {
            String v = pathParams.get(name);
            return v != null ? v : query.get(name);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }
    }

    public static final class Response {
        public final int status;
        public final String body;
        public final String contentType;
        /** A body of bytes (files: the resource pack), sent in place of the text body when set. */
        public byte[] bytes;
        /** Headers sent with the answer (the captions server's transcription id). */
        public final Map<String, String> headers = new java.util.LinkedHashMap<>();

        public Response(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public static Response json(String body) {
            return new Response(200, body, "application/json");
        }

        public static Response status(int status, String body) {
            return new Response(status, body, "application/json");
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equalsIgnoreCase(method) || path.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) params.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return params;
        }
    }

    private static volatile StandInServer current;

    /** What the routes store between calls. */
    public final Map<String, Object> store = new ConcurrentHashMap<>();
    /** Every request received, oldest first. */
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final HttpServer http;

    private StandInServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a new server, with every route of server/routes registered and an empty store; it becomes current(). */
    public static synchronized StandInServer start() {
        try {
            StandInServer server = new StandInServer();
            for (Class<?> c : routeClasses()) {
                ((Routes) c.getDeclaredConstructor().newInstance()).register(server);
            }
            server.http.start();
            current = server;
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in backend did not start", e);
        }
    }

    /** The server started last and not stopped, or null. */
    public static StandInServer current() {
        return current;
    }

    public void stop() {
        http.stop(0);
        if (current == this) current = null;
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    /** A call with a token whose session has expired or ended (server.routes.AuthRoutes) is refused, save the refresh. */
    private boolean refused(Request req) {
        String auth = req.header("Authorization");
        if (auth == null || req.path.endsWith("/auth/token/refresh")) return false;
        String token = auth.replaceFirst("^Bearer ", "");
        Object expired = store.get("auth.expired"), ended = store.get("auth.ended");
        return expired instanceof Map && ((Map<?, ?>) expired).containsKey(token) || ended instanceof Map && ((Map<?, ?>) ended).containsKey(token);
    }

    /** Registers a route; {name} segments match any one path segment. Paths are relative to the base URL. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = new LinkedHashMap<>();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String p : rawQuery.split("&")) {
                    if (p.isEmpty()) continue;
                    int eq = p.indexOf('=');
                    query.put(decode(eq < 0 ? p : p.substring(0, eq)), eq < 0 ? "" : decode(p.substring(eq + 1)));
                }
            }
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            String[] segs = split(path);
            for (int i = 0; i < segs.length; i++) segs[i] = decode(segs[i]);
            Response response = null;
            for (Route r : routes) {
                Map<String, String> params = r.match(method, segs);
                if (params != null) {
                    Request req = new Request(method, path, query, params, ex.getRequestHeaders(), body);
                    req.bytes = raw;
                    requests.add(req);
                    response = refused(req) ? Response.status(401, "{\"message\":\"session expired\"}") : r.handler.handle(req);
                    break;
                }
            }
            if (response == null) response = Response.status(404, "{\"message\":\"no route " + method + " " + path + "\"}");
            byte[] out = response.bytes != null ? response.bytes : response.body == null ? new byte[0] : response.body.getBytes(StandardCharsets.UTF_8);
            if (response.contentType != null) ex.getResponseHeaders().set("Content-Type", response.contentType);
            response.headers.forEach((name, value) -> ex.getResponseHeaders().set(name, value));
            ex.sendResponseHeaders(response.status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        } catch (Throwable t) {
            try {
                byte[] out = String.valueOf(t).getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, out.length);
                ex.getResponseBody().write(out);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** The classes of package server.routes that implement Routes. */
    private static List<Class<?>> routeClasses() throws Exception {
        ClassLoader cl = StandInServer.class.getClassLoader();
        List<String> names = new ArrayList<>();
        Enumeration<URL> urls = cl.getResources("server/routes");
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) continue;
                for (File f : files) names.add(f.getName());
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection jc = (JarURLConnection) url.openConnection();
                for (Enumeration<JarEntry> en = jc.getJarFile().entries(); en.hasMoreElements(); ) {
                    String n = en.nextElement().getName();
                    if (n.startsWith("server/routes/") && n.indexOf('/', 14) < 0) names.add(n.substring(14));
                }
            }
        }
        Collections.sort(names);
        List<Class<?>> out = new ArrayList<>();
        for (String n : names) {
            if (!n.endsWith(".class") || n.contains("$")) continue;
            Class<?> c = Class.forName("server.routes." + n.substring(0, n.length() - 6), true, cl);
            if (Routes.class.isAssignableFrom(c) && !c.isInterface()) out.add(c);
        }
        return out;
    }
}
