/*
 * RequestOptions subclass whose overrides call the parent method and cast the result back to
 * AppGlideOptions, so chained option calls keep this type. The casts rely on the parent returning
 * this object or a clone of it, which keeps the runtime class.
 */
package com.ixdenor.contractor.app;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.RequestOptions;



public final class AppGlideOptions extends RequestOptions {
    @Override
    public AppGlideOptions apply(BaseRequestOptions<?> options) {
        // Merges the given options into this one and returns it typed as AppGlideOptions.
        return (AppGlideOptions) super.apply(options);
    }

    @Override
    public AppGlideOptions autoClone() {
        return (AppGlideOptions) super.autoClone();
    }

    @Override
    public AppGlideOptions clone() {
        // The copy keeps this object's runtime class, which is what lets the cast succeed.
        return (AppGlideOptions) super.clone();
    }

    @Override
    public AppGlideOptions decode(Class<?> cls) {
        return (AppGlideOptions) super.decode(cls);
    }

    @Override
    public AppGlideOptions diskCacheStrategy(DiskCacheStrategy setting) {
        return (AppGlideOptions) super.diskCacheStrategy(setting);
    }

    @Override
    public AppGlideOptions downsample(DownsampleStrategy setting) {
        return (AppGlideOptions) super.downsample(setting);
    }

    /**
     * Sets isLocked through the parent's lock and returns these options.
     */
    @Override
    public AppGlideOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public AppGlideOptions optionalCenterCrop() {
        return (AppGlideOptions) super.optionalCenterCrop();
    }

    @Override
    public AppGlideOptions optionalCenterInside() {
        return (AppGlideOptions) super.optionalCenterInside();
    }

    @Override
    public AppGlideOptions optionalFitCenter() {
        return (AppGlideOptions) super.optionalFitCenter();
    }

    @Override
    public AppGlideOptions override(int first, int second) {
        // As in Glide's override, first is the target width and second the target height, in
        // pixels.
        return (AppGlideOptions) super.override(first, second);
    }

    @Override
    public AppGlideOptions placeholder(int i) {
        // The int is a drawable resource id that is shown while the load runs.
        return (AppGlideOptions) super.placeholder(i);
    }

    @Override
    public AppGlideOptions priority(Priority value) {
        return (AppGlideOptions) super.priority(value);
    }

    @Override
    public <Y> AppGlideOptions set(Option<Y> option, Y value) {
        return (AppGlideOptions) super.set(option, value);
    }

    @Override
    public AppGlideOptions signature(Key value) {
        return (AppGlideOptions) super.signature(value);
    }

    @Override
    public AppGlideOptions skipMemoryCache(boolean flag) {
        // true keeps this load out of Glide's memory cache.
        return (AppGlideOptions) super.skipMemoryCache(flag);
    }

    @Override
    public AppGlideOptions useAnimationPool(boolean flag) {
        return (AppGlideOptions) super.useAnimationPool(flag);
    }

    /**
     * Gives the same result as apply, but calls the parent's apply directly instead of going
     * through this class's override.
     */
    public AppGlideOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppGlideOptions) super.apply(options);
    }
}
