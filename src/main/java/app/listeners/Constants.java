package app.listeners;

import io.grpc.Metadata;

/**
 * gRPC header keys used by the listeners of this package.
 */
public final class Constants {
    /** The "Authorization" header that carries the bearer token of a Firestore call. */
    public static final Metadata.Key<String> AuthorizationKey =
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);

    /**
     * Private so the class only holds keys and is never instantiated.
     */
    private Constants() {
    }
}
