// Replacement for the app's backend: the in-memory store (users, rooms, lives, trailers, gifts, orders) and data.json loading.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** All server state. Callers hold the store's monitor while they read or change it. */
class Store {

    static class User {
        long id;
        String phone = "";
        String password = "";
        String payPass = "";
        String userName = "";
        String photo = "";
        int sex;
        double coins;
        long vipUntil;
        String realName = "";
        String openId = "";
        String authorCode = "";
        String tags = "";
        boolean isMan;
        long certifiedAt; // order of approval, for the "latest" anchor list
        Application app;
        final Set<Long> follows = new LinkedHashSet<>();

        boolean certified() {
            return app != null && app.status == 2;
        }

        boolean isVip() {
            return vipUntil > System.currentTimeMillis();
        }

        String easemobId() {
            return "zb" + id;
        }
    }

    /** An anchor application: status 1 under review, 2 approved, 3 rejected. */
    static class Application {
        int status = 1;
        String reason = "";
        String userName = "";
        String realName = "";
        String photo = "";
        String imgPath = "";
        String positivePath = "";
        String sidePath = "";
        String description = "";
        String phone = "";
        boolean isMan;
        String tags = "";
    }

    static class Room {
        long id;
        String title = "";
        String imgPath = "";
        String coverImg = "";
        String description = "";
        String number = "";
    }

    /** A live; once ended (VideoEnd) it is a replay with a CC record id. */
    static class Video {
        long id;
        long anchorId;
        long roomId;
        String theme = "";
        String coverImg = "";
        boolean isFree;
        int price;
        String code = "";
        int kind = 1;
        String ccUserId = "";
        String ccRoomId = "";
        String ccPassword = "";
        String recordId = "";
        String path = "";
        boolean ended;
        boolean loaded;
        int times;
        long createdAt;
        final Set<Long> buyers = new LinkedHashSet<>();
    }

    static class Trailer {
        long id;
        long anchorId;
        long roomId;
        String theme = "";
        String description = "";
        String coverImg = "";
        long start;
        final Set<Long> bookers = new LinkedHashSet<>();
    }

    static class Prop {
        int id;
        int type;
        String name = "";
        float price;
        String picture = "";
        String description = "";
        int coins;
        int days;
    }

    static class Gift {
        long videoId;
        long senderId;
        long anchorId;
        Prop prop;
        int quantity;
        long time;
    }

    /** A recharge (ReCharge) or membership (AuthorVip) order waiting for the payment provider. */
    static class Order {
        static final String PAID = "已支付";
        long id;
        long userId;
        String kind;
        Prop prop;
        String payType;
        String orderNo;
        String state = "待支付";
        long time;
    }

    static class Withdrawal {
        long id;
        long userId;
        String account;
        double amount;
        int type;
        String state = "审核中";
        long time;
    }

    static class Feedback {
        long userId;
        String account;
        String content;
        long time;
    }

    static class Upload {
        byte[] bytes;
        String contentType;
    }

    final Path dataFile;
    final SecureRandom random = new SecureRandom();

    // Loaded from data.json
    JsonObject settled = new JsonObject();
    int createVideoFee;
    String agreement = "";
    final Map<String, String[]> articles = new LinkedHashMap<>();
    final List<JsonObject> slides = new ArrayList<>();
    final Map<Long, Room> rooms = new LinkedHashMap<>();
    final Map<Integer, Prop> props = new LinkedHashMap<>();

    // Created by API calls
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, Video> videos = new LinkedHashMap<>();
    final Map<Long, Trailer> trailers = new LinkedHashMap<>();
    final List<Gift> gifts = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    long nextUserId, nextVideoId, nextTrailerId, nextOrderId, nextWithdrawalId, nextUploadId, certifySeq;
    /** CC room ids belong to the CC cloud, whose rooms outlive a reset of this store: never reused. */
    long ccRoomSeq = 1;

    Store(Path dataFile) throws IOException {
        this.dataFile = dataFile;
        load();
    }

    /** Clears every record and reloads data.json. */
    synchronized void load() throws IOException {
        settled = new JsonObject();
        createVideoFee = 0;
        agreement = "";
        articles.clear();
        slides.clear();
        rooms.clear();
        props.clear();
        users.clear();
        tokens.clear();
        videos.clear();
        trailers.clear();
        gifts.clear();
        orders.clear();
        withdrawals.clear();
        feedbacks.clear();
        smsCodes.clear();
        lastSms.clear();
        uploads.clear();
        nextUserId = nextVideoId = nextTrailerId = nextOrderId = nextWithdrawalId = nextUploadId = 1;
        certifySeq = 0;

        JsonObject root;
        try (Reader r = new InputStreamReader(Files.newInputStream(dataFile), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(r).getAsJsonObject();
        }
        if (root.has("settled")) settled = root.getAsJsonObject("settled");
        createVideoFee = num(root, "createVideoFee", 0);
        agreement = str(root, "agreement");
        if (root.has("articles")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("articles").entrySet()) {
                JsonObject a = e.getValue().getAsJsonObject();
                articles.put(e.getKey(), new String[]{str(a, "Title"), str(a, "Content")});
            }
        }
        for (JsonElement e : arr(root, "slides")) slides.add(e.getAsJsonObject());
        for (JsonElement e : arr(root, "rooms")) {
            JsonObject o = e.getAsJsonObject();
            Room r = new Room();
            r.id = num(o, "Id", rooms.size() + 1);
            r.title = str(o, "Title");
            r.imgPath = str(o, "ImgPath");
            r.coverImg = str(o, "CoverImg");
            r.description = str(o, "Description");
            r.number = str(o, "Number");
            rooms.put(r.id, r);
        }
        for (JsonElement e : arr(root, "props")) {
            JsonObject o = e.getAsJsonObject();
            Prop p = new Prop();
            p.id = num(o, "Id", props.size() + 1);
            p.type = num(o, "Type", 1);
            p.name = str(o, "PropsName");
            p.price = o.has("Price") ? o.get("Price").getAsFloat() : 0f;
            p.picture = str(o, "Picture");
            p.description = str(o, "Description");
            p.coins = num(o, "Coins", 0);
            p.days = num(o, "Days", 0);
            props.put(p.id, p);
        }
        for (JsonElement e : arr(root, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser();
            u.phone = str(o, "Phone");
            u.password = str(o, "Password");
            u.payPass = str(o, "PayPass");
            u.userName = str(o, "UserName");
            u.photo = str(o, "Photo");
            u.sex = num(o, "Sex", 0);
            u.coins = num(o, "Coins", 0);
            if (o.has("Application")) {
                JsonObject a = o.getAsJsonObject("Application");
                Application app = new Application();
                app.status = num(a, "Status", 1);
                app.reason = str(a, "Reason");
                app.userName = str(a, "UserName");
                app.photo = str(a, "Photo");
                app.description = str(a, "Description");
                app.phone = u.phone;
                app.isMan = a.has("IsMan") && a.get("IsMan").getAsBoolean();
                app.tags = str(a, "Tags");
                u.app = app;
                if (app.status == 2) approve(u);
            }
        }
    }

    User newUser() {
        User u = new User();
        u.id = nextUserId++;
        users.put(u.id, u);
        return u;
    }

    /** The server's approval of an application: the user becomes a certified anchor. */
    void approve(User u) {
        if (u.app == null) {
            u.app = new Application();
            u.app.userName = u.userName;
            u.app.photo = u.photo;
            u.app.phone = u.phone;
        }
        u.app.status = 2;
        u.app.reason = "";
        if (!u.app.userName.isEmpty()) u.userName = u.app.userName;
        if (!u.app.photo.isEmpty()) u.photo = u.app.photo;
        u.tags = u.app.tags;
        u.isMan = u.app.isMan;
        if (u.authorCode.isEmpty()) u.authorCode = String.valueOf(100000 + u.id);
        u.certifiedAt = ++certifySeq;
    }

    User byPhone(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    User byToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String login(User u) {
        String token;
        do {
            token = "tk" + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        } while (tokens.containsKey(token));
        tokens.put(token, u.id);
        return token;
    }

    String sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "|" + type, code);
        lastSms.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** True if code is the one last sent to phone for type; a matching code is used up. */
    boolean useSms(String phone, String type, String code) {
        String key = phone + "|" + type;
        String want = smsCodes.get(key);
        if (want == null || code == null || !want.equals(code.trim())) return false;
        smsCodes.remove(key);
        return true;
    }

    // ---- derived figures

    int fansOf(long userId) {
        int n = 0;
        for (User u : users.values()) if (u.follows.contains(userId)) n++;
        return n;
    }

    int giftCoinsTo(long anchorId) {
        int n = 0;
        for (Gift g : gifts) if (g.anchorId == anchorId) n += (int) g.prop.price * g.quantity;
        return n;
    }

    int giftCountTo(long anchorId) {
        int n = 0;
        for (Gift g : gifts) if (g.anchorId == anchorId) n += g.quantity;
        return n;
    }

    int giftCoinsIn(long videoId) {
        int n = 0;
        for (Gift g : gifts) if (g.videoId == videoId) n += (int) g.prop.price * g.quantity;
        return n;
    }

    int giftCountIn(long videoId) {
        int n = 0;
        for (Gift g : gifts) if (g.videoId == videoId) n += g.quantity;
        return n;
    }

    List<Video> replaysOf(long anchorId) {
        List<Video> list = new ArrayList<>();
        for (Video v : videos.values()) if (v.anchorId == anchorId && v.ended) list.add(v);
        Collections.reverse(list);
        return list;
    }

    int popularityOf(long anchorId) {
        int n = 0;
        for (Video v : videos.values()) if (v.anchorId == anchorId) n += v.times;
        return n;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    // ---- JSON reading helpers

    private static JsonArray arr(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int num(JsonObject o, String k, int def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def;
    }
}
