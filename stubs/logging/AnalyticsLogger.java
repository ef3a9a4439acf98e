// Stand-in for Glide internal ResourceTranscoder (GifDrawableBytesTranscoder.transcode), used by
// app.view.DocumentConverters under this name; only what it calls.
package logging;

import media.Payload;
import options.RequestOptions;
import result.Result;

public interface AnalyticsLogger {
    Result<byte[]> convertToBytes(Result<Payload> result, RequestOptions requestOptions);
}
