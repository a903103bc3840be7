/*
 * Base for converting one Java type to and from JSON streams, where subclasses supply read and
 * write. toJsonTree runs write into an e5.f_2 writer and returns what its S() gives. nullSafe
 * wraps an adapter so that JSON null on either side is handled before the wrapped adapter is
 * called.
 */
package b5;

import java.io.IOException;

public abstract class TypeAdapter<T> {

    public abstract T read(i5.a_2 jsonReader) throws IOException;

    public abstract void write(i5.c_2 jsonWriter, T t) throws IOException;

    public final JsonElement toJsonTree(T src) {
        try {
            e5.f_2 jsonWriter = new e5.f_2();
            write(jsonWriter, src);
            return jsonWriter.S();
        } catch (IOException e) {
            // An IOException from write is rethrown wrapped in JsonIOException.
            throw new JsonIOException(e);
        }
    }
    public final TypeAdapter<T> nullSafe() {
        return new TypeAdapter<T>() {
            @Override
            public T read(i5.a_2 in) throws IOException {
                if (in.O() == i5.b_2.NULL) {
                    in.F();
                    return null;
                }
                return TypeAdapter.this.read(in);
            }

            @Override
            public void write(i5.c_2 out, T value) throws IOException {
                if (value == null) {
                    out.r();
                } else {
                    TypeAdapter.this.write(out, value);
                }
            }
        };
    }
}
