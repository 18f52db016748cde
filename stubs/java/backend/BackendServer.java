// Stand-in for the app's backend server (not here): a small HTTP server on 127.0.0.1 that answers the
// beans' form POSTs with {"code", "msg", "data"} JSON. Accounts, codes, comments, replies, collections and
// lauds live in memory; the content (banners, news, blogs, quotations, videos, seed comments) comes from
// the JSON files under stubs/data (or -Dbackend.data=DIR), whose www/ folder it also serves (images, pages).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class BackendServer {

    static class Account {
        String id, phone, password, name, sex = "", birthday = "", token;
    }

    private static final Set<String> ACCOUNT_CALLS = new HashSet<>(Arrays.asList("user/info", "user/alter",
            "collection/all", "collection/is", "collection/delete", "video/collect", "video/laud", "comment/my",
            "comment/send", "comment/delete", "reply/send"));

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final HttpServer http;
    private final Map<String, JsonArray> content = new HashMap<>();
    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byId = new HashMap<>();
    /** phone -> {code, flag} of the last code sent */
    private final Map<String, String[]> codes = new HashMap<>();
    /** newest first */
    private final List<JsonObject> comments = new ArrayList<>();
    /** oldest first */
    private final List<JsonObject> replies = new ArrayList<>();
    private final Map<String, Set<String>> collections = new HashMap<>();
    private final Map<String, Set<String>> lauds = new HashMap<>();
    private int nextId = 1000;
    private final File dataDir;

    private BackendServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (String name : new String[]{"banners", "flash", "news", "blogs", "quotations", "videos", "comments"}) {
            try (Reader in = Files.newBufferedReader(new File(dataDir, name + ".json").toPath(), StandardCharsets.UTF_8)) {
                JsonArray items = JsonParser.parseReader(in).getAsJsonArray();
                // files of the data folder ("www/...") are named by this server's address
                for (JsonElement item : items) {
                    for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                        if (field.getValue().getAsString().startsWith("www/")) {
                            field.setValue(new JsonPrimitive(url() + field.getValue().getAsString()));
                        }
                    }
                }
                content.put(name, items);
            }
        }
        for (JsonElement c : content.get("comments")) {
            comments.add(c.getAsJsonObject());
        }
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, new File(System.getProperty("backend.data", "stubs/data")));
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(8086);
        System.out.println("Backend stand-in listening on " + server.url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code sent to this phone (the text message it stands for), or null. */
    public synchronized String codeFor(String phone) {
        String[] code = codes.get(phone);
        return code == null ? null : code[0];
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (exchange.getRequestMethod().equals("GET")) {
            File file = new File(dataDir, path);
            boolean found = path.startsWith("www/") && !path.contains("..") && file.isFile();
            byte[] bytes = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            return;
        }
        Map<String, String> p = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject reply;
        synchronized (this) {
            reply = route(path, p);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(String path, Map<String, String> p) {
        switch (path) {
            case "user/code": return sendCode(p);
            case "user/register": return register(p);
            case "user/login": return login(p);
            case "banner/list": return bannerList(p);
            case "banner/content": return item("banners", "url", p.get("url"), "content");
            case "blog/content": return item("blogs", "url", p.get("url"), "content");
            case "flash/list": return ok(page(content.get("flash"), p.get("page"), "10"));
            case "news/list": return ok(page(filter("news", "type", p.get("type")), p.get("page"), p.get("size")));
            case "news/content": return item("news", "id", p.get("id"), null);
            case "blog/list": return ok(page(content.get("blogs"), p.get("page"), p.get("size")));
            case "quotation/list": return ok(filter("quotations", "channel", p.get("channel")));
            case "video/list": return videoList(p);
            case "comment/all": return commentList(p, null);
            case "reply/all": return replyList(p);
            default: break;
        }
        if (!ACCOUNT_CALLS.contains(path)) {
            return reply("404", "未知接口: " + path, null);
        }
        // account calls: token and user id must match a logged-in account
        Account a = byId.get(p.get("user_id"));
        if (a == null || a.token == null || !a.token.equals(p.get("token"))) {
            return reply("401", "登录已失效, 请重新登录", null);
        }
        switch (path) {
            case "user/info": return ok(info(a, true));
            case "user/alter": return alter(a, p);
            case "collection/all": return collectionList(a, p);
            case "collection/is": return ok(set(collections, a).contains(p.get("article_id")) ? "1" : "0");
            case "collection/delete": return ok(set(collections, a).remove(p.get("article_id")) ? 1 : 0);
            case "video/collect": return toggle(collections, a, p.get("article_id"), "1", "0");
            case "video/laud": return toggle(lauds, a, p.get("video_id"), 0, 1);
            case "comment/my": return commentList(p, a.id);
            case "comment/send": return sendComment(a, p.get("content"));
            case "comment/delete": return ok(comments.removeIf(c -> c.get("id").getAsString().equals(p.get("comment_id"))
                    && c.get("user_id").getAsString().equals(a.id)) ? 1 : 0);
            case "reply/send": return sendReply(a, p);
            default: throw new IllegalStateException(path);
        }
    }

    private JsonObject sendCode(Map<String, String> p) {
        String phone = p.get("phone"), flag = p.get("flag");
        if (phone == null || !phone.matches("1\\d{10}") || !"1".equals(flag) && !"0".equals(flag)) {
            return reply("400", "手机号或验证码类型有误", null);
        }
        if ("1".equals(flag) && byPhone.containsKey(phone)) {
            return reply("409", "该手机号已注册", null);
        }
        if ("0".equals(flag) && !byPhone.containsKey(phone)) {
            return reply("404", "该手机号未注册", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, flag});
        System.out.println("[短信] " + phone + " 的验证码: " + code);
        return reply("200", "验证码已发送", phone);
    }

    private JsonObject register(Map<String, String> p) {
        String phone = p.get("phone"), password = p.get("password");
        String[] code = codes.get(phone);
        if (code == null || !code[0].equals(p.get("code"))) {
            return reply("403", "验证码错误", null);
        }
        if (password == null || password.isEmpty()) {
            return reply("400", "密码不能为空", null);
        }
        codes.remove(phone);
        Account a = byPhone.get(phone);
        if (code[1].equals("1")) {
            if (a != null) {
                return reply("409", "该手机号已注册", null);
            }
            a = new Account();
            a.id = String.valueOf(nextId++);
            a.phone = phone;
            a.name = "用户" + phone.substring(phone.length() - 4);
            byPhone.put(phone, a);
            byId.put(a.id, a);
        }
        a.password = password;
        a.token = null;
        return reply("200", code[1].equals("1") ? "注册成功" : "密码已重设", a.id);
    }

    private JsonObject login(Map<String, String> p) {
        Account a = byPhone.get(p.get("phone"));
        if (a == null || !a.password.equals(p.get("password"))) {
            return reply("401", "账号或密码错误", null);
        }
        a.token = UUID.randomUUID().toString();
        return ok(info(a, false));
    }

    private JsonObject info(Account a, boolean profile) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", a.id);
        o.addProperty("user_user", a.name);
        o.addProperty("user_phone", a.phone);
        if (profile) {
            o.addProperty("sex", a.sex);
            o.addProperty("birthday", a.birthday);
        } else {
            o.addProperty("token", a.token);
        }
        return o;
    }

    /** The app sends (name, sex, birthday) in this call: see UserInfoUpdateTask. */
    private JsonObject alter(Account a, Map<String, String> p) {
        String name = p.get("user_user");
        if (name == null || name.trim().isEmpty()) {
            return reply("400", "用户名不能为空", null);
        }
        a.name = name.trim();
        a.sex = p.getOrDefault("sex", "");
        a.birthday = p.getOrDefault("birthday", "");
        return ok(info(a, false));
    }

    private JsonObject bannerList(Map<String, String> p) {
        JsonArray list = filter("banners", "type", p.get("type"));
        String size = p.get("size");
        return ok(size == null || size.isEmpty() ? list : page(list, "1", size));
    }

    /** One item of the content (or one field of it, e.g. an article's HTML). */
    private JsonObject item(String kind, String key, String value, String field) {
        JsonObject item = find(content.get(kind), key, value);
        return item == null ? reply("404", "内容不存在", null) : ok(field == null ? item : item.get(field));
    }

    private JsonObject videoList(Map<String, String> p) {
        String user = p.getOrDefault("user_id", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : page(content.get("videos"), p.get("page"), p.get("size"))) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            String id = v.get("id").getAsString();
            v.addProperty("laud_num", lauds.values().stream().filter(s -> s.contains(id)).count());
            v.addProperty("is_laud", lauds.getOrDefault(user, new LinkedHashSet<>()).contains(id) ? "1" : "0");
            v.addProperty("is_collection", collections.getOrDefault(user, new LinkedHashSet<>()).contains(id) ? "1" : "0");
            list.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonArray wrap = new JsonArray();
        wrap.add(data);
        return ok(wrap);
    }

    /**
     * Adds the video to the user's set, or takes it out, answering added or removed. Collections answer
     * "1" / "0" (collected now or not); lauds answer the state before, as VideoLaudCallback reads it:
     * 0 = lauded now, 1 = not.
     */
    private JsonObject toggle(Map<String, Set<String>> map, Account a, String videoId, Object added, Object removed) {
        if (find(content.get("videos"), "id", videoId) == null) {
            return reply("404", "视频不存在", null);
        }
        Set<String> set = set(map, a);
        if (set.remove(videoId)) {
            return ok(removed);
        }
        set.add(videoId);
        return ok(added);
    }

    private JsonObject collectionList(Account a, Map<String, String> p) {
        JsonArray list = new JsonArray();
        List<String> ids = new ArrayList<>(set(collections, a));
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject v = find(content.get("videos"), "id", ids.get(i));
            if (v != null) {
                list.add(v);
            }
        }
        return ok(page(list, p.get("page"), p.get("size")));
    }

    private JsonObject commentList(Map<String, String> p, String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject c : comments) {
            if (userId == null || c.get("user_id").getAsString().equals(userId)) {
                JsonObject o = c.deepCopy();
                String id = c.get("id").getAsString();
                o.addProperty("reply_num", replies.stream().filter(r -> r.get("comment_id").getAsString().equals(id)).count());
                list.add(o);
            }
        }
        return ok(page(list, p.get("page"), p.get("size")));
    }

    private JsonObject sendComment(Account a, String text) {
        if (text == null || text.trim().isEmpty()) {
            return reply("400", "评论内容不能为空", null);
        }
        JsonObject c = post(a, text.trim());
        comments.add(0, c);
        return ok(1);
    }

    private JsonObject replyList(Map<String, String> p) {
        String id = p.get("comment_id");
        if (find(comments, "id", id) == null) {
            return reply("404", "评论不存在", null);
        }
        JsonArray list = new JsonArray();
        replies.stream().filter(r -> r.get("comment_id").getAsString().equals(id)).forEach(list::add);
        return ok(page(list, p.get("page"), p.get("size")));
    }

    private JsonObject sendReply(Account a, Map<String, String> p) {
        String text = p.get("content");
        if (find(comments, "id", p.get("comment_id")) == null) {
            return reply("404", "评论不存在", null);
        }
        if (text == null || text.trim().isEmpty()) {
            return reply("400", "回复内容不能为空", null);
        }
        JsonObject r = post(a, text.trim());
        r.addProperty("comment_id", p.get("comment_id"));
        replies.add(r);
        return ok(r.get("id").getAsInt());
    }

    private JsonObject post(Account a, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(nextId++));
        o.addProperty("user_id", a.id);
        o.addProperty("user", a.name);
        o.addProperty("content", text);
        o.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return o;
    }

    private static Set<String> set(Map<String, Set<String>> map, Account a) {
        return map.computeIfAbsent(a.id, k -> new LinkedHashSet<>());
    }

    private JsonArray filter(String kind, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : content.get(kind)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Page n (from 1) of the given size; past the end an empty list. */
    private static JsonArray page(Iterable<? extends JsonElement> all, String page, String size) {
        int n = number(page, 1), per = number(size, 10);
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : all) {
            if (i >= (long) (n - 1) * per && i < (long) n * per) {
                out.add(e);
            }
            i++;
        }
        return out;
    }

    private static int number(String text, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private JsonObject ok(Object data) {
        return reply("200", "成功", data);
    }

    private JsonObject reply(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }
}
