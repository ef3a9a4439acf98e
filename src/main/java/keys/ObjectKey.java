package keys;

/**
 * A typed key of flags.FlagStore: the store maps such keys to their values (a flag is set when its
 * value is Boolean.TRUE). T is the type of the value kept under the key.
 */
public interface ObjectKey<T> {
}
