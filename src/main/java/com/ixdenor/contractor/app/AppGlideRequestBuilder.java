/*
 * Raw-typed RequestBuilder subclass that passes its constructor arguments to the parent and
 * overrides the option and load methods. Each override calls the parent and casts the result to
 * AppGlideRequestBuilder. Most overrides still declare RequestBuilder or BaseRequestOptions as the
 * return type, so a caller chaining them sees the wider type; only clone and placeholder declare
 * AppGlideRequestBuilder. The TranscodeType parameter does not reach the raw superclass.
 */
package com.ixdenor.contractor.app;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.RequestListener;



public class AppGlideRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * cls is the resource class that the parent builder transcodes loads into; the other arguments
     * go to the parent unchanged.
     */
    public AppGlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public RequestBuilder listener(RequestListener listener) {
        return (AppGlideRequestBuilder) super.listener(listener);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        // Applies the given options onto this builder; the declared return type stays
        // RequestBuilder despite the cast.
        return (AppGlideRequestBuilder) super.apply(options);
    }

    @Override
    public AppGlideRequestBuilder<TranscodeType> clone() {
        // The cast holds as long as the parent's clone keeps this builder's runtime class.
        return (AppGlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public BaseRequestOptions decode(Class cls) {
        return (AppGlideRequestBuilder<TranscodeType>) super.decode(cls);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy setting) {
        return (AppGlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(setting);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy setting) {
        return (AppGlideRequestBuilder<TranscodeType>) super.downsample(setting);
    }

    /**
     * Like the options class, locks through the parent's lock (isLocked) and returns this builder.
     */
    @Override
    public BaseRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public BaseRequestOptions optionalCenterCrop() {
        return (AppGlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public BaseRequestOptions optionalCenterInside() {
        return (AppGlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public BaseRequestOptions optionalFitCenter() {
        return (AppGlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public BaseRequestOptions override(int first, int second) {
        // first is the width and second the height, as in Glide's override.
        return (AppGlideRequestBuilder<TranscodeType>) super.override(first, second);
    }

    @Override
    public AppGlideRequestBuilder<TranscodeType> placeholder(int i) {
        return (AppGlideRequestBuilder<TranscodeType>) super.placeholder(i);
    }

    @Override
    public BaseRequestOptions priority(Priority value) {
        return (AppGlideRequestBuilder<TranscodeType>) super.priority(value);
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        // The raw Option and Object parameters mean the value's type is not checked against the
        // option at compile time.
        return (AppGlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public BaseRequestOptions signature(Key value) {
        return (AppGlideRequestBuilder<TranscodeType>) super.signature(value);
    }

    @Override
    public BaseRequestOptions skipMemoryCache(boolean flag) {
        return (AppGlideRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @Override
    public BaseRequestOptions useAnimationPool(boolean flag) {
        return (AppGlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * All load-source overloads funnel into the parent's loadGeneric, so a Uri, String or any
     * object is handled by the same path.
     */
    @Override
    public RequestBuilder load(Object obj) {
        return (AppGlideRequestBuilder<TranscodeType>) super.load(obj);
    }

    @Override
    public RequestBuilder load(Uri uri) {
        return (AppGlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public RequestBuilder load(String str) {
        // A String source, such as a URL or a file path, is handed to the parent's load(String).
        return (AppGlideRequestBuilder<TranscodeType>) super.load(str);
    }
}
