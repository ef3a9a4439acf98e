package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixdenor.contractor.app.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The module class Glide looks up for the app's MyAppGlideModule: Glide finds this class by name,
 * applies the app module and builds its request managers as app.di.AppRequestManager, so
 * Glide.with(...) can be cast to it.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule;

    /**
     * The context argument is not read. One MyAppGlideModule is built per instance, and the three
     * calls below forward to it unchanged.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyAppGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set, so no module Glide discovers is left out.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // A new factory on each call. It holds no state, so every instance behaves the same.
        return new GeneratedRequestManagerFactory();
    }
}
