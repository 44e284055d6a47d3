/*
 * Stand-in for the coupon back end (admin_panel/api/), which can't be had here: a small HTTP server
 * on 127.0.0.1 that keeps its data in memory, seeded from stubs/seed.json, and computes every reply
 * from that store and the request. Passwords are kept apart and never sent. For tests and the start.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

public class CouponBackEnd {

    private static final String API = "/admin_panel/api/";
    private static final List<String> POSTS = List.of("mitra_login", "user_register", "post_reward", "tukar_reward");
    private static final List<String> MEMBER_FIELDS = List.of("nama_lengkap", "jenis_kelamin", "tanggal_lahir",
            "no_telepon", "email", "status", "password");

    private final JsonObject db;
    private final HttpServer server;

    public CouponBackEnd() throws IOException {
        db = JsonParser.parseString(Files.readString(Path.of("stubs/seed.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(API, this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/admin_panel/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(API.length());
        boolean post = ex.getRequestMethod().equals("POST");
        String form = post ? new String(ex.getRequestBody().readAllBytes(), UTF_8) : ex.getRequestURI().getRawQuery();
        Map<String, String> q = new HashMap<>();
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            String[] kv = (pair + "=").split("=", -1);
            q.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
        }
        JsonElement reply = post == POSTS.contains(name) ? reply(name, q) : null;
        byte[] body = String.valueOf(reply).getBytes(UTF_8);
        ex.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private JsonElement reply(String name, Map<String, String> q) {
        String id = q.get("id"), memberId = q.get("member_id"), outletId = q.get("outlet_id");
        switch (name) {
            case "get_member":
                return find("members", "id", id);
            case "get_member_detail":
                JsonObject detail = ok("member", find("members", "id", id));
                detail.add("outlet", find("outlets", "id", outletId));
                detail.add("reward", rewards(due(id, outletId)));
                return detail;
            case "get_member_result":
                JsonArray found = filter("members", m -> !q.containsKey("search")
                        || text(m, "nama_lengkap").contains(q.get("search")));
                return ok("members", page(found, "1", q.get("count")));
            case "get_outlet":
                return ok("outlets", page(db.getAsJsonArray("outlets"), q.get("page"), q.get("count")));
            case "get_outlet_image":
                return ok("images", filter("images", i -> is(i, "outlet_id", id)));
            case "get_reward":
                return counted(rewards(w -> is(w, "outlet_id", id) && pending(w)));
            case "get_history":
                return counted(rewards(w -> is(w, "outlet_id", id)));
            case "get_history_by_outlet":
                return counted(rewards(w -> is(w, "member_id", id) && is(w, "outlet_id", outletId)));
            case "get_promo":
                return ok("promos", promos(page(db.getAsJsonArray("promos"), q.get("page"), q.get("count"))));
            case "get_promo_detail":
                JsonArray promo = promos(filter("promos", p -> is(p, "promo_id", id)));
                return ok("post", promo.isEmpty() ? null : promo.get(0));
            case "get_home":
                JsonObject home = ok("banner", db.get("banners"));
                home.add("promo", promos(db.getAsJsonArray("promos")));
                return home;
            case "get_about":
                JsonObject about = ok("member", find("members", "id", id));
                db.getAsJsonObject("about").entrySet().forEach(kind -> about.add(kind.getKey(), kind.getValue()));
                return about;
            case "get_privacy_policy":
            case "get_admin_contact":
                return ok("post", db.get(name.substring(4)));
            case "get_mitra":
                return ok("post", find("mitras", "id", id));
            case "mitra_login":
                JsonObject mitra = find("mitras", "email", q.get("email"));
                boolean known = mitra != null && is(db.get("passwords"), q.get("email"), q.get("password"));
                JsonObject login = ok("data", known ? mitra : null);
                login.addProperty("status", known ? "ok" : "failed");
                login.addProperty("message", known ? "Login berhasil" : "Email/password salah");
                return login;
            case "user_register":
                if (!q.keySet().containsAll(MEMBER_FIELDS) || find("members", "email", q.get("email")) != null) {
                    return value("0", "Data belum lengkap atau email sudah terdaftar");
                }
                db.getAsJsonObject("passwords").addProperty(q.get("email"), q.remove("password"));
                q.forEach(add("members")::addProperty);
                return value("1", "Registrasi berhasil");
            case "post_reward":
                if (find("members", "id", memberId) == null || find("outlets", "id", outletId) == null) {
                    return value("0", "Member/outlet tidak dikenal");
                }
                JsonObject reward = add("rewards");
                q.forEach(reward::addProperty);
                reward.addProperty("date_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                reward.addProperty("exchanged", false);
                return value("1", "Reward ditambahkan");
            case "tukar_reward":
                JsonObject outlet = find("outlets", "id", outletId);
                JsonArray due = filter("rewards", due(memberId, outletId));
                if (outlet == null || due.size() < Integer.parseInt(text(outlet, "reward_limit"))) {
                    return value("0", "Reward belum cukup");
                }
                due.forEach(w -> w.getAsJsonObject().addProperty("exchanged", true));
                return value("1", due.size() + " reward ditukar");
            default:
                return null;
        }
    }

    private static String text(JsonElement row, String key) {
        return row.getAsJsonObject().get(key).getAsString();
    }

    private static boolean is(JsonElement row, String key, String value) {
        return row.getAsJsonObject().has(key) && text(row, key).equals(value);
    }

    private static boolean pending(JsonElement reward) {
        return !reward.getAsJsonObject().get("exchanged").getAsBoolean();
    }

    /** The member's rewards at the outlet not yet exchanged. */
    private static Predicate<JsonElement> due(String member, String outlet) {
        return w -> is(w, "member_id", member) && is(w, "outlet_id", outlet) && pending(w);
    }

    private JsonArray filter(String table, Predicate<JsonElement> keep) {
        JsonArray rows = new JsonArray();
        db.getAsJsonArray(table).forEach(row -> {
            if (keep.test(row)) {
                rows.add(row);
            }
        });
        return rows;
    }

    private JsonObject find(String table, String key, String value) {
        JsonArray rows = filter(table, row -> is(row, key, value));
        return rows.isEmpty() ? null : rows.get(0).getAsJsonObject();
    }

    /** A new row at the end of the table, with the next id. */
    private JsonObject add(String table) {
        JsonArray rows = db.getAsJsonArray(table);
        JsonObject row = new JsonObject();
        row.addProperty("id", rows.get(rows.size() - 1).getAsJsonObject().get("id").getAsInt() + 1);
        rows.add(row);
        return row;
    }

    /** Copies of the rows, each with these fields of its outlet. */
    private JsonArray withOutlet(JsonArray rows, String... keys) {
        JsonArray copies = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject copy = row.getAsJsonObject().deepCopy();
            JsonObject outlet = find("outlets", "id", text(row, "outlet_id"));
            for (String key : keys) {
                copy.add(key, outlet.get(key));
            }
            copies.add(copy);
        }
        return copies;
    }

    private JsonArray rewards(Predicate<JsonElement> keep) {
        return withOutlet(filter("rewards", keep), "nama_outlet");
    }

    private JsonArray promos(JsonArray promos) {
        return withOutlet(promos, "nama_outlet", "alamat_outlet", "link_maps");
    }

    /** Page `page` (from 1) of `count` rows. */
    private static JsonArray page(JsonArray all, String page, String count) {
        int size = Integer.parseInt(count), from = Math.max(0, (Integer.parseInt(page) - 1) * size);
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            rows.add(all.get(i));
        }
        return rows;
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "ok");
        r.add(key, value);
        return r;
    }

    private static JsonObject counted(JsonArray rewards) {
        JsonObject r = ok("rewards", rewards);
        r.addProperty("count", rewards.size());
        return r;
    }

    private static JsonObject value(String value, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("value", value);
        r.addProperty("message", message);
        return r;
    }
}
