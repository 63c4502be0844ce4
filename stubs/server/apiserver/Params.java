// Replacement for the app's backend: reads a request's JSON (or form) body, taking numbers and booleans also as strings.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** The JSON body of one request. Missing keys and JSON null read as "" or the default. */
class Params {
    private final JsonObject body;

    Params(String json) {
        JsonObject o = null;
        try {
            JsonElement e = json == null || json.trim().isEmpty() ? null : JsonParser.parseString(json);
            if (e != null && e.isJsonObject()) o = e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not JSON: treated as an empty body
        }
        body = o != null ? o : new JsonObject();
    }

    /** A form-encoded body (a=1&b=2), as the payment provider's notice is sent. */
    static Params form(String body) {
        JsonObject o = new JsonObject();
        try {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) o.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return new Params(o.toString());
    }

    boolean has(String key) {
        return body.has(key) && !body.get(key).isJsonNull();
    }

    String str(String key) {
        if (!has(key)) return "";
        JsonElement e = body.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first of the keys that is present, trimmed. */
    String text(String... keys) {
        for (String k : keys) if (has(k)) return str(k).trim();
        return "";
    }

    long lng(String key, long def) {
        String s = str(key).trim();
        if (s.isEmpty()) return def;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int integer(String key, int def) {
        return (int) lng(key, def);
    }

    double dbl(String key, double def) {
        String s = str(key).trim();
        if (s.isEmpty()) return def;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean bool(String key, boolean def) {
        String s = str(key).trim();
        if (s.isEmpty()) return def;
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    int page() {
        return Math.max(1, integer("page", 1));
    }

    int pageSize() {
        int size = 10;
        for (String k : new String[]{"pagesize", "pageSize", "rows"}) {
            if (has(k)) {
                size = integer(k, 10);
                break;
            }
        }
        return Math.max(1, Math.min(size, 100));
    }
}
