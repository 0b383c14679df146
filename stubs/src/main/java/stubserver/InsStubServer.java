package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the remote photo-sharing service, which cannot be reached here. It answers the
 * endpoints of InsApiService that the app calls, and the web login page, from a JSON data file,
 * in the JSON shapes the app's beans read. Both domains (ins_app, ins_web) point at this one
 * server. Start: {@code java -cp <gson.jar>:<classes> stubserver.InsStubServer data.json [port]}
 * or in-process {@code new InsStubServer(path).start(0)}.
 *
 * <p>Data file: {@code {"accounts": [account, ...]}}, each account:
 * <pre>
 *   pk          number, the account id (ds_user_id)
 *   username, full_name, is_private (bool)
 *   pic         picture name; served as /pic/&lt;pic&gt;.png (a small solid square)
 *   password    for the web login form; session_id: the sessionid cookie it yields
 *   gone        optional "blocking" or "deleted"; gone_from_load: from which load on (default 1)
 *   followers, following   optional lists of pks
 *   posts       optional [{pk, media_type (1, 2, 8), image, taken_at, likers: [pk], commenters: [pk, one per comment]}]
 *   stories     optional [{pk, image, taken_at, viewers: [pk]}]
 * </pre>
 * A taken_at below 1,000,000,000 means seconds before now (counted when the answer is made);
 * larger values are epoch seconds. Stories older than a day are expired and left out.
 * Loads are counted: start() is load 1, every reload() (or a change of the file's modification
 * time, noticed on the next request) the next one. An account that is gone is left out of every
 * list, its user info answers 404, and friendship show answers 200 if it blocks, 404 if deleted.
 *
 * <p>Endpoints (GET unless said): accounts/login/ (GET form, POST username+password: sets the
 * sessionid and ds_user_id cookies, or shows the form again); and under api/v1/:
 * accounts/current_user/, users/{pk}/info/, friendships/{pk}/followers/, friendships/{pk}/following/,
 * feed/user/{pk}/, feed/user/{pk}/reel_media, media/{id}/likers/, media/{id}/comments/,
 * media/{pk}/list_reel_media_viewer, friendships/show/{pk}/. An api request without the sessionid
 * cookie of a known account that is not gone gets 403 {"message":"login_required"}.
 */
public class InsStubServer {

    private static final long DAY = 24 * 60 * 60;
    private static final Pattern API = Pattern.compile(".*/api/v1/(.+)$");
    private static final Pattern PIC = Pattern.compile(".*/pic/([A-Za-z0-9_.-]+)\\.png$");

    private final Path dataFile;
    private final Gson gson = new Gson();
    private HttpServer server;
    private ExecutorService executor;
    private volatile int loads;
    private long loadedModified;
    private Map<Long, JsonObject> accounts = new LinkedHashMap<>();

    public InsStubServer(Path dataFile) {
        this.dataFile = dataFile;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        InsStubServer stub = new InsStubServer(Paths.get(args[0])).start(port);
        System.out.println("InsStubServer serving " + args[0] + " at " + stub.baseUrl());
    }

    /**
     * Loads the data file and listens on the loopback address; port 0 picks a free port.
     */
    public InsStubServer start(int port) throws IOException {
        reload();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Reads the data file again; this is the next load.
     */
    public synchronized void reload() throws IOException {
        loadedModified = Files.getLastModifiedTime(dataFile).toMillis();
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            root = gson.fromJson(reader, JsonObject.class);
        }
        Map<Long, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : root.getAsJsonArray("accounts")) {
            map.put(e.getAsJsonObject().get("pk").getAsLong(), e.getAsJsonObject());
        }
        accounts = map;
        loads++;
    }

    private synchronized Map<Long, JsonObject> data() throws IOException {
        if (Files.getLastModifiedTime(dataFile).toMillis() != loadedModified) {
            reload();
        }
        return accounts;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<Long, JsonObject> data = data();
            Matcher m;
            if (path.endsWith("/accounts/login/")) {
                login(ex, data);
            } else if ((m = PIC.matcher(path)).matches()) {
                send(ex, 200, "image/png", Png.solid(m.group(1)), null);
            } else if ((m = API.matcher(path)).matches()) {
                api(ex, data, m.group(1));
            } else {
                sendJson(ex, 404, fail("Page not found"));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, fail(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void login(HttpExchange ex, Map<Long, JsonObject> data) throws IOException {
        String message = "";
        if ("POST".equals(ex.getRequestMethod())) {
            Map<String, String> form = parsePairs(new String(readAll(ex), StandardCharsets.UTF_8), "&", true);
            for (JsonObject a : data.values()) {
                if (!isGone(a) && a.has("password") && str(a, "username").equals(form.get("username"))
                        && str(a, "password").equals(form.get("password"))) {
                    List<String> cookies = new ArrayList<>();
                    cookies.add("sessionid=" + str(a, "session_id") + "; Path=/");
                    cookies.add("ds_user_id=" + a.get("pk").getAsLong() + "; Path=/");
                    send(ex, 200, "text/html; charset=utf-8", page("<p>Logged in as "
                            + str(a, "username") + ".</p>").getBytes(StandardCharsets.UTF_8), cookies);
                    return;
                }
            }
            message = "<p>Sorry, your password was incorrect.</p>";
        }
        String form = "<form method=\"post\" action=\"\">" + message
                + "<input name=\"username\" placeholder=\"Username\">"
                + "<input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<button type=\"submit\">Log in</button></form>";
        send(ex, 200, "text/html; charset=utf-8", page(form).getBytes(StandardCharsets.UTF_8), null);
    }

    private void api(HttpExchange ex, Map<Long, JsonObject> data, String route) throws IOException {
        String sessionId = cookies(ex).get("sessionid");
        JsonObject me = null;
        for (JsonObject a : data.values()) {
            if (!isGone(a) && a.has("session_id") && str(a, "session_id").equals(sessionId)) {
                me = a;
            }
        }
        if (me == null) {
            sendJson(ex, 403, fail("login_required"));
            return;
        }
        String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        String[] p = route.split("/");
        JsonObject out = new JsonObject();
        if (route.equals("accounts/current_user/")) {
            out.add("user", userInfo(me, data, host));
        } else if (p.length == 3 && p[0].equals("users") && p[2].equals("info")) {
            JsonObject a = data.get(parseId(p[1]));
            if (a == null || isGone(a)) {
                sendJson(ex, 404, fail("User not found"));
                return;
            }
            out.add("user", userInfo(a, data, host));
        } else if (p.length == 3 && p[0].equals("friendships") && p[1].equals("show")) {
            JsonObject a = data.get(parseId(p[2]));
            if (a == null || "deleted".equals(goneKind(a))) {
                sendJson(ex, 404, fail("User not found"));
                return;
            }
            boolean blocking = "blocking".equals(goneKind(a));
            out.addProperty("following", !blocking && contains(me, "following", a));
            out.addProperty("followed_by", !blocking && contains(me, "followers", a));
            out.addProperty("blocking", false);
        } else if (p.length == 3 && p[0].equals("friendships") && (p[2].equals("followers") || p[2].equals("following"))) {
            out.add("users", users(list(data.get(parseId(p[1])), p[2]), data, host));
        } else if (p.length == 3 && p[0].equals("feed") && p[1].equals("user")) {
            out.add("items", items(data.get(parseId(p[2])), "posts", data, host));
        } else if (p.length == 4 && p[0].equals("feed") && p[3].equals("reel_media")) {
            out.add("items", items(data.get(parseId(p[2])), "stories", data, host));
        } else if (p.length == 3 && p[0].equals("media")
                && (p[2].equals("likers") || p[2].equals("comments") || p[2].equals("list_reel_media_viewer"))) {
            String field = p[2].equals("likers") ? "likers" : p[2].equals("comments") ? "commenters" : "viewers";
            JsonObject media = findMedia(data, parseId(p[1]), field.equals("viewers") ? "stories" : "posts");
            JsonArray users = users(list(media, field), data, host);
            out.add("users", users);
            out.addProperty("user_count", users.size());
        } else {
            sendJson(ex, 404, fail("Page not found"));
            return;
        }
        out.addProperty("status", "ok");
        sendJson(ex, 200, out);
    }

    private JsonObject userInfo(JsonObject a, Map<Long, JsonObject> data, String host) {
        JsonObject u = user(a, host);
        u.addProperty("media_count", list(a, "posts").size());
        u.addProperty("follower_count", users(list(a, "followers"), data, host).size());
        u.addProperty("following_count", users(list(a, "following"), data, host).size());
        return u;
    }

    private JsonObject user(JsonObject a, String host) {
        JsonObject u = new JsonObject();
        u.addProperty("pk", a.get("pk").getAsLong());
        u.addProperty("username", str(a, "username"));
        u.addProperty("full_name", str(a, "full_name"));
        u.addProperty("is_private", a.has("is_private") && a.get("is_private").getAsBoolean());
        u.addProperty("profile_pic_url", host + "pic/" + str(a, "pic") + ".png");
        return u;
    }

    /**
     * The accounts whose pks are listed, in order, leaving out unknown and gone ones.
     */
    private JsonArray users(JsonArray pks, Map<Long, JsonObject> data, String host) {
        JsonArray out = new JsonArray();
        for (JsonElement pk : pks) {
            JsonObject a = data.get(pk.getAsLong());
            if (a != null && !isGone(a)) {
                out.add(user(a, host));
            }
        }
        return out;
    }

    /**
     * The owner's posts or stories as feed items; the media id is "&lt;media pk&gt;_&lt;owner pk&gt;".
     */
    private JsonArray items(JsonObject owner, String field, Map<Long, JsonObject> data, String host) {
        boolean stories = field.equals("stories");
        long now = System.currentTimeMillis() / 1000;
        JsonArray out = new JsonArray();
        for (JsonElement e : list(owner, field)) {
            JsonObject m = e.getAsJsonObject();
            long takenAt = m.get("taken_at").getAsLong();
            if (takenAt < 1000000000L) {
                takenAt = now - takenAt;
            }
            if (stories && takenAt < now - DAY) {
                continue;
            }
            long pk = m.get("pk").getAsLong();
            int type = m.has("media_type") ? m.get("media_type").getAsInt() : 1;
            JsonObject item = new JsonObject();
            item.addProperty("pk", pk);
            item.addProperty("id", pk + "_" + owner.get("pk").getAsLong());
            item.addProperty("taken_at", takenAt);
            item.addProperty("media_type", type);
            JsonObject images = new JsonObject();
            JsonArray candidates = new JsonArray();
            JsonObject candidate = new JsonObject();
            candidate.addProperty("url", host + "pic/" + str(m, "image") + ".png");
            candidates.add(candidate);
            images.add("candidates", candidates);
            if (type == 8) {
                JsonObject carousel = new JsonObject();
                carousel.add("image_versions2", images);
                JsonArray carouselMedia = new JsonArray();
                carouselMedia.add(carousel);
                item.add("carousel_media", carouselMedia);
            } else {
                item.add("image_versions2", images);
            }
            if (!stories) {
                item.addProperty("like_count", users(list(m, "likers"), data, host).size());
                item.addProperty("comment_count", users(list(m, "commenters"), data, host).size());
                item.addProperty("comment_likes_enabled", true);
            }
            out.add(item);
        }
        return out;
    }

    private static JsonObject findMedia(Map<Long, JsonObject> data, long pk, String field) {
        for (JsonObject a : data.values()) {
            for (JsonElement e : list(a, field)) {
                if (e.getAsJsonObject().get("pk").getAsLong() == pk) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private boolean isGone(JsonObject a) {
        return goneKind(a) != null;
    }

    /**
     * "blocking" or "deleted" once the account's gone_from_load is reached, else null.
     */
    private String goneKind(JsonObject a) {
        if (!a.has("gone")) {
            return null;
        }
        int from = a.has("gone_from_load") ? a.get("gone_from_load").getAsInt() : 1;
        return loads >= from ? a.get("gone").getAsString() : null;
    }

    private static boolean contains(JsonObject owner, String field, JsonObject a) {
        return list(owner, field).contains(a.get("pk"));
    }

    private static JsonArray list(JsonObject o, String field) {
        return o != null && o.has(field) ? o.getAsJsonArray(field) : new JsonArray();
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsString() : "";
    }

    /**
     * The id in a path: "3001" or a media id "3001_1001" (the part before the underscore).
     */
    private static long parseId(String s) {
        int cut = s.indexOf('_');
        try {
            return Long.parseLong(cut < 0 ? s : s.substring(0, cut));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("status", "fail");
        return o;
    }

    private static String page(String body) {
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Login</title></head><body>" + body + "</body></html>";
    }

    private static Map<String, String> cookies(HttpExchange ex) {
        Map<String, String> out = new HashMap<>();
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String h : headers) {
                out.putAll(parsePairs(h, ";", false));
            }
        }
        return out;
    }

    private static Map<String, String> parsePairs(String s, String separator, boolean urlEncoded) {
        Map<String, String> out = new HashMap<>();
        for (String pair : s.split(separator)) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String name = pair.substring(0, eq).trim();
                String value = pair.substring(eq + 1).trim();
                if (urlEncoded) {
                    name = URLDecoder.decode(name, StandardCharsets.UTF_8);
                    value = URLDecoder.decode(value, StandardCharsets.UTF_8);
                }
                out.put(name, value);
            }
        }
        return out;
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(out);
        return out.toByteArray();
    }

    private void sendJson(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8), null);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body, List<String> setCookies)
            throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (setCookies != null) {
            ex.getResponseHeaders().put("Set-Cookie", setCookies);
        }
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
