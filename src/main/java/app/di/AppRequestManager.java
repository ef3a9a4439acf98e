/*
 * Glide request manager that routes request creation through the app's own builder and option
 * types. as() always builds an AppGlideRequestBuilder. The casts in asBitmap, asDrawable and
 * loadFromString rely on the superclass creating its builders through that as(). setRequestOptions
 * converts plain options to AppGlideOptions before storing them.
 */
package app.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ixdenor.contractor.app.AppGlideOptions;
import com.ixdenor.contractor.app.AppGlideRequestBuilder;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        return new AppGlideRequestBuilder<>(glide, this, resourceClass, context);
    }
    @Override
    public RequestBuilder asBitmap() {
        return (AppGlideRequestBuilder<Bitmap>) super.asBitmap();
    }
    @Override
    public RequestBuilder asDrawable() {
        return (AppGlideRequestBuilder<Drawable>) super.asDrawable();
    }
    public AppGlideRequestBuilder<Drawable> loadFromString(String string) {
        return (AppGlideRequestBuilder<Drawable>) this.asDrawable().load(string);
    }
    @Override
    protected synchronized void setRequestOptions(RequestOptions options) {
        // Options already of the app type pass through unchanged; any other RequestOptions are
        // applied onto a fresh AppGlideOptions, so stored options always have the app type.
        if (!(options instanceof AppGlideOptions)) options = new AppGlideOptions().applyOptions(options);
        super.setRequestOptions(options);
    }
}
