/*
 * Builds a JsonElement tree from JSON text. parseString wraps the string in a reader, and
 * parseReader creates an i5.a_2 reader and then requires the input to be used up. parse reads one
 * value via d5.l_2.a. Low-level failures are rethrown as JSON exception types.
 */
package b5;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public final class JsonParser {

    public static JsonElement parse(i5.a_2 jsonReader) throws JsonIOException, JsonSyntaxException {
        boolean lenient = jsonReader.p();
        // Whatever p() returned on entry is handed back to a0 in finally, on both the return and
        // the throw paths.
        jsonReader.a0(true);
        try {
            return d5.l_2.a(jsonReader);
        } catch (StackOverflowError stackOverflowError) {
            throw new JsonParseException("Failed parsing JSON source: " + jsonReader + " to Json", stackOverflowError);
        } catch (OutOfMemoryError outOfMemoryError) {
            throw new JsonParseException("Failed parsing JSON source: " + jsonReader + " to Json", outOfMemoryError);
        } finally {
            jsonReader.a0(lenient);
        }
    }

    public static JsonElement parseReader(Reader reader) throws JsonIOException, JsonSyntaxException {
        try {
            i5.a_2 jsonReader = new i5.a_2(reader);
            JsonElement el = parse(jsonReader);
            // Trailing content after the first value is rejected unless the element's o() is true.
            if (!el.o() && jsonReader.O() != i5.b_2.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return el;
        } catch (i5.d_2 e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public static JsonElement parseString(String json) throws JsonSyntaxException {
        return parseReader(new StringReader(json));
    }

}
