// Stand-in for Glide internal com.bumptech.glide.load.Options, used by the transcoder in
// app.view.DocumentConverters (no member is called).
package options;

public class RequestOptions {
}
