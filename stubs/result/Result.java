// Stand-in for Glide internal com.bumptech.glide.load.engine.Resource, used by the transcoder
// in app.view.DocumentConverters; only what it calls.
package result;

public interface Result<T> {
    T get();
}
