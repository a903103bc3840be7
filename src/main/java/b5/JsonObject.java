/*
 * JSON object node whose members live in a d5.h_2 map; equality, hashing, lookups and entry
 * iteration all go to that map.
 */
package b5;

import java.util.Map;
import java.util.Set;

public final class JsonObject extends JsonElement {
    private final d5.h_2<String, JsonElement> members = new d5.h_2<>();

    public boolean equals(Object obj) {
        return (obj == this) || (obj instanceof JsonObject &&
                ((JsonObject)obj).members.equals(members));
    }

    public int hashCode() {
        return members.hashCode();
    }

    public void add(String s, JsonElement j) {
        // Storing JsonNull.INSTANCE in place of null means has reports true for that name.
        members.put(s, j == null ? JsonNull.INSTANCE : j);
    }

    public Set<Map.Entry<String,JsonElement>> entrySet() {
        return members.entrySet();
    }

    public JsonElement get(String s) {
        return members.get(s);
    }

    public boolean has(String s) {
        return members.containsKey(s);
    }

}
