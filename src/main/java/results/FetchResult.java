package results;

/**
 * The outcome of a config.fetch.ConfigFetcher fetch, handed out through the fetch's Task.
 */
public final class FetchResult {
}
