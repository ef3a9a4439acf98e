/*
 * Converts values of type T to and from JSON through Gson's streaming reader and writer.
 */
package converter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public abstract class TypeAdapter<T> {

    public abstract T read(JsonReader jsonreader) throws IOException;

    public abstract void write(JsonWriter jsonwriter, T obj) throws IOException;
}
