package app.net.http2;

import lh.o0_2;

import http2.d_2;

public class Http2Headers
{
    /**
     * Scheme and method values are built once and shared across requests.
     */
    public static final d_2 SCHEME_HTTPS = new d_2(d_2.g, "https");
    public static final d_2 SCHEME_HTTP = new d_2(d_2.g, "http");

    public static final d_2 METHOD_POST = new d_2(d_2.e, "POST");
    public static final d_2 METHOD_GET = new d_2(d_2.e, "GET");

    public static final d_2 CONTENT_TYPE_GRPC = new d_2(o0_2.g.a, "application/grpc");
    /**
     * The te header may only carry trailers in HTTP/2, which gRPC requires.
     */
    public static final d_2 TE_HEADER = new d_2("te", "trailers");
}
