package de.tornero.wasiapp.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the shop's REST server, which can't be had here: serves the calls of WASIApi and the
 * older HTTP client under http://127.0.0.1:PORT/api/, working on its own data (shop.json beside this
 * class, read from the class path), kept in memory per instance.
 */
public class StubServer {

    private static final String WILDCARD = "----";

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> apiKeys = new HashMap<>();
    private final Gson gson = new Gson();
    /** The clock of the older client's "time"; null: the real time. */
    private ZonedDateTime time;
    /** Path patterns (as in Req.is) that answer 503, as when that service is down. */
    private final Set<String> unavailable = new LinkedHashSet<>();

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("shop.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    /** Base URL with trailing slash, e.g. http://127.0.0.1:8080/api/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void setTime(ZonedDateTime time) {
        this.time = time;
    }

    public void setUnavailable(String pattern) {
        unavailable.add(pattern);
    }

    /** A list of the server's data as stored so far, e.g. "feedback". */
    public JsonArray recorded(String list) {
        return data.getAsJsonArray(list);
    }

    public void stop() {
        server.stop(0);
    }

    /** A user's record as the server keeps it, or null. */
    public JsonObject user(String username) {
        return findUser(username);
    }

    /** A copy of one of its lists as it stands, e.g. "devices", for a test to read what was sent. */
    public synchronized JsonArray list(String name) {
        return data.getAsJsonArray(name).deepCopy();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: method, decoded path segments below /api/, body and Authorization. */
    private class Req {
        final String method;
        final List<String> seg = new ArrayList<>();
        final String body;
        final String auth;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            for (String s : ex.getRequestURI().getRawPath().substring("/api/".length()).split("/")) {
                if (!s.isEmpty()) seg.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            auth = ex.getRequestHeaders().getFirst("Authorization");
        }

        /** Pattern segments: literal, or "*" for any one segment. */
        boolean is(String m, String pattern) {
            String[] p = pattern.split("/");
            if (!method.equals(m) || p.length != seg.size()) return false;
            for (int i = 0; i < p.length; i++) {
                if (!p[i].equals("*") && !p[i].equals(seg.get(i))) return false;
            }
            return true;
        }

        String p(int i) {
            return seg.get(i);
        }

        int id(int i) {
            try {
                return Integer.parseInt(seg.get(i));
            } catch (NumberFormatException e) {
                throw new Fail(404, "no such id: " + seg.get(i));
            }
        }

        JsonObject json() {
            JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
            if (e == null || !e.isJsonObject()) throw new Fail(400, "JSON object expected");
            return e.getAsJsonObject();
        }

        Map<String, String> form() {
            Map<String, String> f = new HashMap<>();
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) f.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return f;
        }

        /** The signed-in user of this request's key, or null. */
        JsonObject optUser() {
            return auth == null ? null : apiKeys.get(auth);
        }

        JsonObject user() {
            JsonObject u = optUser();
            if (u == null) throw new Fail(401, "unknown or missing API key");
            return u;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object result;
        try {
            result = route(new Req(ex));
        } catch (Fail f) {
            code = f.code;
            result = response(true, f.getMessage());
        } catch (RuntimeException e) {
            code = e instanceof com.google.gson.JsonParseException ? 400 : 500;
            result = response(true, String.valueOf(e));
        }
        byte[] out;
        if (result instanceof byte[]) {
            out = (byte[]) result;
            ex.getResponseHeaders().set("Content-Type", "application/pdf");
        } else {
            out = gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object route(Req r) {
        for (String p : unavailable) if (r.is(r.method, p)) throw new Fail(503, "service unavailable");
        // WASIApi (Retrofit), relative to the base URL
        if (r.is("POST", "login")) return login(r);
        if (r.is("GET", "public/configuration")) return data.get("configuration");
        if (r.is("GET", "public/joboffers")) return data.get("jobOffers");
        if (r.is("GET", "categories")) return responseWith("category", mainCategory());
        if (r.is("GET", "categories/*/norms")) return responseWith("category", category(r.p(1)));
        if (r.is("GET", "catalog/topnorms")) return norms(data.getAsJsonArray("topNorms"));
        if (r.is("GET", "catalog/*/*")) return itemsOfCategoryNorm(r.p(1), r.p(2), r.optUser());
        if (r.is("GET", "items/promotion")) return promotionItems(r.optUser());
        if (r.is("GET", "items/descriptions")) return itemDescriptions();
        if (r.is("GET", "items/norms/*")) return itemsOfNorm(r.p(2), r.optUser());
        if (r.is("GET", "items/search/autocomplete/*")) return autocomplete(unwrap(r.p(3)));
        if (r.is("GET", "items/search/*")) return search(unwrap(r.p(2)), r.optUser());
        if (r.is("GET", "items/*")) return viewItem(unwrap(r.p(1)), r.optUser());
        if (r.is("PUT", "device/register")) return registerDevice(r);
        if (r.is("PUT", "feedback")) return s(r.json(), "feedback").trim().isEmpty()
                ? response(true, "no feedback text") : store("feedback", r.json());
        if (r.is("GET", "user")) return responseUser(r.user(), null);
        if (r.is("PUT", "user")) return putUser(r);
        if (r.is("POST", "user/password/change")) return changePassword(r);
        if (r.is("GET", "user/shoppingcart")) return responseUser(r.user(), null);
        if (r.is("DELETE", "user/basket")) return emptyBasket(r.user());
        if (r.is("PUT", "user/basket/positions/*")) return putPosition(r.user(), r.id(3), r.json());
        if (r.is("DELETE", "user/basket/positions/*")) return deletePosition(r.user(), r.id(3), r.json());
        if (r.is("PUT", "user/basket/order/freightcosts")) return freightCosts(r.user(), r.json());
        if (r.is("PUT", "user/basket/order/*")) return orderIntoBasket(r.user(), r.id(3));
        if (r.is("PUT", "user/basket/checkout")) return checkout(r.user(), r.json());
        if (r.is("GET", "user/account/orders")) return orders(r.user());
        if (r.is("GET", "user/account/orders/*")) return orderView(order(r.user(), r.id(3)), r.user());
        if (r.is("PUT", "user/account/deliveryaddresses/*")) return putAddress(r.user(), r.id(3), r.json());
        if (r.is("DELETE", "user/account/deliveryaddresses/*")) return deleteAddress(r.user(), r.id(3));
        if (r.is("GET", "user/account/preferences")) return arr(obj(r.user(), "account"), "preferences");
        if (r.is("PUT", "user/account/preferences/*")) return putPreference(r.user(), r.id(3), r.json());
        if (r.is("GET", "user/account/lastsearches")) return arr(r.user(), "lastSearches");
        if (r.is("GET", "user/account/lastvieweditems")) return lastViewed(r.user());
        if (r.is("GET", "user/blanketorders/*")) return blanketOrder(r.user(), r.p(2), true);
        if (r.is("GET", "user/customers")) return customers(r.user());
        if (r.is("GET", "user/customers/*/orders")) return orders(customer(r.user(), r.id(2)));
        if (r.is("POST", "user/customers/*/account/resetpassword")) return resetPassword(r.user(), r.id(2));
        // older HTTP client: base URL + "/time", "/log", "/<language>/..."
        if (r.is("GET", "time")) return serverTime();
        if (r.is("PUT", "log")) return store("logs", r.json());
        if (r.is("GET", "*/campains/articles")) return responseWith("articles", promotionItems(r.optUser()));
        if (r.is("GET", "*/branches")) return responseWith("branches", data.get("branches"));
        if (r.is("PUT", "*/registration")) return store("registrations", r.json());
        // downloads: datasheets and job offer files
        if (r.is("GET", "media/datasheet/*")) return datasheet(r.p(2));
        JsonObject job = find(data.getAsJsonArray("jobOffers"), "datasheet", String.join("/", r.seg));
        if (job != null && r.method.equals("GET")) return jobOfferFile(job);
        throw new Fail(404, "no such endpoint: " + r.method + " " + String.join("/", r.seg));
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject response(boolean error, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject responseWith(String key, JsonElement value) {
        JsonObject o = response(false, "");
        o.add(key, value);
        return o;
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static double d(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
    }

    private static boolean b(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    private static JsonObject find(JsonArray a, String k, String v) {
        for (JsonElement e : a) {
            if (s(e.getAsJsonObject(), k).equals(v)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject copyWithout(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private int nextId() {
        int id = data.get("nextId").getAsInt();
        data.addProperty("nextId", id + 1);
        return id;
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app writes "+" as "||" and "/" as "|" inside a path segment. */
    private static String unwrap(String s) {
        return s.replace("||", "+").replace("|", "/");
    }

    // ---------------------------------------------------------------- catalogue

    private JsonArray items() {
        return data.getAsJsonArray("items");
    }

    private static String normId(JsonObject o) {
        return s(o, "norm") + "$" + s(o, "normNo") + "$" + s(o, "quality");
    }

    /** The item as the given user (or a guest) sees it: defaults, list price, own customer price. */
    private JsonObject itemView(JsonObject item, JsonObject user) {
        JsonObject v = data.getAsJsonObject("itemDefaults").deepCopy();
        item.entrySet().forEach(e -> v.add(e.getKey(), e.getValue().deepCopy()));
        if (user != null && obj(user, "customerPrices").has(s(item, "articleId"))) {
            obj(user, "customerPrices").getAsJsonObject(s(item, "articleId")).entrySet()
                    .forEach(e -> v.add(e.getKey(), e.getValue().deepCopy()));
        }
        return v;
    }

    private JsonObject item(String articleIdOrEan) {
        JsonObject i = find(items(), "articleId", articleIdOrEan);
        if (i == null) i = find(items(), "eanCode", articleIdOrEan);
        if (i == null) throw new Fail(404, "no such item: " + articleIdOrEan);
        return i;
    }

    private JsonObject mainCategory() {
        JsonObject main = data.getAsJsonObject("mainCategory");
        JsonObject v = copyWithout(main, "categories");
        for (JsonElement c : main.getAsJsonArray("categories")) {
            arr(v, "categories").add(copyWithout(c.getAsJsonObject(), "norms"));
        }
        return v;
    }

    private JsonObject rawCategory(String id) {
        JsonObject c = find(data.getAsJsonObject("mainCategory").getAsJsonArray("categories"), "id", id);
        if (c == null) throw new Fail(404, "no such category: " + id);
        return c;
    }

    private JsonObject category(String id) {
        JsonObject c = rawCategory(id);
        JsonObject v = copyWithout(c, "norms");
        v.add("norms", norms(c.getAsJsonArray("norms")));
        return v;
    }

    private JsonArray norms(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement n : data.getAsJsonArray("norms")) {
            if (ids.contains(new JsonPrimitive(normId(n.getAsJsonObject())))) out.add(n.deepCopy());
        }
        return out;
    }

    private JsonArray itemsOfNorm(String normId, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement i : items()) {
            if (normId(i.getAsJsonObject()).equals(normId)) out.add(itemView(i.getAsJsonObject(), user));
        }
        return out;
    }

    private JsonArray itemsOfCategoryNorm(String categoryId, String normId, JsonObject user) {
        if (!categoryId.equals(WILDCARD) && !arr(rawCategory(categoryId), "norms").contains(new JsonPrimitive(normId))) {
            throw new Fail(404, "norm " + normId + " not in category " + categoryId);
        }
        return itemsOfNorm(normId, user);
    }

    private JsonArray promotionItems(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement i : items()) {
            if (d(i.getAsJsonObject(), "promotionArticle") == 1) out.add(itemView(i.getAsJsonObject(), user));
        }
        return out;
    }

    private JsonArray itemDescriptions() {
        Set<String> titles = new LinkedHashSet<>();
        for (JsonElement i : items()) titles.add(s(i.getAsJsonObject(), "title"));
        return gson.toJsonTree(titles).getAsJsonArray();
    }

    /** Every word of the query occurs in the item's number, EAN, titles or norm. */
    private static boolean matches(JsonObject i, String query) {
        String hay = (s(i, "articleId") + " " + s(i, "eanCode") + " " + s(i, "title") + " " + s(i, "subTitle") + " "
                + s(i, "norm") + " " + s(i, "normNo") + " " + s(i, "norm") + s(i, "normNo")).toLowerCase();
        for (String w : query.toLowerCase().trim().split("\\s+")) {
            if (!hay.contains(w)) return false;
        }
        return true;
    }

    private JsonArray search(String query, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement i : items()) {
            if (matches(i.getAsJsonObject(), query)) out.add(itemView(i.getAsJsonObject(), user));
        }
        if (user != null) remember(user, "lastSearches", query);
        return out;
    }

    private JsonArray autocomplete(String query) {
        Set<String> hits = new LinkedHashSet<>();
        for (JsonElement e : items()) {
            JsonObject i = e.getAsJsonObject();
            if (s(i, "articleId").startsWith(query) || s(i, "eanCode").startsWith(query)) hits.add(s(i, "articleId"));
            else if (matches(i, query)) hits.add(s(i, "title"));
        }
        JsonArray out = new JsonArray();
        hits.stream().limit(10).forEach(out::add);
        return out;
    }

    /** Puts value first in the user's most-recent list of at most ten. */
    private static void remember(JsonObject user, String key, String value) {
        JsonArray list = new JsonArray();
        list.add(value);
        for (JsonElement e : arr(user, key)) {
            if (list.size() < 10 && !e.getAsString().equals(value)) list.add(e);
        }
        user.add(key, list);
    }

    private JsonObject viewItem(String articleIdOrEan, JsonObject user) {
        JsonObject i = item(articleIdOrEan);
        if (user != null) remember(user, "lastViewedItems", s(i, "articleId"));
        return itemView(i, user);
    }

    private JsonArray lastViewed(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement id : arr(user, "lastViewedItems")) out.add(itemView(item(id.getAsString()), user));
        return out;
    }

    // ---------------------------------------------------------------- users and sign-in

    private JsonObject findUser(String username) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (s(e.getAsJsonObject(), "username").equalsIgnoreCase(username)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user as the app's User pojo reads it; positions, orders and last viewed items expanded. */
    private JsonObject userView(JsonObject u, String apiKey) {
        JsonObject v = copyWithout(u, "password", "customerPrices");
        if (apiKey != null) v.addProperty("apiKey", apiKey);
        v.add("shoppingCart", basketView(u));
        v.add("orders", orders(u));
        v.add("lastViewedItems", lastViewed(u));
        JsonArray blanket = new JsonArray();
        for (JsonElement bo : arr(u, "blanketOrders")) blanket.add(blanketOrder(u, s(bo.getAsJsonObject(), "id"), false));
        v.add("blanketOrders", blanket);
        if (b(u, "isSeller")) v.add("customers", customers(u));
        return v;
    }

    private JsonObject responseUser(JsonObject u, String apiKey) {
        return responseWith("user", userView(u, apiKey));
    }

    private JsonObject login(Req r) {
        Map<String, String> f = r.form();
        JsonObject u = findUser(f.getOrDefault("username", ""));
        if (u == null || !md5(s(u, "password")).equalsIgnoreCase(f.getOrDefault("password", ""))) {
            throw new Fail(401, "wrong user name or password");
        }
        if (!b(u, "allowedToLogin")) throw new Fail(403, "not allowed to sign in");
        String key = UUID.randomUUID().toString().replace("-", "");
        apiKeys.put(key, u);
        return responseUser(u, key);
    }

    private JsonObject putUser(Req r) {
        JsonObject u = r.user();
        JsonObject sent = r.json().getAsJsonObject("user");
        if (sent == null) throw new Fail(400, "user expected");
        if (!s(sent, "email").contains("@")) throw new Fail(400, "invalid e-mail");
        u.addProperty("email", s(sent, "email"));
        return responseUser(u, r.auth);
    }

    private JsonObject changePassword(Req r) {
        JsonObject u = r.user();
        Map<String, String> f = r.form();
        if (!s(u, "password").equals(f.get("oldPassword"))) throw new Fail(401, "wrong old password");
        if (!b(u, "allowedToModifyPassword")) throw new Fail(403, "password change not allowed");
        String pw = f.getOrDefault("newPassword", "");
        if (pw.length() < 8 || pw.length() > 30 || pw.contains(" ")) throw new Fail(400, "invalid new password");
        u.addProperty("password", pw);
        return responseUser(u, null);
    }

    private JsonObject registerDevice(Req r) {
        JsonObject device = r.json();
        if (s(device, "token").isEmpty()) throw new Fail(400, "token expected");
        JsonArray devices = data.getAsJsonArray("devices");
        JsonObject old = find(devices, "token", s(device, "token"));
        if (old != null) devices.remove(old);
        devices.add(device);
        return response(false, "device registered");
    }

    private JsonObject store(String list, JsonObject entry) {
        entry.addProperty("received", now());
        data.getAsJsonArray(list).add(entry);
        return response(false, "stored");
    }

    // ---------------------------------------------------------------- basket

    private JsonArray positions(JsonObject u) {
        return arr(obj(u, "shoppingCart"), "positions");
    }

    private JsonObject positionView(JsonObject p, JsonObject user) {
        JsonObject v = p.deepCopy();
        v.add("article", itemView(item(s(p, "articleId")), user));
        v.add("availableServices", data.get("services").deepCopy());
        arr(v, "services");
        return v;
    }

    private JsonObject basketView(JsonObject u) {
        JsonObject basket = new JsonObject();
        JsonArray out = arr(basket, "positions");
        for (JsonElement p : positions(u)) out.add(positionView(p.getAsJsonObject(), u));
        return basket;
    }

    private JsonObject emptyBasket(JsonObject u) {
        obj(u, "shoppingCart").add("positions", new JsonArray());
        return basketView(u);
    }

    private static JsonObject byId(JsonArray a, int id) {
        return find(a, "id", String.valueOf(id));
    }

    /** Only the data's services can be booked, with the data's prices. */
    private JsonArray bookedServices(JsonObject sent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(sent, "services")) {
            JsonObject s = e.getAsJsonObject();
            for (JsonElement known : data.getAsJsonArray("services")) {
                JsonObject k = known.getAsJsonObject();
                if (d(k, "range") == d(s, "range") && d(k, "type") == d(s, "type") && d(k, "typeDetail") == d(s, "typeDetail")) {
                    JsonObject booked = k.deepCopy();
                    booked.addProperty("quantity", (int) d(s, "quantity"));
                    out.add(booked);
                }
            }
        }
        return out;
    }

    private static int packagingUnit(JsonObject item) {
        String digits = s(item, "packagingUnit").replaceAll("\\D+", "");
        return digits.isEmpty() ? 1 : Integer.parseInt(digits);
    }

    /**
     * Changes the position with this id; an unknown id adds the quantity (not the services) to the
     * position of the same item, or opens a new position.
     */
    private JsonObject putPosition(JsonObject u, int id, JsonObject sent) {
        String articleId = s(sent, "articleId");
        if (articleId.isEmpty() && sent.has("article")) articleId = s(sent.getAsJsonObject("article"), "articleId");
        JsonObject item = item(articleId);
        int size = (int) d(sent, "orderSize");
        if (d(item, "blocked") == 1) throw new Fail(403, "item only on request: " + articleId);
        if (size <= 0 || size % packagingUnit(item) != 0) throw new Fail(400, "invalid order size " + size);
        JsonObject p = byId(positions(u), id);
        boolean merge = p == null && find(positions(u), "articleId", articleId) != null;
        if (merge) {
            p = find(positions(u), "articleId", articleId);
            size += (int) d(p, "orderSize");
        } else if (p == null) {
            p = new JsonObject();
            p.addProperty("id", nextId());
            p.addProperty("articleId", articleId);
            p.addProperty("orderSystem", (int) d(sent, "orderSystem"));
            p.addProperty("inputType", (int) d(sent, "inputType"));
            p.addProperty("inputSource", (int) d(sent, "inputSource"));
            positions(u).add(p);
        }
        p.addProperty("orderSize", size);
        if (!merge) p.add("services", bookedServices(sent));
        return positionView(p, u);
    }

    private JsonObject deletePosition(JsonObject u, int id, JsonObject sent) {
        JsonObject p = byId(positions(u), id);
        if (p == null && sent.has("article")) p = find(positions(u), "articleId", s(sent.getAsJsonObject("article"), "articleId"));
        if (p == null) throw new Fail(404, "no such basket position: " + id);
        JsonObject v = positionView(p, u);
        positions(u).remove(p);
        return v;
    }

    /** Net value as the app reckons it: customer or campaign price, graduated from the quantity. */
    private double positionNet(JsonObject p, JsonObject u) {
        JsonObject i = itemView(item(s(p, "articleId")), u);
        int qty = (int) d(p, "orderSize");
        double perItem = d(i, "price") / d(i, "priceUnit");
        String special = d(i, "campainPrice") > 0 ? "campainPrice" : d(i, "customerPrice") > 0 ? "customerPrice" : null;
        if (special != null) {
            perItem = d(i, special) / d(i, special + "Unit");
            if (d(i, "graduatedPriceExists") == 1 || d(i, "graduatedCampainPriceExists") == 1) {
                for (JsonElement g : arr(i, "graduatedPrices")) {
                    JsonObject gp = g.getAsJsonObject();
                    if (qty >= d(gp, "quantity")) perItem = d(gp, "price") / d(gp, "priceUnit");
                }
            }
        }
        return Math.max(perItem, 0) * qty;
    }

    private JsonObject freightCosts(JsonObject u, JsonObject newOrder) {
        if (positions(u).isEmpty()) throw new Fail(400, "basket is empty");
        JsonObject address = newOrder.has("deliveryAddress") && newOrder.get("deliveryAddress").isJsonObject()
                ? newOrder.getAsJsonObject("deliveryAddress") : new JsonObject();
        String country = s(address, "country").isEmpty() ? s(u, "languageCode") : s(address, "country").toUpperCase();
        double weightG = 0, net = 0;
        for (JsonElement e : positions(u)) {
            JsonObject p = e.getAsJsonObject();
            weightG += d(p, "orderSize") * d(item(s(p, "articleId")), "weight");
            net += positionNet(p, u);
        }
        double kg = weightG / 100000;
        JsonObject freight = data.getAsJsonObject("freight");
        double costs = -1; // no rule fits: the seller arranges the delivery
        for (JsonElement rule : arr(obj(freight, "rules"), country)) {
            if (kg <= d(rule.getAsJsonObject(), "maxWeightKg")) {
                costs = d(rule.getAsJsonObject(), "costs");
                break;
            }
        }
        if (b(newOrder, "express24")) {
            costs = d(freight, "expressCosts");
        } else if (costs > 0 && d(u, "freeDeliveryValue") > 0 && net > d(u, "freeDeliveryValue")) {
            costs = 0;
        }
        JsonObject fc = new JsonObject();
        fc.addProperty("deliveryCountry", country);
        fc.addProperty("weightTotal_kg", Math.round(kg * 1000) / 1000.0);
        fc.addProperty("costs", costs);
        return fc;
    }

    // ---------------------------------------------------------------- orders

    private JsonObject orderView(JsonObject o, JsonObject u) {
        JsonObject v = copyWithout(o, "positions");
        JsonArray ps = arr(v, "positions");
        for (JsonElement p : arr(o, "positions")) ps.add(positionView(p.getAsJsonObject(), u));
        v.addProperty("countPositions", ps.size());
        return v;
    }

    private JsonArray orders(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement o : arr(u, "orders")) out.add(orderView(o.getAsJsonObject(), u));
        return out;
    }

    private JsonObject order(JsonObject u, int id) {
        JsonObject o = byId(arr(u, "orders"), id);
        if (o == null) throw new Fail(404, "no such order: " + id);
        return o;
    }

    private JsonObject orderIntoBasket(JsonObject u, int orderId) {
        JsonObject o = order(u, orderId);
        for (JsonElement e : arr(o, "positions")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject inBasket = find(positions(u), "articleId", s(p, "articleId"));
            if (inBasket != null) {
                inBasket.addProperty("orderSize", (int) (d(inBasket, "orderSize") + d(p, "orderSize")));
            } else {
                JsonObject n = copyWithout(p, "id");
                n.addProperty("id", nextId());
                positions(u).add(n);
            }
        }
        return orderView(o, u);
    }

    private JsonObject checkout(JsonObject u, JsonObject newOrder) {
        if (!b(u, "allowedToOrder")) throw new Fail(403, "not allowed to order");
        if (positions(u).isEmpty()) throw new Fail(400, "basket is empty");
        JsonObject sentAddress = newOrder.has("deliveryAddress") && newOrder.get("deliveryAddress").isJsonObject()
                ? newOrder.getAsJsonObject("deliveryAddress") : null;
        JsonObject address = sentAddress == null ? null : byId(arr(u, "deliveryAddresses"), (int) d(sentAddress, "id"));
        if (address == null) throw new Fail(400, "unknown delivery address");
        int id = nextId();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderId", s(newOrder, "orderId"));
        o.addProperty("orderVKNo", "VK-" + id);
        o.addProperty("documentId", "AB-" + id);
        o.addProperty("orderSystemId", 2);
        o.addProperty("orderDate", now());
        o.addProperty("express24", b(newOrder, "express24"));
        o.add("positions", positions(u).deepCopy());
        o.add("deliveryAddress", address.deepCopy());
        JsonObject tracking = new JsonObject();
        tracking.addProperty("state", 0);
        tracking.addProperty("orderVKNo", "VK-" + id);
        tracking.add("packages", new JsonArray());
        o.add("trackingState", tracking);
        arr(u, "orders").add(o);
        emptyBasket(u);
        return orderView(o, u);
    }

    private JsonObject blanketOrder(JsonObject u, String id, boolean withPositions) {
        JsonObject bo = find(arr(u, "blanketOrders"), "id", id);
        if (bo == null) throw new Fail(404, "no such blanket order: " + id);
        JsonObject v = copyWithout(bo, "boPositions");
        JsonArray ps = new JsonArray();
        double ordered = 0, delivered = 0;
        for (JsonElement e : arr(bo, "boPositions")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            double o = d(p, "qty_Order"), dl = d(p, "qty_Delivered");
            p.addProperty("qty_NotDelivered", (int) (o - dl));
            p.addProperty("finished", o > 0 ? dl / o : 0);
            p.add("article", itemView(item(s(p, "articleId")), u));
            ps.add(p);
            ordered += o;
            delivered += dl;
        }
        v.addProperty("countPositions", ps.size());
        v.addProperty("finished", ordered > 0 ? delivered / ordered : 0);
        if (withPositions) v.add("boPositions", ps);
        return v;
    }

    // ---------------------------------------------------------------- account

    private JsonObject putAddress(JsonObject u, int id, JsonObject sent) {
        JsonArray list = arr(u, "deliveryAddresses");
        JsonObject a = byId(list, id);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", nextId());
            list.add(a);
        }
        for (String k : new String[]{"name", "nameExpanded", "address", "addressExpanded", "zip", "city", "country", "refId"}) {
            a.addProperty(k, s(sent, k));
        }
        boolean isDefault = b(sent, "isDefaultDeliveryAddress");
        if (isDefault) {
            for (JsonElement other : list) other.getAsJsonObject().addProperty("isDefaultDeliveryAddress", false);
            u.addProperty("defaultDeliveryAddressId", a.get("id").getAsInt());
        }
        a.addProperty("isDefaultDeliveryAddress", isDefault);
        return a;
    }

    private JsonObject deleteAddress(JsonObject u, int id) {
        JsonObject a = byId(arr(u, "deliveryAddresses"), id);
        if (a == null) throw new Fail(404, "no such delivery address: " + id);
        arr(u, "deliveryAddresses").remove(a);
        if (d(u, "defaultDeliveryAddressId") == id) u.addProperty("defaultDeliveryAddressId", -1);
        return a;
    }

    private JsonObject putPreference(JsonObject u, int id, JsonObject sent) {
        if (!b(u, "allowedToModifyPushPref")) throw new Fail(403, "preferences may not be changed");
        JsonObject p = byId(arr(obj(u, "account"), "preferences"), id);
        if (p == null) throw new Fail(404, "no such preference: " + id);
        p.addProperty("value", b(sent, "value"));
        return p;
    }

    // ---------------------------------------------------------------- seller

    private JsonArray customers(JsonObject seller) {
        if (!b(seller, "isSeller")) throw new Fail(403, "not a seller");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject c = e.getAsJsonObject();
            if (!b(c, "isSeller") && s(c, "salesCode").equals(s(seller, "salesCode"))) out.add(userView(c, null));
        }
        return out;
    }

    private JsonObject customer(JsonObject seller, int id) {
        customers(seller);
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject c = e.getAsJsonObject();
            if (d(c, "id") == id && !b(c, "isSeller") && s(c, "salesCode").equals(s(seller, "salesCode"))) return c;
        }
        throw new Fail(404, "no such customer: " + id);
    }

    /** Sets a new password; the shop would mail it, this server prints it. */
    private JsonObject resetPassword(JsonObject seller, int id) {
        JsonObject c = customer(seller, id);
        String pw = UUID.randomUUID().toString().substring(0, 10);
        c.addProperty("password", pw);
        System.out.println("StubServer: new password for " + s(c, "username") + ": " + pw);
        return userView(c, null);
    }

    // ---------------------------------------------------------------- older client and files

    private JsonObject serverTime() {
        JsonObject o = response(false, "");
        o.addProperty("currentTime", (time != null ? time : ZonedDateTime.now(ZoneId.of("Europe/Berlin")))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return o;
    }

    private byte[] datasheet(String file) {
        JsonObject i = find(items(), "dataFilename", file);
        if (i == null) throw new Fail(404, "no such datasheet: " + file);
        return pdf(s(i, "title"), s(i, "subTitle"), "Artikel " + s(i, "articleId") + "  EAN " + s(i, "eanCode"),
                "Norm " + s(i, "norm") + " " + s(i, "normNo") + "  Festigkeit " + s(i, "quality"),
                "Gewicht je 100 Stueck: " + d(i, "weight") + " g");
    }

    private static byte[] jobOfferFile(JsonObject j) {
        return pdf(s(j, "title"), s(j, "url"), "Telefon " + s(j, "contact_phone"), "E-Mail " + s(j, "contact_email"));
    }

    /** A one-page PDF with the given lines. */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("([()\\\\])", "\\\\$1")).append(") '");
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.writeBytes(((i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        int start = out.size();
        out.writeBytes((xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start
                + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }
}
