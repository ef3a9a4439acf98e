package config.fetch;

/**
 * Set on a ConfigFetcher (setListener) to be told about its fetches.
 */
public interface FetchListener {
}
