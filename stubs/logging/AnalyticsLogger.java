// Stand-in for Glide internal ResourceTranscoder (GifDrawableBytesTranscoder.transcode), merged into
// app.view.DocumentConverters by R8 under this made-up name; only what it calls.
package logging;

import media.Payload;
import options.RequestOptions;
import result.Result;

public interface AnalyticsLogger {
    Result<byte[]> convertToBytes(Result<Payload> result, RequestOptions requestOptions);
}
