/*
 * getValue maps with Gson, which fills fields directly; Firebase maps through public fields and
 * setters and needs a no-argument constructor.
 */
package Z2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A location's value as read (part of the realtime database stand-in): its key, its children in
 * order, and its value as a model object.
 */
public final class Snapshot {
    public final String key;
    public final JsonElement value;

    public Snapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    // An object's children by key in stored order, a list's by index; anything else has none.
    public List<Snapshot> getChildren() {
        List<Snapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) value).entrySet()) {
                children.add(new Snapshot(entry.getKey(), entry.getValue()));
            }
        } else if (value != null && value.isJsonArray()) {
            for (int i = 0; i < value.getAsJsonArray().size(); i++) {
                children.add(new Snapshot(String.valueOf(i), value.getAsJsonArray().get(i)));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        return new Gson().fromJson(value, type);
    }
}
