/*
 * JSON null element where any two JsonNull objects are equal and share one hash, so extra
 * instances still match INSTANCE.
 */
package b5;

public final class JsonNull extends JsonElement {

    public static final JsonNull INSTANCE = new JsonNull();

    @Deprecated
    public JsonNull() { }

    public boolean equals(Object obj) {
        return this == obj || obj instanceof JsonNull;
    }

    public int hashCode() {
        return JsonNull.class.hashCode();
    }

}
