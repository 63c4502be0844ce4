// Replacement for the app's backend: one handler per common/ZhiBoApi endpoint, computed from the request and the store.
package apiserver;

import apiserver.Store.Application;
import apiserver.Store.Gift;
import apiserver.Store.Order;
import apiserver.Store.Prop;
import apiserver.Store.Room;
import apiserver.Store.Trailer;
import apiserver.Store.User;
import apiserver.Store.Video;
import apiserver.Store.Withdrawal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Handles one request; the caller holds the store's monitor. */
class Handlers {

    /** The answer envelope. Data is "" on errors so that the app toasts Msg. */
    static class Reply {
        boolean result;
        int status;
        String msg;
        int total;
        Object data;

        Reply(boolean result, int status, String msg, int total, Object data) {
            this.result = result;
            this.status = status;
            this.msg = msg;
            this.total = total;
            this.data = data;
        }

        Map<String, Object> envelope() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Result", result);
            m.put("Status", status);
            m.put("Msg", msg);
            m.put("Total", total);
            m.put("Data", data);
            return m;
        }
    }

    /** Ends a handler early with an error reply. */
    static class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Reply reply;

        Refusal(Reply reply) {
            super(reply.msg, null, false, false);
            this.reply = reply;
        }
    }

    static final String NO_CERT = "暂无认证数据！";
    static final String EMPTY = "暂无数据";

    private final Store store;
    private final String base;
    private final Params params;

    /** base is "http://host:port" of the request, used to make stored paths absolute. */
    Handlers(Store store, String base, Params params) {
        this.store = store;
        this.base = base;
        this.params = params;
    }

    Reply handle(String name) {
        try {
            switch (name) {
                case "GetSettled": return getSettled();
                case "SignIn": return signIn();
                case "Autor2": return autor2();
                case "Register": return register();
                case "SendSMSCode": return sendSmsCode();
                case "ResetPassWord": return resetPassWord();
                case "UpdatePassWord": return updatePassWord();
                case "UpdatePayPassWord": return updatePayPassWord();
                case "BandNewPhone": return bandNewPhone();
                case "UpdateUserInfo": return updateUserInfo();
                case "UploadPicMobile": return upload(new ArrayList<Store.Upload>(), new ArrayList<String>());
                case "GetHomePage": return getHomePage();
                case "GetHomePageSearch": return getHomePageSearch();
                case "GetSearch": return getSearch();
                case "GetAuthors": return getAuthors();
                case "GetRooms": return getRooms();
                case "GetRoomInfo": return getRoomInfo();
                case "GetAllRoom": return getAllRoom();
                case "GetAuthorInfo": return getAuthorInfo();
                case "AuthorFocus": return authorFocus();
                case "GetGuard": return getGuard();
                case "GetPresentToTal": return getPresentToTal();
                case "GetMemberVideos": return getMemberVideos();
                case "GetAuthoreStatus": return getAuthoreStatus();
                case "GetMyAuthorInfo": return getMyAuthorInfo();
                case "MemberAuthor": return memberAuthor();
                case "GetAuthorCheckMsg": return getAuthorCheckMsg();
                case "GetArticleInfo": return getArticleInfo();
                case "GetAgreement": return ok(store.agreement);
                case "GetVideoInfo": return getVideoInfo();
                case "BuyVideo": return buyVideo();
                case "GetProps": return getProps();
                case "Reward": return reward();
                case "CreateVideo": return createVideo();
                case "GetCreateVideoFee": return ok(store.createVideoFee);
                case "GetMemberVipTime": return getMemberVipTime();
                case "OnLoadSucces": return onLoadSucces();
                case "VideoEnd": return videoEnd();
                case "GetTrailers": return getTrailers();
                case "GetTrailersInfo": return getTrailersInfo();
                case "FocusTrailer": return focusTrailer();
                case "CreateTrailer": return createTrailer();
                case "GetMyTrailers": return getMyTrailers();
                case "GetInterestTrailers": return getInterestTrailers();
                case "GetInterestAuthors": return getInterestAuthors();
                case "GetMyVideo": return getMyVideo();
                case "FeedBack": return feedBack();
                case "GetMemberCoins": return ok(login().coins);
                case "AuthorVip": return order("AuthorVip", 2, params.integer("id", 0));
                case "ReCharge": return order("ReCharge", 4, params.integer(params.has("poprsid") ? "poprsid" : "propsid", params.integer("id", 0)));
                case "WithDraw": return withDraw();
                case "GetWithDrawDetails": return getWithDrawDetails();
                case "GetChargeDetails": return getChargeDetails();
                case "GetPresents": return getPresents();
                default: return new Reply(false, 404, "接口不存在", 0, "");
            }
        } catch (Refusal r) {
            return r.reply;
        }
    }

    // ---------------------------------------------------------------- replies

    private static Reply ok(Object data) {
        return new Reply(true, 200, "操作成功", 0, data);
    }

    private static Reply ok(Object data, String msg) {
        return new Reply(true, 200, msg, 0, data);
    }

    private static Reply fail(String msg) {
        return new Reply(false, 0, msg, 0, "");
    }

    private static Refusal refuse(String msg) {
        return new Refusal(fail(msg));
    }

    private static Refusal refuse(int status, String msg) {
        return new Refusal(new Reply(false, status, msg, 0, ""));
    }

    /** One page of items; Total is the count of all items. */
    private <T> Reply page(List<T> all, Mapper<T> mapper) {
        int from = (params.page() - 1) * params.pageSize();
        List<Object> out = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + params.pageSize(); i++) out.add(mapper.map(all.get(i)));
        return new Reply(true, 200, all.isEmpty() ? EMPTY : "操作成功", all.size(), out);
    }

    interface Mapper<T> {
        Object map(T item);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    /** Stored paths starting with "/" are files on this server; they are answered as absolute URLs. */
    private String url(String path) {
        return path != null && path.startsWith("/") ? base + path : (path == null ? "" : path);
    }

    // ---------------------------------------------------------------- login

    /** The logged-in user named by the body's token, or a 400 refusal. */
    private User login() {
        String token = params.text("token");
        if (token.isEmpty()) throw refuse(400, "请先登录！");
        User u = store.byToken(token);
        if (u == null) throw refuse(400, "登录已过期，请重新登录");
        return u;
    }

    /** The user named by the token, or null when there is none (calls that also serve visitors). */
    private User viewer() {
        return store.byToken(params.text("token"));
    }

    /** A certified anchor, or a 300 refusal. */
    private User anchor() {
        User u = login();
        if (u.app == null) throw refuse(300, NO_CERT);
        if (u.app.status == 1) throw refuse(300, "您提交的申请正在审核中，请等待");
        if (u.app.status == 3) throw refuse(300, "您提交的申请未通过，请修改后重新提交");
        return u;
    }

    private Map<String, Object> userInfo(User u, String token) {
        return obj("Id", u.id, "UserName", u.userName, "Fans", String.valueOf(store.fansOf(u.id)),
                "Interest", String.valueOf(u.follows.size()), "Photo", url(u.photo), "Sex", u.sex,
                "IsVip", u.isVip(), "AthorCode", u.authorCode, "Token", token, "Coins", u.coins,
                "EasemobuserId", u.easemobId(), "IsAuth", u.app != null, "RealName", u.realName,
                "ExpirationTime", u.vipUntil > 0 ? Store.day(u.vipUntil) : "",
                "HavePayPass", !u.payPass.isEmpty(), "Phone", u.phone);
    }

    private Reply getSettled() {
        Map<String, Object> d = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : store.settled.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) d.put(e.getKey(), v.getAsBoolean());
            else d.put(e.getKey(), url(v.getAsString()));
        }
        return ok(d);
    }

    private Reply signIn() {
        String phone = params.text("phone");
        String password = params.text("password");
        if (phone.isEmpty()) return fail("手机号不能为空");
        if (password.isEmpty()) return fail("密码不能为空");
        User u = store.byPhone(phone);
        if (u == null || !password.equals(u.password)) return fail("手机号或密码错误");
        return ok(userInfo(u, store.login(u)), "登录成功");
    }

    private Reply autor2() {
        String openId = params.text("openid");
        if (openId.isEmpty()) return fail("授权失败");
        User u = null;
        for (User x : store.users.values()) if (openId.equals(x.openId)) u = x;
        if (u == null) {
            u = store.newUser();
            u.openId = openId;
            u.userName = params.text("nickname").isEmpty() ? "微信用户" : params.text("nickname");
            u.photo = params.text("imgurl");
        }
        return ok(userInfo(u, store.login(u)), "登录成功");
    }

    private Reply register() {
        String phone = params.text("phone");
        String password = params.text("password");
        if (phone.isEmpty()) return fail("手机号不能为空");
        if (password.isEmpty()) return fail("密码不能为空");
        if (params.has("repassword") && !password.equals(params.text("repassword"))) return fail("两次输入密码不同");
        if (params.text("code").isEmpty()) return fail("验证码不能为空");
        if (store.byPhone(phone) != null) return fail("该手机号已注册");
        if (!store.useSms(phone, "1", params.text("code"))) return fail("验证码错误");
        User u = store.newUser();
        u.phone = phone;
        u.password = password;
        u.userName = "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : phone);
        return ok(userInfo(u, ""), "注册成功");
    }

    private Reply sendSmsCode() {
        String phone = params.text("phone");
        String type = params.text("type");
        if (phone.isEmpty()) return fail("手机号不能为空");
        if (!"1".equals(type) && !"2".equals(type)) return fail("验证码类型错误");
        if ("1".equals(type) && store.byPhone(phone) != null) return fail("该手机号已注册");
        store.sendSms(phone, type);
        return ok("", "验证码已发送");
    }

    private Reply resetPassWord() {
        String phone = params.text("phone");
        String password = params.text("password");
        if (phone.isEmpty()) return fail("手机号码不能为空");
        if (password.isEmpty()) return fail("新密码不能为空");
        User u = store.byPhone(phone);
        if (u == null) return fail("该手机号未注册");
        if (!store.useSms(phone, "2", params.text("code"))) return fail("验证码错误");
        u.password = password;
        return ok("", "修改成功");
    }

    private Reply updatePassWord() {
        User u = login();
        String password = params.text("password");
        if (!params.text("oldpass").equals(u.password)) return fail("旧密码错误");
        if (password.isEmpty()) return fail("请输入新密码");
        u.password = password;
        return ok("", "密码修改成功");
    }

    private Reply updatePayPassWord() {
        User u = login();
        String phone = params.text("phone");
        String pass = params.text("paypass");
        if (!phone.equals(u.phone)) return fail("手机号与绑定手机号不一致");
        if (!pass.matches("\\d{6}")) return fail("支付密码为6位数字");
        if (!store.useSms(phone, "2", params.text("code"))) return fail("验证码错误");
        u.payPass = pass;
        return ok("", "支付密码设置成功");
    }

    private Reply bandNewPhone() {
        User u = login();
        String phone = params.text("phone");
        if (phone.isEmpty()) return fail("请输入手机号");
        if (phone.equals(u.phone)) return fail("新手机号与原手机号相同");
        if (store.byPhone(phone) != null) return fail("该手机号已被绑定");
        if (!store.useSms(phone, "2", params.text("code"))) return fail("验证码错误");
        u.phone = phone;
        return ok("", "绑定成功");
    }

    private Reply updateUserInfo() {
        User u = login();
        String name = params.text("name");
        if (name.isEmpty()) return fail("昵称不能为空");
        int sex = params.integer("sex", u.sex);
        if (sex < 0 || sex > 2) return fail("性别不正确");
        u.userName = name;
        u.sex = sex;
        if (!params.text("photo").isEmpty()) u.photo = params.text("photo");
        return ok(userInfo(u, params.text("token")), "保存成功");
    }

    /** Stores uploaded images (the parts named img) and answers their URLs, comma-separated. */
    Reply upload(List<Store.Upload> parts, List<String> extensions) {
        if (parts.isEmpty()) return fail("请选择图片");
        StringBuilder urls = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            String name = "/files/" + (store.nextUploadId++) + "." + extensions.get(i);
            store.uploads.put(name, parts.get(i));
            if (urls.length() > 0) urls.append(',');
            urls.append(base).append(name);
        }
        return ok(urls.toString(), "上传成功");
    }

    // ---------------------------------------------------------------- videos

    private Map<String, Object> videoItem(Video v) {
        User a = store.users.get(v.anchorId);
        Room r = store.rooms.get(v.roomId);
        return obj("Id", v.id, "Theme", v.theme, "RoomName", r == null ? "" : r.title,
                "RoomCode", a.authorCode, "CoverImg", url(v.coverImg), "TimeMarker", Store.time(v.createdAt),
                "IsFree", v.isFree, "Price", v.price, "IsLive", !v.ended, "Path", v.path, "Times", v.times,
                "Kind", v.kind, "UserId", v.anchorId, "LiveId", v.recordId, "CCUserId", v.ccUserId,
                "CCRoomId", v.ccRoomId, "UserName", a.userName, "Presents", store.giftCountIn(v.id),
                "IsRecommend", false);
    }

    private final Mapper<Video> videoMapper = new Mapper<Video>() {
        public Object map(Video v) {
            return videoItem(v);
        }
    };

    private static boolean matches(String key, String... fields) {
        if (key.isEmpty()) return true;
        for (String f : fields) if (f != null && f.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) return true;
        return false;
    }

    private boolean matches(Video v, String key) {
        User a = store.users.get(v.anchorId);
        Room r = store.rooms.get(v.roomId);
        return matches(key, v.theme, r == null ? "" : r.title, a.userName, a.authorCode);
    }

    private List<Video> newestVideos() {
        List<Video> list = new ArrayList<>(store.videos.values());
        Collections.reverse(list);
        return list;
    }

    private Reply getHomePageSearch() {
        String key = params.text("key");
        int status = params.integer("status", 0);
        List<Video> list = new ArrayList<>();
        for (Video v : newestVideos()) {
            if (!matches(v, key)) continue;
            if (status == 2 && v.ended) continue;
            if (status == 3 && !v.ended) continue;
            list.add(v);
        }
        if (status == 1) sortHot(list);
        return page(list, videoMapper);
    }

    private static void sortHot(List<Video> list) {
        Collections.sort(list, new Comparator<Video>() {
            public int compare(Video a, Video b) {
                return a.times != b.times ? Integer.compare(b.times, a.times) : Long.compare(b.id, a.id);
            }
        });
    }

    private Reply getHomePage() {
        List<Object> slides = new ArrayList<>();
        for (JsonObject o : store.slides) {
            slides.add(obj("Code", o.has("Code") ? o.get("Code").getAsString() : "",
                    "Id", o.has("Id") ? o.get("Id").getAsLong() : 0,
                    "ImgUrl", url(o.has("ImgUrl") ? o.get("ImgUrl").getAsString() : ""),
                    "OtherId", o.has("OtherId") ? o.get("OtherId").getAsLong() : 0));
        }
        List<Video> all = newestVideos();
        List<Video> lives = new ArrayList<>();
        List<Video> replays = new ArrayList<>();
        for (Video v : all) (v.ended ? replays : lives).add(v);
        sortHot(replays);
        lives.addAll(replays);
        List<Object> recommends = new ArrayList<>();
        for (int i = 0; i < lives.size() && i < params.pageSize(); i++) recommends.add(videoItem(lives.get(i)));
        List<Object> rooms = new ArrayList<>();
        for (Room r : store.rooms.values()) rooms.add(obj("Id", r.id, "Title", r.title));
        return ok(obj("Slider", slides, "Recommends", recommends, "Rooms", rooms));
    }

    private Reply getSearch() {
        String key = params.text("key");
        int type = params.integer("type", 0);
        if (type == 2) {
            List<Video> list = new ArrayList<>();
            for (Video v : newestVideos()) if (matches(v, key)) list.add(v);
            return page(list, videoMapper);
        }
        List<User> list = new ArrayList<>();
        for (User u : store.users.values()) {
            if (!u.certified()) continue;
            if (type == 0 ? matches(key, u.authorCode) : matches(key, u.userName)) list.add(u);
        }
        return page(list, anchorMapper);
    }

    private final Mapper<User> anchorMapper = new Mapper<User>() {
        public Object map(User u) {
            return obj("Id", u.id, "Title", u.userName, "ImgPath", url(u.photo));
        }
    };

    private Reply getAuthors() {
        String key = params.text("keyword");
        final String sort = params.text("sort");
        List<User> list = new ArrayList<>();
        for (User u : store.users.values()) if (u.certified() && matches(key, u.userName, u.authorCode)) list.add(u);
        Collections.sort(list, new Comparator<User>() {
            public int compare(User a, User b) {
                int c = 0;
                if ("hot".equals(sort)) c = Integer.compare(store.fansOf(b.id), store.fansOf(a.id));
                else if ("coin".equals(sort)) c = Integer.compare(store.giftCoinsTo(b.id), store.giftCoinsTo(a.id));
                else if ("latest".equals(sort)) c = Long.compare(b.certifiedAt, a.certifiedAt);
                return c != 0 ? c : Long.compare(a.id, b.id);
            }
        });
        return page(list, anchorMapper);
    }

    // ---------------------------------------------------------------- rooms

    private final Mapper<Room> roomMapper = new Mapper<Room>() {
        public Object map(Room r) {
            return obj("Id", r.id, "Title", r.title, "ImgPath", url(r.imgPath));
        }
    };

    private Reply getRooms() {
        String key = params.text("keyword");
        List<Room> list = new ArrayList<>();
        for (Room r : store.rooms.values()) if (matches(key, r.title, r.number)) list.add(r);
        return page(list, roomMapper);
    }

    private Reply getAllRoom() {
        String num = params.text("num");
        List<Object> out = new ArrayList<>();
        for (Room r : store.rooms.values()) if (num.isEmpty() || num.equals(r.number)) out.add(roomMapper.map(r));
        return new Reply(true, 200, out.isEmpty() ? EMPTY : "操作成功", out.size(), out);
    }

    private Reply getRoomInfo() {
        Room r = store.rooms.get(params.lng("Id", params.lng("id", 0)));
        if (r == null) return fail("房间不存在");
        List<Object> videos = new ArrayList<>();
        for (Video v : newestVideos()) if (v.roomId == r.id) videos.add(videoItem(v));
        List<Object> trailers = new ArrayList<>();
        for (Trailer t : byStart(store.trailers.values())) {
            if (t.roomId == r.id) trailers.add(obj("Id", t.id, "Theme", t.theme, "TimeMarker", Store.time(t.start), "CoverImg", url(t.coverImg)));
        }
        return ok(obj("Id", r.id, "Title", r.title, "Description", r.description, "Number", r.number,
                "CoverImg", url(r.coverImg), "Videos", videos, "Trailers", trailers));
    }

    // ---------------------------------------------------------------- anchors

    private Map<String, Object> anchorCard(User a, User viewer) {
        return obj("Id", a.id, "Photo", url(a.photo), "UserName", a.userName, "Tags", a.tags,
                "Interest", a.follows.size(), "Fans", store.fansOf(a.id), "Gifts", store.giftCountTo(a.id),
                "Presents", store.giftCoinsTo(a.id), "IsFocus", viewer != null && viewer.follows.contains(a.id),
                "IsMan", a.isMan, "VideoCount", store.replaysOf(a.id).size(), "Videos", new ArrayList<Object>());
    }

    private Reply getAuthorInfo() {
        User a = store.users.get(params.lng("Id", params.lng("id", 0)));
        if (a == null) return fail("主播不存在");
        Map<String, Object> d = anchorCard(a, viewer());
        List<Object> videos = new ArrayList<>();
        for (Video v : store.replaysOf(a.id)) if (videos.size() < 6) videos.add(videoItem(v));
        List<Object> top = new ArrayList<>();
        for (Object[] row : ranking(giftsTo(a.id))) {
            if (top.size() == 3) break;
            User u = (User) row[0];
            top.add(obj("Id", u.id, "Coins", String.valueOf(row[1]), "ImgPath", url(u.photo), "UserName", u.userName));
        }
        d.put("Coins", store.giftCoinsTo(a.id));
        d.put("Videos", videos);
        d.put("PresentToTal", top);
        d.put("EasemobuserId", a.easemobId());
        return ok(d);
    }

    private Reply authorFocus() {
        User u = login();
        long id = params.lng("Id", params.lng("id", 0));
        User a = store.users.get(id);
        if (a == null) return fail("主播不存在");
        if (a == u) return fail("不能关注自己");
        if (u.follows.remove(id)) return ok("", "已取消关注");
        u.follows.add(id);
        return ok("", "关注成功");
    }

    private List<Gift> giftsTo(long anchorId) {
        List<Gift> list = new ArrayList<>();
        for (Gift g : store.gifts) if (g.anchorId == anchorId) list.add(g);
        return list;
    }

    /** Senders with the coins they gave, most first. */
    private List<Object[]> ranking(List<Gift> gifts) {
        Map<Long, Integer> sums = new LinkedHashMap<>();
        for (Gift g : gifts) {
            Integer n = sums.get(g.senderId);
            sums.put(g.senderId, (n == null ? 0 : n) + (int) g.prop.price * g.quantity);
        }
        List<Object[]> rows = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : sums.entrySet()) rows.add(new Object[]{store.users.get(e.getKey()), e.getValue()});
        Collections.sort(rows, new Comparator<Object[]>() {
            public int compare(Object[] a, Object[] b) {
                return Integer.compare((Integer) b[1], (Integer) a[1]);
            }
        });
        return rows;
    }

    private final Mapper<Object[]> rankMapper = new Mapper<Object[]>() {
        public Object map(Object[] row) {
            User u = (User) row[0];
            return obj("Id", u.id, "Coins", row[1], "ImgPath", url(u.photo), "UserName", u.userName);
        }
    };

    private Reply getGuard() {
        long id = params.lng("id", 0);
        List<Gift> list = new ArrayList<>();
        for (Gift g : store.gifts) if (g.videoId == id) list.add(g);
        return page(ranking(list), rankMapper);
    }

    private Reply getPresentToTal() {
        return page(ranking(giftsTo(params.lng("id", 0))), rankMapper);
    }

    private Reply getMemberVideos() {
        return page(store.replaysOf(params.lng("id", 0)), videoMapper);
    }

    // ---------------------------------------------------------------- certification

    private Reply getAuthoreStatus() {
        User u = login();
        if (u.app == null) return new Reply(false, 300, NO_CERT, 0, "");
        return ok(u.app.status);
    }

    private Reply getMyAuthorInfo() {
        User u = login();
        if (u.app == null) return new Reply(false, 300, NO_CERT, 0, "");
        Application a = u.app;
        return ok(obj("AuthorStatus", a.status, "UserName", a.userName, "RealName", a.realName,
                "Photo", url(a.photo), "ImgPath", url(a.imgPath), "PositivePath", url(a.positivePath),
                "SidePath", url(a.sidePath), "Description", a.description, "Phone", a.phone,
                "IsMan", a.isMan, "Tags", a.tags, "CheckMsg", a.reason));
    }

    private Reply memberAuthor() {
        User u = login();
        if (u.app != null && u.app.status == 2) return fail("您已经是主播了");
        if (u.app != null && u.app.status == 1) return fail("您提交的申请正在审核中，请等待");
        String phone = params.text("phone");
        if (params.text("username").isEmpty()) return fail("请输入直播名");
        if (phone.isEmpty()) return fail("请输入手机号");
        if (params.text("tags").isEmpty()) return fail("请至少填写一个标签");
        if (!store.useSms(phone, "2", params.text("code"))) return fail("验证码错误");
        Application a = new Application();
        a.userName = params.text("username");
        a.realName = params.text("realname");
        a.photo = params.text("photo");
        a.imgPath = params.text("imgpath");
        a.positivePath = params.text("positivepath");
        a.sidePath = params.text("sidepath");
        a.description = params.str("description");
        a.phone = phone;
        a.isMan = params.bool("isman", false);
        a.tags = params.text("tags");
        u.app = a;
        if (!a.realName.isEmpty()) u.realName = a.realName;
        return ok("", "提交成功，请等待审核");
    }

    private Reply getAuthorCheckMsg() {
        User u = login();
        if (u.app == null) return new Reply(false, 300, NO_CERT, 0, "");
        return ok(u.app.status == 3 ? u.app.reason : "");
    }

    private Reply getArticleInfo() {
        String[] a = store.articles.get(params.text("code"));
        if (a == null) return fail("文章不存在");
        return ok(obj("Title", a[0], "Content", a[1]));
    }

    // ---------------------------------------------------------------- live / replay

    private Video video(long id) {
        Video v = store.videos.get(id);
        if (v == null) throw refuse("视频不存在");
        return v;
    }

    private Reply getVideoInfo() {
        Video v = video(params.lng("id", 0));
        User me = viewer();
        boolean owner = me != null && me.id == v.anchorId;
        if (!owner) v.times++;
        boolean unlocked = owner || (me != null && v.buyers.contains(me.id));
        Map<String, Object> d = videoItem(v);
        d.put("Code", owner ? "" : v.code);
        d.put("IsFree", v.isFree || unlocked);
        d.put("Coins", store.giftCoinsIn(v.id));
        d.put("Bought", me != null && v.buyers.contains(me.id));
        return ok(d);
    }

    private Reply buyVideo() {
        User u = login();
        Video v = video(params.lng("id", 0));
        if (v.anchorId == u.id) return fail("这是您自己的视频，无需购买");
        if (v.buyers.contains(u.id)) return ok("", "您已购买过该视频");
        if (v.isFree || v.price <= 0) return fail("该视频无需购买");
        if (u.payPass.isEmpty()) return fail("请先设置支付密码！");
        if (!u.payPass.equals(params.text("pass"))) return fail("支付密码错误");
        if (u.coins < v.price) return new Reply(false, 310, "余额不足，请先充值！", 0, "");
        u.coins -= v.price;
        store.users.get(v.anchorId).coins += v.price;
        v.buyers.add(u.id);
        return ok("", "购买成功");
    }

    private final Mapper<Prop> propMapper = new Mapper<Prop>() {
        public Object map(Prop x) {
            return obj("Id", x.id, "Type", x.type, "PropsName", x.name, "Price", x.price, "Picture", url(x.picture),
                    "Description", x.description, "Coins", x.coins, "Days", x.days);
        }
    };

    private Reply getProps() {
        int type = params.integer("type", 0);
        List<Prop> list = new ArrayList<>();
        for (Prop x : store.props.values()) if (type == 0 || x.type == type) list.add(x);
        return page(list, propMapper);
    }

    private Reply reward() {
        User u = login();
        Video v = video(params.lng("id", 0));
        Prop prop = store.props.get(params.integer("propsid", 0));
        if (prop == null || prop.type != 1) return fail("礼物不存在");
        if (v.anchorId == u.id) return fail("不能给自己送礼物");
        if (u.coins < prop.price) return new Reply(false, 310, "余额不足，请先充值！", 0, "");
        u.coins -= prop.price;
        store.users.get(v.anchorId).coins += prop.price;
        Gift g = new Gift();
        g.videoId = v.id;
        g.senderId = u.id;
        g.anchorId = v.anchorId;
        g.prop = prop;
        g.quantity = 1;
        g.time = System.currentTimeMillis();
        store.gifts.add(g);
        return ok("", "赠送成功");
    }

    private Reply createVideo() {
        User u = anchor();
        Room r = store.rooms.get(params.lng("roomid", 0));
        String theme = params.text("theme");
        String code = params.text("code");
        int kind = params.integer(params.has("Kind") ? "Kind" : "kind", 1);
        boolean free = params.bool("isfree", false);
        int price = 0;
        if (r == null) return fail("请选择房间");
        if (theme.isEmpty()) return fail("请输入主题");
        if (kind != 1 && kind != 2) return fail("直播类型不正确");
        if (params.has("code")) {
            if (code.length() != 6) return fail("观看密码为6位数字组成");
        } else if (!free) {
            price = params.integer("coins", -1);
            if (price <= 0) return fail("请输入价格");
        }
        int fee = u.isVip() ? 0 : store.createVideoFee;
        if (u.coins < fee) return new Reply(false, 310, "余额不足，请先充值！", 0, "");
        u.coins -= fee;
        Video v = new Video();
        v.id = store.nextVideoId++;
        v.anchorId = u.id;
        v.roomId = r.id;
        v.theme = theme;
        v.coverImg = params.text("img");
        v.isFree = free && code.isEmpty();
        v.price = price;
        v.code = code;
        v.kind = kind;
        v.ccUserId = "ccuser" + u.id;
        v.ccRoomId = "ccroom" + store.ccRoomSeq++;
        v.ccPassword = String.format("%06d", store.random.nextInt(1000000));
        v.createdAt = System.currentTimeMillis();
        store.videos.put(v.id, v);
        return ok(obj("Id", v.id, "RoomId", v.ccRoomId, "UserId", v.ccUserId, "UserName", u.userName,
                "PassWord", v.ccPassword, "Theme", v.theme, "Coins", v.price, "RoomNumber", u.authorCode), "创建成功");
    }

    private Reply getMemberVipTime() {
        User u = login();
        return ok(obj("IsVip", u.isVip(), "ExpirationTime", u.vipUntil > 0 ? Store.day(u.vipUntil) : ""));
    }

    private Reply onLoadSucces() {
        Video v = video(params.lng("id", 0));
        if (v.ended) return fail("直播已结束");
        v.loaded = true;
        return ok("");
    }

    private Reply videoEnd() {
        Video v = video(params.lng("id", 0));
        if (v.ended) return ok("", "直播已结束");
        v.ended = true;
        v.recordId = "ccrec" + v.id;
        v.path = params.text("path");
        return ok("", "直播已结束");
    }

    /** The CC cloud's answer for the CC SDK stand-ins: does this live (or replay) exist, is it live. */
    Map<String, Object> ccCheck() {
        String userId = params.text("userId");
        String roomId = params.text("roomId");
        String recordId = params.text("recordId");
        for (Video v : store.videos.values()) {
            if (!v.ccUserId.equals(userId) || !v.ccRoomId.equals(roomId)) continue;
            // A recordId (even "") asks about the replay, which exists once the live has ended.
            if (params.has("recordId") && !(v.ended && recordId.equals(v.recordId))) continue;
            return obj("Exists", true, "Living", !v.ended);
        }
        return obj("Exists", false, "Living", false);
    }

    // ---------------------------------------------------------------- trailers

    private static List<Trailer> byStart(Collection<Trailer> all) {
        List<Trailer> list = new ArrayList<>(all);
        Collections.sort(list, new Comparator<Trailer>() {
            public int compare(Trailer a, Trailer b) {
                return a.start != b.start ? Long.compare(a.start, b.start) : Long.compare(a.id, b.id);
            }
        });
        return list;
    }

    private Map<String, Object> trailerItem(Trailer t, User viewer) {
        User a = store.users.get(t.anchorId);
        return obj("Id", t.id, "UserName", a.userName, "Theme", t.theme, "TimeMarker", Store.time(t.start),
                "Discription", t.description, "CoverImg", url(t.coverImg), "Count", t.bookers.size(),
                "IsFocus", viewer != null && t.bookers.contains(viewer.id));
    }

    private Mapper<Trailer> trailerMapper(final User viewer) {
        return new Mapper<Trailer>() {
            public Object map(Trailer t) {
                return trailerItem(t, viewer);
            }
        };
    }

    private Reply getTrailers() {
        String key = params.text("keywrod", "keyword");
        User me = viewer();
        List<Trailer> list = new ArrayList<>();
        for (Trailer t : byStart(store.trailers.values())) {
            if (matches(key, t.theme, store.users.get(t.anchorId).userName)) list.add(t);
        }
        return page(list, trailerMapper(me));
    }

    private Reply getTrailersInfo() {
        Trailer t = store.trailers.get(params.lng("Id", params.lng("id", 0)));
        if (t == null) return fail("预告不存在");
        User me = viewer();
        User a = store.users.get(t.anchorId);
        Map<String, Object> info = anchorCard(a, me);
        info.put("PopCount", store.popularityOf(a.id));
        return ok(obj("TrailerInfo", trailerItem(t, me), "UserInfo", info));
    }

    private Reply focusTrailer() {
        User u = login();
        Trailer t = store.trailers.get(params.lng("id", params.lng("Id", 0)));
        if (t == null) return fail("预告不存在");
        if (t.bookers.remove(u.id)) return ok("", "已取消预约");
        t.bookers.add(u.id);
        return ok("", "预约成功");
    }

    private Reply createTrailer() {
        User u = anchor();
        Room r = store.rooms.get(params.lng("roomid", 0));
        if (r == null) return fail("请选择房间");
        if (params.text("theme").isEmpty()) return fail("请输入主题");
        if (params.text("description").isEmpty()) return fail("请输入描述");
        if (params.text("img").isEmpty()) return fail("请上传封面");
        long start = parseTime(params.text("starttime"));
        if (start < 0) return fail("请设置开播时间");
        Trailer t = new Trailer();
        t.id = store.nextTrailerId++;
        t.anchorId = u.id;
        t.roomId = r.id;
        t.theme = params.text("theme");
        t.description = params.text("description");
        t.coverImg = params.text("img");
        t.start = start;
        store.trailers.put(t.id, t);
        return ok("", "发布预告成功");
    }

    /** Millis of a start time like "2024/1/7 09:05" (as the app writes it) or "2024-01-07 09:05[:00]"; -1 if unreadable. */
    private static long parseTime(String text) {
        for (String f : new String[]{"yyyy/M/d H:mm", "yyyy/M/d H:mm:ss", "yyyy-M-d H:mm", "yyyy-M-d H:mm:ss"}) {
            SimpleDateFormat fmt = new SimpleDateFormat(f);
            fmt.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = fmt.parse(text, pos);
            if (d != null && pos.getIndex() == text.length()) return d.getTime();
        }
        return -1;
    }

    private Reply getMyTrailers() {
        User u = login();
        List<Trailer> list = new ArrayList<>();
        for (Trailer t : byStart(store.trailers.values())) if (t.anchorId == u.id) list.add(t);
        return page(list, trailerMapper(u));
    }

    private Reply getInterestTrailers() {
        User u = login();
        List<Trailer> list = new ArrayList<>();
        for (Trailer t : byStart(store.trailers.values())) if (t.bookers.contains(u.id)) list.add(t);
        return page(list, trailerMapper(u));
    }

    // ---------------------------------------------------------------- my

    private Reply getInterestAuthors() {
        final User u = login();
        List<User> list = new ArrayList<>();
        if ("2".equals(params.text("type"))) {
            for (User x : store.users.values()) if (x.follows.contains(u.id)) list.add(x);
            return page(list, new Mapper<User>() {
                public Object map(User fan) {
                    Map<String, Object> m = anchorCard(fan, u);
                    m.put("Id", fan.certified() ? fan.id : 0);
                    return m;
                }
            });
        }
        for (Long id : u.follows) list.add(store.users.get(id));
        return page(list, new Mapper<User>() {
            public Object map(User a) {
                return anchorCard(a, u);
            }
        });
    }

    private Reply getMyVideo() {
        User u = login();
        int status = params.integer("status", 0);
        List<Video> list = new ArrayList<>();
        for (Video v : newestVideos()) {
            if (v.anchorId != u.id) continue;
            if (status == 2 && v.ended) continue;
            if (status == 3 && !v.ended) continue;
            list.add(v);
        }
        return page(list, videoMapper);
    }

    private Reply feedBack() {
        User u = viewer();
        if (u == null && !params.text("token").isEmpty()) throw refuse(400, "登录已过期，请重新登录");
        if (params.text("content").isEmpty()) return fail("请输入反馈,我们将不断为您改进");
        if (params.text("account").isEmpty()) return fail("请留下您的邮箱或手机号");
        Store.Feedback f = new Store.Feedback();
        f.userId = u == null ? 0 : u.id;
        f.account = params.text("account");
        f.content = params.str("content");
        f.time = System.currentTimeMillis();
        store.feedbacks.add(f);
        return ok("", "感谢您的反馈！");
    }

    // ---------------------------------------------------------------- wealth

    /** A payment order for the Alipay client; coins or VIP are credited only when the provider reports payment. */
    private Reply order(String kind, int type, int propId) {
        User u = login();
        Prop prop = store.props.get(propId);
        if (prop == null || prop.type != type) return fail("商品不存在");
        String payType = params.text("paytype").isEmpty() ? "alipay" : params.text("paytype");
        if (!"alipay".equals(payType) && !"weixin".equals(payType)) return fail("不支持的支付方式");
        Order o = new Order();
        o.id = store.nextOrderId++;
        o.userId = u.id;
        o.kind = kind;
        o.prop = prop;
        o.payType = payType;
        o.time = System.currentTimeMillis();
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.time)) + o.id;
        store.orders.add(o);
        String biz = "{\"out_trade_no\":\"" + o.orderNo + "\",\"total_amount\":\""
                + String.format(Locale.ROOT, "%.2f", prop.price) + "\",\"subject\":\"" + prop.name
                + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        // The sign here is random hex, not the RSA2 signature over the sorted parameters that
        // Alipay requires in an app-pay order string, and no app_id is included.
        String info = "method=alipay.trade.app.pay&charset=utf-8&timestamp=" + enc(Store.time(o.time))
                + "&biz_content=" + enc(biz) + "&notify_url=" + enc(base + ApiServer.PAY_NOTIFY)
                + "&sign_type=RSA2&sign=" + enc(Long.toHexString(store.random.nextLong()));
        return ok(info, "下单成功");
    }

    /**
     * The payment provider's notice to notify_url: a TRADE_SUCCESS marks the order paid and credits it once, a
     * recharge with the package's coins, a membership with the plan's days from today or from the current expiry.
     */
    String payNotice() {
        // Alipay's notice protocol has the merchant verify the notice's sign before acting on it,
        // but this accepts any form whose out_trade_no matches an order, with no sign or amount
        // check. Answering "success" is what Alipay expects back so that it stops resending the
        // notice.
        for (Order o : store.orders) {
            if (!o.orderNo.equals(params.text("out_trade_no"))) continue;
            if ("TRADE_SUCCESS".equals(params.text("trade_status")) && !Order.PAID.equals(o.state)) {
                o.state = Order.PAID;
                User u = store.users.get(o.userId);
                if ("ReCharge".equals(o.kind)) u.coins += o.prop.coins;
                else u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + o.prop.days * 86400000L;
            }
            return "success";
        }
        return "fail";
    }

    private static String enc(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply withDraw() {
        User u = login();
        String account = params.text("accoun", "account");
        double amount = params.dbl("amount", 0);
        int type = params.integer("type", 1);
        if (amount <= 0) return fail("请输入金额");
        if (account.isEmpty()) return fail("请输入微信号/支付宝号");
        if (type != 1 && type != 2) return fail("提现方式不正确");
        if (u.payPass.isEmpty()) return fail("请先设置支付密码！");
        if (params.has("pass") || params.has("paypass")) {
            if (!u.payPass.equals(params.text("pass", "paypass"))) return fail("支付密码错误");
        }
        if (u.coins < amount) return new Reply(false, 310, "余额不足", 0, "");
        u.coins -= amount;
        Withdrawal w = new Withdrawal();
        w.id = store.nextWithdrawalId++;
        w.userId = u.id;
        w.account = account;
        w.amount = amount;
        w.type = type;
        w.time = System.currentTimeMillis();
        store.withdrawals.add(w);
        return ok("", "提现申请已提交");
    }

    private Reply getWithDrawDetails() {
        User u = login();
        List<Withdrawal> list = new ArrayList<>();
        for (Withdrawal w : store.withdrawals) if (w.userId == u.id) list.add(0, w);
        return page(list, new Mapper<Withdrawal>() {
            public Object map(Withdrawal w) {
                return obj("Id", w.id, "Title", "提现到" + (w.type == 1 ? "支付宝" : "微信"), "Amount", w.amount,
                        "Account", w.account, "PayType", w.type == 1 ? "alipay" : "weixin", "State", w.state,
                        "CreateTime", Store.time(w.time));
            }
        });
    }

    private Reply getChargeDetails() {
        User u = login();
        List<Order> list = new ArrayList<>();
        for (Order o : store.orders) if (o.userId == u.id && "ReCharge".equals(o.kind)) list.add(0, o);
        return page(list, new Mapper<Order>() {
            public Object map(Order o) {
                return obj("Id", o.id, "Title", "充值" + o.prop.name, "Amount", o.prop.price, "Account", o.orderNo,
                        "PayType", o.payType, "State", o.state, "CreateTime", Store.time(o.time));
            }
        });
    }

    private Reply getPresents() {
        final User u = login();
        final boolean received = params.integer("type", 2) == 2;
        List<Gift> list = new ArrayList<>();
        for (Gift g : store.gifts) if (received ? g.anchorId == u.id : g.senderId == u.id) list.add(0, g);
        return page(list, new Mapper<Gift>() {
            public Object map(Gift g) {
                User other = store.users.get(received ? g.senderId : g.anchorId);
                return obj("Total", (double) (g.prop.price * g.quantity), "ProductName", g.prop.name,
                        "ImgPath", url(other.photo), "Quanty", g.quantity, "UserName", other.userName,
                        "CreateTime", Store.time(g.time));
            }
        });
    }
}
