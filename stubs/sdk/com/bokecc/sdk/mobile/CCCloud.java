// Stand-in for the CC cloud's room lookup, shared by the live, replay and push SDK stand-ins: asks the API server replacement (POST <cc.base_url>cc/Check). Blocking; call it off the main thread.
package com.bokecc.sdk.mobile;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class CCCloud {

    /** What the cloud knows about a room (or a recording in it). */
    public static final class Room {
        public final boolean exists;
        public final boolean living;

        Room(boolean exists, boolean living) {
            this.exists = exists;
            this.living = living;
        }
    }

    private CCCloud() {
    }

    /** recordId may be null. Without the cc.base_url property every room is unknown. */
    public static Room check(String userId, String roomId, String recordId) throws IOException {
        String base = System.getProperty("cc.base_url");
        if (base == null || base.isEmpty()) {
            return new Room(false, false);
        }
        byte[] body;
        try {
            JSONObject json = new JSONObject();
            json.put("userId", userId == null ? "" : userId);
            json.put("roomId", roomId == null ? "" : roomId);
            if (recordId != null) {
                json.put("recordId", recordId);
            }
            body = json.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            throw new IOException(e.getMessage());
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(base + "cc/Check").openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buf.write(chunk, 0, n);
            }
            in.close();
            JSONObject answer = new JSONObject(buf.toString("UTF-8"));
            return new Room(answer.optBoolean("Exists"), answer.optBoolean("Living"));
        } catch (JSONException e) {
            throw new IOException(e.getMessage());
        } finally {
            conn.disconnect();
        }
    }
}
