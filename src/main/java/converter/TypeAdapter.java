package converter;

import java.io.IOException;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

/**
 * Converts values of type T to and from the streaming JSON reader and writer.
 */
public abstract class TypeAdapter<T> {

    public abstract T read(JsonReader jsonreader) throws IOException;

    public abstract void write(JsonWriter jsonwriter, T obj) throws IOException;
}
