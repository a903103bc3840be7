/*
 * Exception for malformed JSON; its three constructors pass a message, a cause, or both straight
 * to JsonParseException.
 */
package b5;

public final class JsonSyntaxException extends JsonParseException {

    public JsonSyntaxException(String msg) {
        super(msg);
    }

    public JsonSyntaxException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }

}
