// Replacement for the app's backend (203.0.113.10:9005): a small HTTP server answering common/ZhiBoApi/* from an in-memory store.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The app POSTs JSON to /common/ZhiBoApi/&lt;Name&gt; (a doubled slash reaches the same handler) and gets the
 * envelope {Result, Status, Msg, Total, Data}. UploadPicMobile takes multipart parts named img; uploads are
 * served back by GET /files/..., placeholder art by GET /static/..., web pages by GET /web/....
 * POST /cc/Check answers the CC SDK stand-ins, POST /alipay/notify takes the payment provider's notices. Data no API creates comes from stubs/data.json
 * (or the file named by the system property zhibo.data).
 */
public class ApiServer {

    private static final String API = "/common/ZhiBoApi/";
    /** Where payment orders ask the provider to send its notice of payment. */
    static final String PAY_NOTIFY = "/alipay/notify";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;

    private ApiServer(int port) throws IOException {
        store = new Store(Paths.get(System.getProperty("zhibo.data", "stubs/data.json")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                try {
                    serve(ex);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(ex, 500, "text/plain; charset=utf-8", "server error".getBytes(StandardCharsets.UTF_8));
                } finally {
                    ex.close();
                }
            }
        });
        server.start();
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) with the data file loaded. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Forgets everything the API created and reloads the data file. */
    public void reset() {
        try {
            store.load();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last SMS code sent to phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    public void setCoins(String phone, int coins) {
        synchronized (store) {
            user(phone).coins = coins;
        }
    }

    /** The server's approval of the user's anchor application (one is made from the profile if none exists). */
    public void certify(String phone) {
        synchronized (store) {
            store.approve(user(phone));
        }
    }

    /** The server's rejection of the user's anchor application, with the reason GetAuthorCheckMsg shows. */
    public void reject(String phone, String reason) {
        synchronized (store) {
            Store.User u = user(phone);
            if (u.app == null) {
                u.app = new Store.Application();
                u.app.userName = u.userName;
                u.app.phone = u.phone;
            }
            u.app.status = 3;
            u.app.reason = reason;
        }
    }

    /** Makes the user a member for days from now (0 ends it), for tests that need a member without paying for it. */
    public void setVip(String phone, int days) {
        synchronized (store) {
            user(phone).vipUntil = days > 0 ? System.currentTimeMillis() + days * 86400000L : 0;
        }
    }

    /** Runs one endpoint in-process, as a POST with this JSON body would, and answers the envelope JSON. */
    public String call(String name, String json) {
        synchronized (store) {
            Handlers.Reply r = new Handlers(store, "http://127.0.0.1:" + port(), new Params(json)).handle(name);
            System.out.println(name + " " + r.status);
            return GSON.toJson(r.envelope());
        }
    }

    private Store.User user(String phone) {
        Store.User u = store.byPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user with phone " + phone);
        return u;
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        // The raw target: URI parsing would take "//common/..." for an authority.
        String target = ex.getRequestURI().isAbsolute() ? ex.getRequestURI().getRawPath() : ex.getRequestURI().toString();
        String path = target.split("[?#]")[0].replaceAll("/+", "/");
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
        byte[] body = readAll(ex.getRequestBody());

        if (path.startsWith(API)) {
            String name = path.substring(API.length());
            Handlers.Reply reply;
            synchronized (store) {
                if ("UploadPicMobile".equals(name)) {
                    List<Store.Upload> parts = new ArrayList<>();
                    List<String> exts = new ArrayList<>();
                    readImages(ex.getRequestHeaders().getFirst("Content-Type"), body, parts, exts);
                    reply = new Handlers(store, base, new Params(null)).upload(parts, exts);
                } else {
                    Params params = new Params(new String(body, StandardCharsets.UTF_8));
                    reply = new Handlers(store, base, params).handle(name);
                }
            }
            System.out.println(name + " " + reply.status);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply.envelope()).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/cc/Check")) {
            String answer;
            synchronized (store) {
                answer = GSON.toJson(new Handlers(store, base, new Params(new String(body, StandardCharsets.UTF_8))).ccCheck());
            }
            System.out.println("cc/Check 200");
            send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals(PAY_NOTIFY)) {
            String answer;
            synchronized (store) {
                answer = new Handlers(store, base, Params.form(new String(body, StandardCharsets.UTF_8))).payNotice();
            }
            System.out.println("alipay/notify " + answer);
            send(ex, 200, "text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/files/")) {
            Store.Upload up;
            synchronized (store) {
                up = store.uploads.get(path);
            }
            System.out.println("GET " + path + " " + (up == null ? 404 : 200));
            if (up == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, up.contentType, up.bytes);
        } else if (path.startsWith("/static/")) {
            System.out.println("GET " + path + " 200");
            send(ex, 200, "image/png", placeholderPng(path.hashCode()));
        } else if (path.startsWith("/web/")) {
            System.out.println("GET " + path + " 200");
            String page = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + path.substring(5)
                    + "</h3></body></html>";
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else {
            System.out.println(ex.getRequestMethod() + " " + path + " 404");
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Collects the multipart/form-data parts named img with their file extensions. */
    private static void readImages(String contentType, byte[] body, List<Store.Upload> parts, List<String> exts) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) return;
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            pos += delim.length;
            if (pos + 2 > body.length || (body[pos] == '-' && body[pos + 1] == '-')) return;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headEnd < 0) return;
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            int start = headEnd + 4;
            int end = indexOf(body, next, start);
            if (end < 0) return;
            String lower = head.toLowerCase(Locale.ROOT);
            if (lower.contains("name=\"img\"")) {
                Store.Upload up = new Store.Upload();
                up.bytes = new byte[end - start];
                System.arraycopy(body, start, up.bytes, 0, up.bytes.length);
                String type = header(head, "content-type");
                up.contentType = type.isEmpty() ? "image/png" : type;
                parts.add(up);
                exts.add(extension(head, up.contentType));
            }
            pos = end + 2;
        }
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            int c = line.indexOf(':');
            if (c > 0 && line.substring(0, c).trim().equalsIgnoreCase(name)) return line.substring(c + 1).trim();
        }
        return "";
    }

    private static String extension(String head, String contentType) {
        int f = head.indexOf("filename=\"");
        if (f >= 0) {
            String file = head.substring(f + 10, Math.max(f + 10, head.indexOf('"', f + 10)));
            int dot = file.lastIndexOf('.');
            if (dot >= 0 && file.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) return file.substring(dot + 1).toLowerCase(Locale.ROOT);
        }
        return contentType.contains("jpeg") ? "jpg" : "png";
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A 64x64 PNG of one colour chosen by seed: the placeholder art for /static/ paths. */
    private static byte[] placeholderPng(int seed) {
        int w = 64, h = 64;
        byte r = (byte) (0x60 + (seed & 0x7f)), g = (byte) (0x60 + ((seed >> 8) & 0x7f)), bl = (byte) (0x60 + ((seed >> 16) & 0x7f));
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = r;
                raw[row + 2 + x * 3] = g;
                raw[row + 3 + x * 3] = bl;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c}, 0, 4);
    }

    /** Starts on the port given (default 9005) and serves until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 9005);
        System.out.println("ApiServer listening on 127.0.0.1:" + s.port());
        new CountDownLatch(1).await();
    }
}
