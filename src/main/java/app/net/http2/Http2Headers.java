/*
 * Shared header entries for gRPC calls over HTTP/2, built with OkHttp's framed Header type: the
 * scheme and method pseudo-headers, the gRPC content type, and te: trailers, which the gRPC wire
 * protocol requires.
 */
package app.net.http2;

import io.grpc.internal.GrpcUtil;

import io.grpc.okhttp.internal.framed.Header;

public class Http2Headers
{
    public static final Header SCHEME_HTTPS = new Header(Header.TARGET_SCHEME, "https");
    public static final Header SCHEME_HTTP = new Header(Header.TARGET_SCHEME, "http");

    public static final Header METHOD_POST = new Header(Header.TARGET_METHOD, "POST");
    public static final Header METHOD_GET = new Header(Header.TARGET_METHOD, "GET");

    public static final Header CONTENT_TYPE_GRPC = new Header(GrpcUtil.CONTENT_TYPE_KEY.name(), "application/grpc");
    public static final Header TE_HEADER = new Header("te", "trailers");
}
