/*
 * Unlike Firebase, each read fetches the whole subtree afresh on a new thread, with no local
 * cache. Each path part is URL-encoded alone, so a child name holding '/' becomes two parts.
 */
package Z2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;

/**
 * Stand-in for a realtime database location (Firebase, not served here), under the compiled short
 * names: b(child) a child location, d() keep it synced, a(listener) read its value once. The tree
 * is the web API stand-in's copy, read over HTTP from {@code <database url>/<path>}.
 */
public final class d_2 {
    public final f database;
    public final String path;

    public d_2(f database, String path) {
        this.database = database;
        this.path = path;
    }

    public d_2 b(String child) {
        return new d_2(database, path.isEmpty() ? child : path + "/" + child);
    }

    // Keep synced: every read here goes to the tree itself, so a location is always in sync.
    public void d() {
    }

    // Reads off the main thread and hands the value to the listener on it; a failed read is
    // logged and delivers nothing, as a database that cannot be reached stays silent.
    public void a(ValueListener listener) {
        String key = path.substring(path.lastIndexOf('/') + 1);
        new Thread(() -> {
            StringJoiner url = new StringJoiner("/", database.c, "");
            for (String part : path.split("/")) {
                url.add(URLEncoder.encode(part, StandardCharsets.UTF_8));
            }
            try (InputStream in = new URL(url.toString()).openStream()) {
                JsonElement value = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new Snapshot(key, value)));
            } catch (Exception e) {
                Log.w("Database", "Cannot read " + path, e);
            }
        }).start();
    }
}
