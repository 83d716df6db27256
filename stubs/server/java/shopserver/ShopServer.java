/*
 * Stand-in for the shop backend (not the real one, which can't be had here): a small HTTP server written from the
 * app's callers (app/network/ApiService.java and the models it reads) that plays the WordPress site with its
 * WooCommerce-style REST API (wp-json/wc), the cart plugin (wp-json/cocart/v1), the user endpoints (api-users) and
 * the shop's own ml-api. State lives in memory, seeded from shopserver/shop-data.json; images are the plain
 * placeholder PNGs in shopserver/img. The payment page is a billing stand-in: it always answers unpaid and leaves
 * the order pending; a test that needs a paid order sets it paid in its own code.
 * Start: ShopServer.start(port) (0 = any free port) and stop(), or `java shopserver.ShopServer [port]`
 * (or -Dshop.port=N; default 8080). It listens on 127.0.0.1 only.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShopServer {
    private static final int PER_PAGE = 10;
    private static final long DAY = 86_400_000L;
    private static final String SESSION_COOKIE = "wp_woocommerce_session";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final String base;
    private final long start = System.currentTimeMillis() / 1000 * 1000;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> brands = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, JsonObject> coupons = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> notes = new HashMap<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final Map<String, Map<String, JsonObject>> carts = new HashMap<>();
    private final Map<Integer, Set<Integer>> wishlists = new HashMap<>();
    private final Map<Integer, Set<Integer>> alerts = new HashMap<>();
    private final Set<String> nonces = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 9000;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = ShopServer.class.getResourceAsStream("/shopserver/shop-data.json")) {
            if (in == null) throw new IOException("shopserver/shop-data.json is not on the class path");
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        seed();
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) and returns it running. */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The server's own base URL, "http://127.0.0.1:PORT/" (what the config answers as UrlAddress). */
    public String baseUrl() {
        return base;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("shop.port", "8080"));
        System.out.println("Shop backend stand-in listening at " + start(port).baseUrl());
    }

    // ---------------------------------------------------------------- seeding

    private void seed() {
        for (JsonElement e : data.getAsJsonArray("categories")) categories.put(num(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("brands")) brands.put(num(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("sale_days")) {
                JsonArray d = p.getAsJsonArray("sale_days");
                p.addProperty("sale_from", start + d.get(0).getAsLong() * DAY);
                p.addProperty("sale_to", start + d.get(1).getAsLong() * DAY);
            }
            products.put(num(p, "id"), p);
        }
        for (JsonElement e : data.getAsJsonArray("reviews")) reviews.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("used_by")) c.add("used_by", new JsonArray());
            coupons.put(str(c, "code"), c);
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(num(u, "id"), customer(num(u, "id"), str(u, "username"), str(u, "email"), str(u, "password"),
                    str(u, "first_name"), str(u, "last_name")));
            merge(users.get(num(u, "id")), u, false);
        }
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject order = createOrder(o).body.getAsJsonObject();
            orders.remove(num(order, "id"));
            order.addProperty("id", num(o, "id"));
            order.addProperty("number", str(o, "id"));
            order.add("status", o.get("status"));
            order.add("date_created", o.get("date_created"));
            order.add("date_modified", o.get("date_created"));
            orders.put(num(o, "id"), order);
            for (JsonElement n : o.getAsJsonArray("notes")) {
                JsonObject note = addNote(num(o, "id"), str(n.getAsJsonObject(), "note"), n.getAsJsonObject().get("customer_note").getAsBoolean());
                note.add("date_created", o.get("date_created"));
                note.add("date_created_gmt", o.get("date_created"));
            }
        }
    }

    private JsonObject customer(int id, String username, String email, String password, String first, String last) {
        String[] keys = {"first_name", "last_name", "company", "address_1", "address_2", "city", "state", "postcode", "country"};
        JsonObject billing = new JsonObject(), shipping = new JsonObject();
        for (String k : keys) {
            billing.addProperty(k, "");
            shipping.addProperty(k, "");
        }
        billing.addProperty("email", email);
        billing.addProperty("phone", "");
        return obj("id", id, "date_created", now(), "date_modified", now(), "email", email, "first_name", first,
                "last_name", last, "role", "customer", "username", username, "billing", billing, "shipping", shipping,
                "is_paying_customer", false, "avatar_url", img("gray"), "meta_data", new JsonArray(),
                "_password", password);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Reply {
        final int status;
        final String type;
        final JsonElement body;
        final byte[] bytes;

        Reply(int status, String type, JsonElement body, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.bytes = bytes;
        }
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=UTF-8", body, null);
    }

    private static Reply ok(JsonElement body) {
        return json(200, body);
    }

    private static Reply error(int status, String code, String message) {
        return json(status, obj("code", code, "message", message, "data", obj("status", status)));
    }

    private static Reply html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        return new Reply(status, "text/html; charset=UTF-8", null, page.getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> query = new LinkedHashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                if (!k.isEmpty()) query.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = route(ex, ex.getRequestMethod(), path, query, body);
            }
        } catch (RuntimeException e) {
            reply = error(400, "rest_invalid_request", String.valueOf(e));
        }
        byte[] out = reply.bytes != null ? reply.bytes : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The query's fields and those of a form-encoded body, as sign-in and sign-up post their password. */
    private static Map<String, String> form(Map<String, String> q, byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>(q);
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!k.isEmpty()) fields.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** Matches a path against a pattern whose "*" segments are captured; null when it does not match. */
    private static String[] match(String path, String pattern) {
        String[] p = path.split("/"), t = pattern.split("/");
        if (p.length != t.length) return null;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < t.length; i++) {
            if (t[i].equals("*")) out.add(p[i]);
            else if (!t[i].equals(p[i])) return null;
        }
        return out.toArray(new String[0]);
    }

    private Reply route(HttpExchange ex, String method, String path, Map<String, String> q, byte[] body) {
        boolean get = method.equals("GET"), post = method.equals("POST");
        String[] a;
        // -- ml-api and account
        if (path.equals("ml-api") && get) return mlApi(q);
        if (path.equals("ml-api/nonce.php") && get) {
            session(ex);
            return ok(obj("nonce", token(10)));
        }
        if (path.equals("api-users/get_nonce") && get) {
            if (!"user".equals(q.get("controller")) || !"register".equals(q.get("method")))
                return ok(obj("status", "error", "error", "Include 'controller' and 'method' vars in your request."));
            String nonce = token(10);
            nonces.add(nonce);
            return ok(obj("status", "ok", "controller", "user", "method", "register", "nonce", nonce));
        }
        if (path.equals("api-users/user/generate_auth_cookie") && post) return login(form(q, body));
        if (path.equals("api-users/user/register") && post) return register(form(q, body));
        if (path.equals("api-users/user/retrieve_password") && get) {
            if (findUser(q.get("user_login")) == null)
                return json(404, obj("status", "error", "error", "Username or email not found."));
            // No mail is sent and no reset key is made; only the answer text is given.
            return ok(obj("status", "ok", "msg", "Link for password reset has been emailed to you. Please check your email."));
        }
        // -- WordPress content
        if (path.equals("wp-json/wp/v2/posts") && get) return posts(q);
        if (path.equals("wp-json/wp/v2/pages") && get) return pages(q);
        if ((a = match(path, "wp-json/wp-api-menus/v2/menus/*")) != null && get) return menu(a[0]);
        if (path.equals("wp-json/shop/v1/comments") && get) return stories();
        // -- catalogue
        if (path.equals("wp-json/wc/v2/products") && get) return productList(q);
        if ((a = match(path, "wp-json/wc/v2/products/*")) != null && get) {
            JsonObject p = products.get(toInt(a[0]));
            return p == null ? error(404, "woocommerce_rest_product_invalid_id", "Invalid ID.") : ok(product(p));
        }
        if ((a = match(path, "wp-json/wc/v2/products/*/reviews")) != null && get) return reviewList(a[0]);
        if (path.equals("wp-json/wc/v3/products/reviews") && post) return submitReview(q);
        if (path.equals("wp-json/shop/v1/review-image") && post) return reviewImage(ex, q, body);
        if ((a = match(path, "wp-json/wc/v2/brands/*")) != null && get) return brand(a[0]);
        // -- customers, wishlist, stock alerts
        if ((a = match(path, "wp-json/wc/v2/customers/*")) != null && (get || method.equals("PUT"))) {
            JsonObject c = users.get(toInt(a[0]));
            if (c == null) return error(404, "woocommerce_rest_invalid_id", "Invalid resource ID.");
            if (!get) {
                // Only keys the record already has are merged, so a password in the body is not
                // applied, because the stored one sits under _password. A changed username is
                // merged too, where WooCommerce answers an error that the username isn't editable.
                merge(c, parse(body), true);
                c.addProperty("date_modified", now());
            }
            return ok(strip(c));
        }
        if ((a = match(path, "wp-json/wc/v3/wishlist/*")) != null && get) return wishlist(toInt(a[0]));
        if (path.equals("wp-json/wc/v3/addwish") && post) return wish(parse(body), true);
        if (path.equals("wp-json/wc/v3/delwish") && post) return wish(parse(body), false);
        if ((a = match(path, "wp-json/notify/v1/*/*/*")) != null && get && !a[0].equals("list")) return alert(a);
        if ((a = match(path, "wp-json/notify/v1/list/*")) != null && get) {
            JsonArray list = new JsonArray();
            for (int pid : alerts.getOrDefault(toInt(a[0]), new LinkedHashSet<>())) {
                JsonObject p = products.get(pid);
                list.add(obj("id", pid, "name", str(p, "name"), "image", img(str(p, "img"))));
            }
            return ok(list);
        }
        // -- coupons, shipping
        if (path.equals("wp-json/wc/v2/coupons") && get) {
            String code = q.get("code");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : coupons.values())
                if (code == null || str(c, "code").equalsIgnoreCase(code.trim())) list.add(coupon(c));
            return ok(page(list, q));
        }
        if ((a = match(path, "wp-json/wc/v3/coupon/*")) != null && get) return couponsByPhone(a[0]);
        if ((a = match(path, "wp-json/wc/v2/shipping/zones/*/methods")) != null && get) return shipping(a[0]);
        // -- cart (CoCart), keyed by the session cookie
        if (path.startsWith("wp-json/cocart/v1/")) return cart(path.substring(18), method, session(ex), q, body);
        // -- orders
        if (path.equals("wp-json/wc/v2/orders") && post) return createOrder(parse(body));
        if (path.equals("wp-json/wc/v2/orders") && get) return orderList(q);
        if ((a = match(path, "wp-json/wc/v2/orders/*")) != null && get) {
            JsonObject o = orders.get(toInt(a[0]));
            return o == null ? error(404, "woocommerce_rest_shop_order_invalid_id", "Invalid ID.") : ok(o);
        }
        if ((a = match(path, "wp-json/wc/v2/orders/*/notes")) != null && get) {
            if (!orders.containsKey(toInt(a[0]))) return error(404, "woocommerce_rest_shop_order_invalid_id", "Invalid ID.");
            List<JsonObject> list = new ArrayList<>(notes.getOrDefault(toInt(a[0]), new ArrayList<>()));
            java.util.Collections.reverse(list);
            return ok(toArray(list));
        }
        // -- pages a browser opens, and images
        if ((a = match(path, "img/*")) != null || (a = match(path, "img/upload/*")) != null) {
            byte[] png = path.startsWith("img/upload/") ? uploads.get(a[0]) : resource("/shopserver/img/" + a[0]);
            if (png == null) return html(404, "Not found", "");
            return new Reply(200, "image/png", null, png);
        }
        if ((a = match(path, "product/*")) != null && get && products.containsKey(toInt(a[0]))) {
            JsonObject p = product(products.get(toInt(a[0])));
            return html(200, str(p, "name"), "<p>" + str(p, "price") + "</p><img src=\"" + esc(img(str(products.get(toInt(a[0])), "img"))) + "\">");
        }
        if (path.isEmpty() && get) {
            for (JsonElement e : data.getAsJsonArray("pages"))
                if (str(e.getAsJsonObject(), "id").equals(q.get("page_id")))
                    return html(200, str(e.getAsJsonObject(), "title"), str(e.getAsJsonObject(), "content"));
            return html(q.containsKey("page_id") ? 404 : 200, "Shop backend stand-in", "");
        }
        return error(404, "rest_no_route", "No route was found matching the URL and request method.");
    }

    private static byte[] resource(String name) {
        if (name.contains("..")) return null;
        try (InputStream in = ShopServer.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    /** The cart session named by the request's cookie; a new one (with a lasting cookie) when there is none. */
    private String session(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Cookie");
        if (header != null) for (String c : header.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(SESSION_COOKIE) && !kv[1].isEmpty()) {
                carts.computeIfAbsent(kv[1], k -> new LinkedHashMap<>());
                return kv[1];
            }
        }
        String id = token(16);
        carts.put(id, new LinkedHashMap<>());
        // WooCommerce names its session cookie with a per-site hash suffix and keeps a session for
        // about two days; here the name is fixed, the value is a bare random id, and the cookie
        // lasts a year (31536000 s).
        ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + id + "; Max-Age=31536000; Path=/; HttpOnly");
        return id;
    }

    // ---------------------------------------------------------------- ml-api

    private Reply mlApi(Map<String, String> q) {
        if (q.containsKey("version")) {
            JsonObject c = data.getAsJsonObject("config");
            JsonObject config = obj("Successful", true, "Now", now().replace('T', ' '), "UrlAddress", base,
                    "ForceUpdate", toInt(q.get("version").replace(".", "")) < toInt(str(c, "MinSupportVersion").replace(".", "")));
            for (String k : c.keySet()) if (!config.has(k)) config.add(k, c.get(k));
            config.addProperty("stimage", img(str(c, "stimage")));
            return ok(config);
        }
        if ("New Slideshow".equals(q.get("q"))) {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("slides")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.addProperty("image", img(str(s, "image")));
                list.add(s);
            }
            return ok(list);
        }
        if (q.containsKey("notice")) return ok(obj("notice", data.get("notice")));
        JsonObject states = data.getAsJsonObject("states");
        if (q.containsKey("states")) {
            JsonObject map = new JsonObject();
            for (String code : states.keySet()) map.add(code, states.getAsJsonObject(code).get("name"));
            return ok(map);
        }
        if (q.containsKey("state")) {
            JsonObject map = new JsonObject();
            if (states.has(q.get("state"))) {
                JsonArray cities = states.getAsJsonObject(q.get("state")).getAsJsonArray("cities");
                for (int i = 0; i < cities.size(); i++) map.add(String.valueOf(i), cities.get(i));
            }
            return ok(map);
        }
        if (q.containsKey("wc_order")) {
            // Billing stand-in: no payment can be made here; the order is shown and stays as it is (unpaid).
            JsonObject o = orders.get(toInt(q.get("wc_order")));
            if (o == null) return html(404, "Order not found", "");
            return html(200, "Order " + str(o, "id"), "<p>Amount: " + esc(str(o, "total")) + " " + esc(str(o, "currency"))
                    + "</p><p>Status: " + esc(str(o, "status")) + "</p><p>Online payment is not available: the order stays unpaid.</p>");
        }
        return error(400, "rest_invalid_param", "Unknown ml-api request.");
    }

    // ---------------------------------------------------------------- account

    private JsonObject findUser(String login) {
        if (login == null) return null;
        for (JsonObject u : users.values())
            if (login.equalsIgnoreCase(str(u, "username")) || login.equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    private Reply login(Map<String, String> q) {
        if (q.get("username") == null || q.get("password") == null)
            return ok(obj("status", "error", "error", "You must include 'username' and 'password' vars in your request."));
        JsonObject u = findUser(q.get("username"));
        if (u == null || !str(u, "_password").equals(q.get("password")))
            return ok(obj("status", "error", "error", "Invalid username/email and/or password."));
        String username = str(u, "username");
        JsonObject user = obj("id", num(u, "id"), "username", username, "nicename", username, "email", str(u, "email"),
                "url", "", "registered", str(u, "date_created").replace('T', ' '),
                "displayname", u.has("_display") ? str(u, "_display") : (str(u, "first_name") + " " + str(u, "last_name")).trim(),
                "firstname", str(u, "first_name"), "lastname", str(u, "last_name"), "nickname", username,
                "description", "", "capabilities", obj("customer", true), "avatar", str(u, "avatar_url"));
        String cookie = username + "|" + (System.currentTimeMillis() / 1000 + 14 * 86400) + "|" + token(16);
        return ok(obj("status", "ok", "cookie", cookie, "cookie_name", "wordpress_logged_in_" + md5(base),
                "cookie_admin", cookie, "user", user));
    }

    private Reply register(Map<String, String> q) {
        String username = q.get("username"), email = q.get("email"), display = q.get("display_name");
        if (q.get("nonce") == null || !nonces.contains(q.get("nonce")))
            return ok(obj("status", "error", "error", "Invalid access, unverifiable 'nonce' value. Use the 'get_nonce' Core API method."));
        if (username == null || username.isEmpty() || email == null || !email.contains("@") || display == null)
            return ok(obj("status", "error", "error", "You must include 'username', 'email' and 'display_name' vars in your request."));
        if (findUser(username) != null) return ok(obj("status", "error", "error", "Username already exists."));
        if (findUser(email) != null) return ok(obj("status", "error", "error", "E-mail address is already in use."));
        int id = users.keySet().stream().max(Integer::compare).orElse(0) + 1;
        String password = q.get("user_pass") == null || q.get("user_pass").isEmpty() ? token(8) : q.get("user_pass");
        JsonObject u = customer(id, username, email, password, display, "");
        u.addProperty("_display", display);
        users.put(id, u);
        return ok(obj("status", "ok", "cookie", username + "|" + token(16), "user_id", id));
    }

    // ---------------------------------------------------------------- WordPress content

    private Reply posts(Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        String status = q.getOrDefault("status", "publish");
        for (JsonElement e : data.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            if (!status.equals(p.has("status") ? str(p, "status") : "publish")) continue;
            String link = base + "?p=" + str(p, "id");
            list.add(obj("id", num(p, "id"), "date", str(p, "date"), "date_gmt", str(p, "date"), "guid", obj("rendered", link),
                    "modified", str(p, "date"), "slug", "post-" + str(p, "id"), "status", status, "type", "post", "link", link,
                    "title", obj("rendered", str(p, "title")), "content", obj("rendered", str(p, "content"), "protected", false),
                    "excerpt", obj("rendered", "", "protected", false), "author", 1, "featured_media", 0,
                    "better_featured_image", obj("id", 0, "alt_text", "", "media_type", "image", "source_url", img(str(p, "img")))));
        }
        list.sort(Comparator.comparing((JsonObject p) -> str(p, "date")).reversed());
        return ok(page(list, q));
    }

    private Reply pages(Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        String status = q.getOrDefault("status", "publish");
        for (JsonElement e : data.getAsJsonArray("pages")) {
            JsonObject p = e.getAsJsonObject();
            if (!status.equals(p.has("status") ? str(p, "status") : "publish")) continue;
            String link = base + "?page_id=" + str(p, "id");
            list.add(obj("id", num(p, "id"), "date", "2026-01-01T00:00:00", "guid", obj("rendered", link),
                    "slug", "page-" + str(p, "id"), "status", status, "type", "page", "link", link,
                    "title", obj("rendered", str(p, "title")), "content", obj("rendered", str(p, "content"), "protected", false),
                    "excerpt", obj("rendered", "", "protected", false), "author", 1, "featured_media", 0, "parent", 0,
                    "menu_order", 0, "comment_status", "closed", "ping_status", "closed", "template", "", "meta", new JsonArray()));
        }
        return ok(page(list, q));
    }

    private Reply menu(String id) {
        JsonObject m = data.getAsJsonObject("menu");
        if (!str(m, "id").equals(id)) return error(404, "json_menu_invalid_id", "Invalid menu ID.");
        JsonArray items = menuItems(m.getAsJsonArray("items"), 0);
        return ok(obj("ID", num(m, "id"), "name", str(m, "name"), "slug", str(m, "slug"), "description", "", "count", items.size(),
                "items", items, "meta", obj("links", obj("collection", base + "wp-json/wp/v2/menus/", "self", base + "wp-json/wp-api-menus/v2/menus/" + id))));
    }

    private JsonArray menuItems(JsonArray source, int parent) {
        JsonArray out = new JsonArray();
        for (int i = 0; source != null && i < source.size(); i++) {
            JsonObject s = source.get(i).getAsJsonObject();
            JsonObject cat = categories.get(num(s, "cat"));
            int id = 1617_00 + num(s, "cat");
            out.add(obj("id", id, "order", i + 1, "parent", parent, "title", str(cat, "name"),
                    "url", base + "product-category/" + str(cat, "slug") + "/", "attr", "", "target", "", "classes", "", "xfn", "",
                    "description", "", "object_id", str(cat, "id"), "object", "product_cat", "object_slug", str(cat, "slug"),
                    "type", "taxonomy", "type_label", "Product Category", "children", menuItems(s.getAsJsonArray("children"), id)));
        }
        return out;
    }

    private Reply stories() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("stories")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            JsonObject p = product(products.get(num(s, "product_id")));
            JsonArray images = new JsonArray();
            for (JsonElement i : s.getAsJsonArray("images")) images.add(img(i.getAsString()));
            s.add("images", images);
            s.add("product_name", p.get("name"));
            s.add("price", p.get("price"));
            s.addProperty("seen", false);
            list.add(s);
        }
        return ok(list);
    }

    // ---------------------------------------------------------------- catalogue

    private boolean onSale(JsonObject p) {
        long now = System.currentTimeMillis();
        return p.has("sale") && (!p.has("sale_from") || lnum(p, "sale_from") <= now) && (!p.has("sale_to") || now < lnum(p, "sale_to"));
    }

    private long price(JsonObject p) {
        return onSale(p) ? num(p, "sale") : num(p, "regular");
    }

    private boolean inCategory(JsonObject p, String wanted) {
        Set<String> ids = new HashSet<>(List.of(wanted.split(",")));
        for (JsonElement c : p.getAsJsonArray("cats"))
            for (JsonObject cat = categories.get(c.getAsInt()); cat != null; cat = categories.get(num(cat, "parent")))
                if (ids.contains(str(cat, "id"))) return true;
        return false;
    }

    private JsonObject product(JsonObject p) {
        int id = num(p, "id");
        long stock = num(p, "stock");
        String from = p.has("sale_from") ? fmt(lnum(p, "sale_from")) : null, to = p.has("sale_to") ? fmt(lnum(p, "sale_to")) : null;
        JsonArray cats = new JsonArray(), related = new JsonArray(), attributes = new JsonArray(), meta = new JsonArray(), brand = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("cats")) {
            JsonObject cat = categories.get(c.getAsInt());
            cats.add(obj("id", num(cat, "id"), "name", str(cat, "name"), "slug", str(cat, "slug")));
        }
        // WooCommerce picks related products at random from those sharing a category or tag; here
        // they are the first four other published products, in stored order, that sit in this
        // product's first category or one beneath it, so the list is the same on every call.
        for (JsonObject o : products.values())
            if (num(o, "id") != id && related.size() < 4 && "publish".equals(status(o)) && inCategory(o, str(p.getAsJsonArray("cats").get(0))))
                related.add(num(o, "id"));
        if (p.has("attrs")) for (String name : p.getAsJsonObject("attrs").keySet())
            attributes.add(obj("id", 0, "name", name, "position", attributes.size(), "visible", true, "variation", false,
                    "options", p.getAsJsonObject("attrs").get(name)));
        if (p.has("expire")) meta.add(obj("id", id * 10, "key", "wed_expire_date", "value", str(p, "expire")));
        if (p.has("brand")) {
            JsonObject b = brands.get(num(p, "brand"));
            brand.add(obj("id", num(b, "id"), "name", str(b, "name"), "slug", str(b, "slug")));
        }
        int ratings = 0, sum = 0;
        for (JsonObject r : reviews)
            if (num(r, "product_id") == id && "approved".equals(str(r, "status"))) {
                ratings++;
                sum += num(r, "rating");
            }
        return obj("id", id, "name", str(p, "name"), "slug", str(p, "sku").toLowerCase(), "permalink", base + "product/" + id + "/",
                "date_created", str(p, "date"), "date_created_gmt", str(p, "date"), "date_modified", str(p, "date"),
                "date_modified_gmt", str(p, "date"), "type", "simple", "status", status(p), "featured", p.has("featured") && p.get("featured").getAsBoolean(),
                "catalog_visibility", "visible", "description", p.has("desc") ? str(p, "desc") : "<p>" + esc(str(p, "name")) + "</p>",
                "short_description", "", "sku", str(p, "sku"), "price", String.valueOf(price(p)), "regular_price", str(p, "regular"),
                "sale_price", p.has("sale") ? str(p, "sale") : "", "date_on_sale_from", from, "date_on_sale_from_gmt", from,
                "date_on_sale_to", to, "date_on_sale_to_gmt", to, "on_sale", onSale(p), "purchasable", "publish".equals(status(p)),
                "total_sales", num(p, "sales"), "virtual", false, "downloadable", false, "tax_status", "taxable", "tax_class", "",
                "manage_stock", true, "stock_quantity", stock, "in_stock", stock > 0, "backorders", "no", "backorders_allowed", false,
                "backordered", false, "sold_individually", false, "shipping_required", true, "reviews_allowed", true,
                "average_rating", ratings == 0 ? "0.00" : String.format(java.util.Locale.ROOT, "%.2f", (double) sum / ratings),
                "rating_count", ratings, "related_ids", related, "upsell_ids", new JsonArray(), "cross_sell_ids", new JsonArray(),
                "parent_id", 0, "purchase_note", "", "categories", cats, "tags", new JsonArray(),
                "images", toArray(List.of(obj("id", id * 10, "date_created", str(p, "date"), "src", img(str(p, "img")),
                        "name", str(p, "name"), "alt", "", "position", 0))),
                "attributes", attributes, "default_attributes", new JsonArray(), "variations", new JsonArray(),
                "grouped_products", new JsonArray(), "menu_order", 0, "meta_data", meta, "brands", brand);
    }

    private static String status(JsonObject p) {
        return p.has("status") ? str(p, "status") : "publish";
    }

    private Reply productList(Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        String search = q.getOrDefault("search", "").toLowerCase(), status = q.getOrDefault("status", "any");
        for (JsonObject p : products.values()) {
            if (q.containsKey("category") && !inCategory(p, q.get("category"))) continue;
            if (!search.isEmpty() && !(str(p, "name") + " " + str(p, "sku") + " " + (p.has("desc") ? str(p, "desc") : "")).toLowerCase().contains(search)) continue;
            if (q.containsKey("sku") && !List.of(q.get("sku").split(",")).contains(str(p, "sku"))) continue;
            if (q.containsKey("featured") && Boolean.parseBoolean(q.get("featured")) != (p.has("featured") && p.get("featured").getAsBoolean())) continue;
            if (q.containsKey("on_sale") && Boolean.parseBoolean(q.get("on_sale")) != onSale(p)) continue;
            if (q.containsKey("in_stock") && Boolean.parseBoolean(q.get("in_stock")) != num(p, "stock") > 0) continue;
            if (!status.equals("any") && !status.equals(status(p))) continue;
            list.add(p);
        }
        String orderby = q.getOrDefault("orderby", "date");
        Comparator<JsonObject> by = orderby.equals("title") ? Comparator.comparing(p -> str(p, "name"))
                : orderby.equals("price") ? Comparator.comparingLong(this::price)
                : orderby.equals("id") ? Comparator.comparingInt(p -> num(p, "id")) : Comparator.comparing(p -> str(p, "date"));
        list.sort("asc".equals(q.get("order")) ? by : by.reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : page(list, q)) out.add(product(p.getAsJsonObject()));
        return ok(toArray(out));
    }

    private JsonObject review(JsonObject r) {
        JsonArray images = new JsonArray();
        for (JsonElement pair : r.getAsJsonArray("images")) {
            JsonArray urls = new JsonArray();
            for (JsonElement u : pair.getAsJsonArray()) urls.add(u.getAsString().startsWith("http") ? u.getAsString() : img(u.getAsString()));
            images.add(urls);
        }
        return obj("id", num(r, "id"), "date_created", str(r, "date_created"), "date_created_gmt", str(r, "date_created"),
                "product_id", num(r, "product_id"), "status", str(r, "status"), "name", str(r, "name"), "reviewer", str(r, "name"),
                "email", str(r, "email"), "reviewer_email", str(r, "email"), "review", str(r, "review"), "rating", num(r, "rating"),
                "verified", false, "images", images);
    }

    private Reply reviewList(String productId) {
        if (!products.containsKey(toInt(productId))) return error(404, "woocommerce_rest_product_invalid_id", "Invalid ID.");
        List<JsonObject> list = new ArrayList<>();
        for (int i = reviews.size() - 1; i >= 0; i--)
            if (str(reviews.get(i), "product_id").equals(productId) && "approved".equals(str(reviews.get(i), "status")))
                list.add(review(reviews.get(i)));
        return ok(toArray(list));
    }

    private Reply submitReview(Map<String, String> q) {
        // Fields come from the query string only, whereas WordPress REST also takes them from a
        // JSON or form body. reviewer_email, which WooCommerce requires, may be left out here and
        // is stored as "".
        if (!products.containsKey(toInt(q.get("product_id")))) return error(404, "woocommerce_rest_product_invalid_id", "Invalid product ID.");
        if (q.getOrDefault("review", "").trim().isEmpty() || q.getOrDefault("reviewer", "").trim().isEmpty())
            return error(400, "rest_missing_callback_param", "Missing parameter(s): review, reviewer");
        for (JsonObject held : reviews) // the image upload of the same review may have come first
            if (str(held, "product_id").equals(q.get("product_id")) && str(held, "email").equals(q.getOrDefault("reviewer_email", ""))
                    && str(held, "review").equals(q.get("review"))) {
                held.addProperty("name", q.get("reviewer"));
                return json(201, review(held));
            }
        JsonObject r = obj("id", nextId++, "product_id", toInt(q.get("product_id")), "name", q.get("reviewer"),
                "email", q.getOrDefault("reviewer_email", ""), "review", q.get("review"), "rating", toInt(q.getOrDefault("rating", "5")),
                "date_created", now(), "status", q.getOrDefault("status", "approved"), "images", new JsonArray());
        reviews.add(r);
        return json(201, review(r));
    }

    /**
     * The review-image upload (multipart; text fields product_id, review, reviewer, reviewer_email as parts or query,
     * plus an optional file part): attaches the image to the matching review, creating it (held) when the text
     * review has not arrived yet.
     */
    private Reply reviewImage(HttpExchange ex, Map<String, String> q, byte[] body) {
        Map<String, String> fields = new HashMap<>(q);
        byte[] file = null;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (bm.find()) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + bm.group(1)))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = part.substring(0, end), content = part.substring(end + 4).replaceAll("\r\n$", "");
                Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (head.contains("filename=")) file = content.getBytes(StandardCharsets.ISO_8859_1);
                else if (nm.find()) fields.put(nm.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (!products.containsKey(toInt(fields.get("product_id")))) return error(404, "woocommerce_rest_product_invalid_id", "Invalid product ID.");
        JsonObject target = null;
        for (JsonObject r : reviews)
            if (str(r, "product_id").equals(fields.get("product_id")) && str(r, "email").equals(fields.getOrDefault("reviewer_email", ""))
                    && str(r, "review").equals(fields.getOrDefault("review", ""))) target = r;
        if (target == null) {
            target = obj("id", nextId++, "product_id", toInt(fields.get("product_id")), "name", fields.getOrDefault("reviewer", ""),
                    "email", fields.getOrDefault("reviewer_email", ""), "review", fields.getOrDefault("review", ""), "rating", 5,
                    "date_created", now(), "status", "hold", "images", new JsonArray());
            reviews.add(target);
        }
        if (file != null && file.length > 0) {
            String name = String.valueOf(nextId++);
            uploads.put(name, file);
            String url = base + "img/upload/" + name;
            target.getAsJsonArray("images").add(toArray(List.of(new JsonPrimitive(url), new JsonPrimitive(url))));
        }
        return json(201, review(target));
    }

    private Reply brand(String id) {
        JsonObject b = brands.get(toInt(id));
        if (b == null) return error(404, "woocommerce_rest_term_invalid", "Resource does not exist.");
        JsonArray list = new JsonArray();
        for (JsonObject p : products.values())
            if (p.has("brand") && num(p, "brand") == num(b, "id") && "publish".equals(status(p)))
                list.add(obj("id", str(p, "id"), "name", str(p, "name"), "image", img(str(p, "img")),
                        "in_stock", num(p, "stock") > 0 ? "instock" : "outofstock", "regular_price", str(p, "regular"),
                        "sale_price", onSale(p) ? str(p, "sale") : "", "expire_date", p.has("expire") ? str(p, "expire") : ""));
        return ok(list);
    }

    // ---------------------------------------------------------------- wishlist and stock alerts

    private Reply wishlist(int uid) {
        JsonArray list = new JsonArray();
        for (int pid : wishlists.getOrDefault(uid, new LinkedHashSet<>())) {
            JsonObject p = products.get(pid);
            list.add(obj("ID", String.valueOf(pid), "post_title", str(p, "name"), "price", String.valueOf(price(p)),
                    "image", img(str(p, "img")), "count", num(p, "stock")));
        }
        return ok(list);
    }

    private Reply wish(JsonObject b, boolean add) {
        int pid = toInt(str(b, "pid")), uid = toInt(str(b, "uid"));
        if (!products.containsKey(pid)) return ok(toArray(List.of(new JsonPrimitive("product not found"))));
        Set<Integer> set = wishlists.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        String answer = add ? (set.add(pid) ? "add wish success" : "this product is exist in wish list")
                : (set.remove(pid) ? "delete wish success" : "this product is not in wish list");
        return ok(toArray(List.of(new JsonPrimitive(answer))));
    }

    private Reply alert(String[] a) {
        int uid = toInt(a[1]), pid = toInt(a[2]);
        if (!products.containsKey(pid) || !(a[0].equals("add") || a[0].equals("del")))
            return error(404, "rest_no_route", "No route was found matching the URL and request method.");
        Set<Integer> set = alerts.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        if (a[0].equals("add")) set.add(pid);
        else set.remove(pid);
        return ok(toArray(List.of(new JsonPrimitive(true))));
    }

    // ---------------------------------------------------------------- coupons and shipping

    private JsonObject coupon(JsonObject c) {
        String expires = c.has("expires_days") ? fmt(start + num(c, "expires_days") * DAY).substring(0, 10) + "T00:00:00" : null;
        JsonArray emails = c.has("email_restrictions") ? c.getAsJsonArray("email_restrictions") : new JsonArray();
        return obj("id", num(c, "id"), "code", str(c, "code"), "amount", num(c, "amount"), "date_created", "2026-10-01T00:00:00",
                "date_created_gmt", "2026-10-01T00:00:00", "date_modified", "2026-10-01T00:00:00", "date_modified_gmt", "2026-10-01T00:00:00",
                "discount_type", str(c, "discount_type"), "description", "", "date_expires", expires, "date_expires_gmt", expires,
                "usage_count", num(c, "usage_count"), "individual_use", c.has("individual_use") && c.get("individual_use").getAsBoolean(),
                "product_ids", new JsonArray(), "excluded_product_ids", new JsonArray(),
                "usage_limit", c.has("usage_limit") ? str(c, "usage_limit") : null, "usage_limit_per_user", null,
                "limit_usage_to_x_items", null, "free_shipping", c.has("free_shipping") && c.get("free_shipping").getAsBoolean(),
                "product_categories", new JsonArray(), "excluded_product_categories", new JsonArray(), "exclude_sale_items", false,
                "minimum_amount", num(c, "minimum_amount"), "maximum_amount", "0", "email_restrictions", emails,
                "used_by", c.get("used_by"), "meta_data", new JsonArray());
    }

    /** Why a coupon can't be used on an order of this subtotal, or null when it can. */
    private String couponError(JsonObject c, long subtotal) {
        JsonObject out = coupon(c);
        if (!out.get("date_expires").isJsonNull() && fmt(System.currentTimeMillis()).compareTo(str(out, "date_expires")) > 0)
            return "This coupon has expired.";
        if (c.has("usage_limit") && num(c, "usage_count") >= num(c, "usage_limit")) return "Coupon usage limit has been reached.";
        if (num(c, "minimum_amount") > 0 && subtotal <= num(c, "minimum_amount"))
            return "The minimum spend for this coupon is " + num(c, "minimum_amount") + ".";
        return null;
    }

    private Reply couponsByPhone(String phone) {
        JsonArray codes = new JsonArray();
        for (JsonObject u : users.values())
            if (!phone.isEmpty() && phone.equals(str(u.getAsJsonObject("billing"), "phone")))
                for (JsonObject c : coupons.values())
                    if (c.has("email_restrictions") && c.getAsJsonArray("email_restrictions").contains(u.get("email")))
                        codes.add(str(c, "code"));
        return ok(codes);
    }

    private Reply shipping(String zone) {
        JsonObject zones = data.getAsJsonObject("shipping_zones");
        if (!zones.has(zone)) return error(404, "woocommerce_rest_shipping_zone_invalid", "Resource does not exist.");
        JsonArray list = new JsonArray();
        for (JsonElement e : zones.getAsJsonArray(zone)) {
            JsonObject m = e.getAsJsonObject();
            list.add(obj("id", num(m, "id"), "instance_id", num(m, "id"), "title", str(m, "title"), "order", list.size() + 1,
                    "enabled", m.get("enabled").getAsBoolean(), "method_id", str(m, "method_id"), "method_title", str(m, "title"),
                    "method_description", "", "settings", obj("title", obj("id", "title", "value", str(m, "title")),
                            "cost", obj("id", "cost", "value", num(m, "cost")), "min_amount", obj("id", "min_amount", "value", num(m, "min_amount")))));
        }
        return ok(list);
    }

    // ---------------------------------------------------------------- cart

    private Reply cart(String action, String method, String session, Map<String, String> q, byte[] body) {
        Map<String, JsonObject> cart = carts.get(session);
        if (action.equals("add-item") && method.equals("POST")) {
            JsonObject p = products.get(toInt(q.get("product_id")));
            int qty = q.containsKey("quantity") ? toInt(q.get("quantity")) : 1;
            if (p == null || !"publish".equals(status(p))) return error(404, "cocart_product_does_not_exist", "This product does not exist!");
            if (qty < 1) return error(400, "cocart_quantity_invalid", "Quantity must be at least 1.");
            String key = md5(str(p, "id"));
            JsonObject line = cart.get(key);
            int total = qty + (line == null ? 0 : num(line, "quantity"));
            if (total > num(p, "stock"))
                return error(400, "cocart_not_enough_in_stock", "You cannot add that amount of \"" + str(p, "name") + "\" to the cart because there is not enough stock (" + num(p, "stock") + " remaining).");
            line = obj("key", key, "product_id", num(p, "id"), "quantity", total, "unit", price(p));
            cart.put(key, line);
            return ok(cartLine(line));
        }
        if (action.equals("get-cart") && method.equals("GET")) {
            JsonObject out = new JsonObject();
            for (JsonObject line : cart.values()) {
                JsonObject p = products.get(num(line, "product_id")), item = cartLine(line);
                item.addProperty("product_name", str(p, "name"));
                item.addProperty("product_image", img(str(p, "img")));
                item.addProperty("price", String.valueOf(price(p)));
                item.addProperty("product_url", base + "product/" + str(p, "id") + "/");
                item.addProperty("reqular_price", str(p, "regular"));
                item.addProperty("sale_price", onSale(p) ? str(p, "sale") : "");
                item.addProperty("stock_status", num(p, "stock") > 0 ? "instock" : "outofstock");
                item.addProperty("stock_quantity", num(p, "stock"));
                out.add(str(line, "key"), item);
            }
            return ok(out);
        }
        if (action.equals("count-items") && method.equals("GET")) {
            int count = 0;
            for (JsonObject line : cart.values()) count += num(line, "quantity");
            return ok(new JsonPrimitive(count));
        }
        if (action.equals("item") && (method.equals("POST") || method.equals("DELETE"))) {
            JsonObject b = method.equals("POST") ? parse(body) : new JsonObject();
            String key = method.equals("POST") ? str(b, "cart_item_key") : q.get("cart_item_key");
            JsonObject line = key == null ? null : cart.get(key);
            if (line == null) return error(404, "cocart_item_not_in_cart", "Item specified does not exist in cart.");
            int qty = method.equals("POST") ? num(b, "quantity") : 0;
            JsonObject p = products.get(num(line, "product_id"));
            if (qty <= 0) {
                cart.remove(key);
                return ok(new JsonPrimitive("Item has been removed from cart."));
            }
            if (qty > num(p, "stock"))
                return error(400, "cocart_not_enough_in_stock", "There is not enough stock of \"" + str(p, "name") + "\" (" + num(p, "stock") + " remaining).");
            line.addProperty("quantity", qty);
            line.addProperty("unit", price(p));
            return ok(new JsonPrimitive("Quantity for \"" + str(p, "name") + "\" has been updated to " + qty + "."));
        }
        if (action.equals("clear") && method.equals("POST")) {
            cart.clear();
            return ok(new JsonPrimitive("Cart is cleared."));
        }
        return error(404, "rest_no_route", "No route was found matching the URL and request method.");
    }

    /** A cart line as CoCart answers it; line totals use the unit price of when the line was last set. */
    private static JsonObject cartLine(JsonObject line) {
        long total = lnum(line, "unit") * num(line, "quantity");
        return obj("key", str(line, "key"), "product_id", num(line, "product_id"), "variation_id", 0, "variation", new JsonArray(),
                "quantity", num(line, "quantity"), "data_hash", md5(str(line, "product_id") + ":" + num(line, "unit")),
                "line_tax_data", obj("subtotal", new JsonArray(), "total", new JsonArray()), "line_subtotal", total,
                "line_subtotal_tax", 0, "line_total", total, "line_tax", 0, "data", new JsonObject());
    }

    // ---------------------------------------------------------------- orders

    /**
     * Creates a pending order. Line totals are the request's (the app sends them after its coupon discounts) or else
     * price × quantity; coupons are checked and their discount recomputed from the code; total = lines + shipping.
     */
    private Reply createOrder(JsonObject b) {
        int customerId = b.has("customer_id") ? num(b, "customer_id") : 0;
        JsonObject customer = users.get(customerId);
        if (customerId != 0 && customer == null) return error(400, "woocommerce_rest_invalid_customer_id", "Customer ID is invalid.");
        JsonArray items = new JsonArray(), shippingLines = new JsonArray(), couponLines = new JsonArray(), meta = new JsonArray();
        long subtotal = 0, total = 0, shippingTotal = 0;
        for (JsonElement e : array(b, "line_items")) {
            JsonObject li = e.getAsJsonObject();
            JsonObject p = products.get(num(li, "product_id"));
            int qty = li.has("quantity") ? num(li, "quantity") : 1;
            if (p == null || qty < 1) return error(400, "woocommerce_rest_invalid_product_id", "Product ID " + str(li, "product_id") + " is invalid.");
            long lineSubtotal = price(p) * qty, lineTotal = li.has("total") && !li.get("total").isJsonNull() ? num(li, "total") : lineSubtotal;
            subtotal += lineSubtotal;
            total += lineTotal;
            items.add(obj("id", nextId++, "name", str(p, "name"), "product_id", num(p, "id"), "variation_id", 0, "quantity", qty,
                    "tax_class", "", "subtotal", String.valueOf(lineSubtotal), "subtotal_tax", "0", "total", String.valueOf(lineTotal),
                    "total_tax", "0", "taxes", new JsonArray(), "meta_data", new JsonArray(), "sku", str(p, "sku"),
                    "price", price(p), "image", img(str(p, "img"))));
        }
        for (JsonElement e : array(b, "coupon_lines")) {
            JsonObject c = coupons.get(str(e.getAsJsonObject(), "code").trim().toLowerCase());
            if (c == null) return error(400, "woocommerce_rest_invalid_coupon", "Coupon \"" + str(e.getAsJsonObject(), "code") + "\" does not exist!");
            String why = couponError(c, subtotal);
            if (why != null) return error(400, "woocommerce_rest_invalid_coupon", why);
            long discount = str(c, "discount_type").equals("fixed_cart") ? Math.min(num(c, "amount"), subtotal)
                    : str(c, "discount_type").equals("percent") ? num(c, "amount") * subtotal / 100 : 0;
            couponLines.add(obj("id", nextId++, "code", str(c, "code"), "discount", String.valueOf(discount), "discount_tax", "0",
                    "meta_data", new JsonArray()));
        }
        for (JsonElement e : array(b, "shipping_lines")) {
            JsonObject s = e.getAsJsonObject();
            long cost = s.has("total") && !s.get("total").isJsonNull() ? num(s, "total") : 0;
            shippingTotal += cost;
            shippingLines.add(obj("id", nextId++, "method_title", str(s, "method_title"), "method_id", str(s, "method_id"),
                    "total", String.valueOf(cost), "total_tax", "0", "taxes", new JsonArray(), "meta_data", new JsonArray()));
        }
        for (JsonElement e : array(b, "meta_data"))
            meta.add(obj("id", nextId++, "key", str(e.getAsJsonObject(), "key"), "value", e.getAsJsonObject().get("value")));
        int id = nextId++;
        JsonObject billing = b.has("billing") ? b.getAsJsonObject("billing") : customer != null ? customer.getAsJsonObject("billing").deepCopy() : new JsonObject();
        JsonObject shipping = b.has("shipping") ? b.getAsJsonObject("shipping") : customer != null ? customer.getAsJsonObject("shipping").deepCopy() : new JsonObject();
        // The status is always pending and date_paid null: the request's status and set_paid
        // fields, which WooCommerce applies on creation, are not read. Taxes are always "0".
        JsonObject order = obj("id", id, "parent_id", 0, "number", String.valueOf(id), "order_key", "wc_order_" + token(6),
                "created_via", "rest-api", "status", "pending", "currency", "IRT", "date_created", now(), "date_modified", now(),
                "discount_total", String.valueOf(Math.max(0, subtotal - total)), "discount_tax", "0",
                "shipping_total", String.valueOf(shippingTotal), "shipping_tax", "0", "cart_tax", "0",
                "total", String.valueOf(total + shippingTotal), "total_tax", "0", "prices_include_tax", false,
                "customer_id", customerId, "customer_ip_address", str(b, "customer_ip_address"), "customer_user_agent", "",
                "customer_note", str(b, "customer_note"), "billing", billing, "shipping", shipping,
                "payment_method", str(b, "payment_method"), "payment_method_title", str(b, "payment_method_title"),
                "transaction_id", "", "date_paid", null, "date_completed", null, "cart_hash", "", "meta_data", meta,
                "line_items", items, "tax_lines", new JsonArray(), "shipping_lines", shippingLines, "fee_lines", new JsonArray(),
                "coupon_lines", couponLines, "refunds", new JsonArray());
        orders.put(id, order);
        return json(201, order);
    }

    private Reply orderList(Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values())
            if ((!q.containsKey("customer") || str(o, "customer_id").equals(q.get("customer")))
                    && (!q.containsKey("status") || q.get("status").equals("any") || str(o, "status").equals(q.get("status"))))
                list.add(o);
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "date_created")).thenComparingInt(o -> num(o, "id")).reversed());
        return ok(page(list, q));
    }

    private JsonObject addNote(int orderId, String note, boolean customerNote) {
        JsonObject n = obj("id", nextId++, "author", customerNote ? "shop" : "system", "date_created", now(),
                "date_created_gmt", now(), "note", note, "customer_note", customerNote);
        notes.computeIfAbsent(orderId, k -> new ArrayList<>()).add(n);
        return n;
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String str(JsonElement e) {
        return e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        return (int) Math.min(Integer.MAX_VALUE, lnum(o, key));
    }

    private static long lnum(JsonObject o, String key) {
        String s = str(o, key).trim();
        return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonArray toArray(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e);
        return a;
    }

    private static JsonObject parse(byte[] body) {
        JsonObject o = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        return o == null ? new JsonObject() : o;
    }

    /** Copies the non-null fields of from into into, objects field by field; with onlyKnown, keys into lacks are skipped. */
    private static void merge(JsonObject into, JsonObject from, boolean onlyKnown) {
        for (String k : from.keySet()) {
            JsonElement v = from.get(k);
            if (v.isJsonNull() || k.equals("id") || k.startsWith("_") || (onlyKnown && !into.has(k))) continue;
            if (v.isJsonObject() && into.has(k) && into.get(k).isJsonObject()) merge(into.getAsJsonObject(k), v.getAsJsonObject(), false);
            else into.add(k, v.deepCopy());
        }
    }

    /** A stored record without its private ("_") fields. */
    private static JsonObject strip(JsonObject o) {
        JsonObject out = new JsonObject();
        for (String k : o.keySet()) if (!k.startsWith("_") && !k.equals("password")) out.add(k, o.get(k));
        return out;
    }

    private static JsonArray page(List<JsonObject> list, Map<String, String> q) {
        // per_page has no upper limit here, and a value below 1 (or one that isn't a number, read
        // as -1) falls back to 10, where WordPress rejects both with an error. No X-WP-Total or
        // X-WP-TotalPages headers are sent, so a client can't learn the page count.
        int page = Math.max(1, toInt(q.getOrDefault("page", "1"))), per = toInt(q.getOrDefault("per_page", String.valueOf(PER_PAGE)));
        if (per < 1) per = PER_PAGE;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(list.size(), page * per); i++) out.add(list.get(i));
        return out;
    }

    private static JsonArray page(JsonArray list, Map<String, String> q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : list) l.add(e.getAsJsonObject());
        return page(l, q);
    }

    // ---------------------------------------------------------------- small helpers

    private String img(String name) {
        return base + "img/" + name + ".png";
    }

    private static String fmt(long ms) {
        return LocalDateTime.ofEpochSecond(ms / 1000, 0, ZoneOffset.UTC).format(DATE);
    }

    private static String now() {
        return fmt(System.currentTimeMillis());
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
