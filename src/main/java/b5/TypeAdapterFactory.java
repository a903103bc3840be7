/*
 * Contract for producing a TypeAdapter for a requested h5.a_2 type, given an f_2 instance.
 */
package b5;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(f_2 gson, h5.a_2<T> type);
}
