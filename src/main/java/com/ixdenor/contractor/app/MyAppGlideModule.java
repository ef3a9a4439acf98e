/*
 * Empty AppGlideModule subclass that overrides nothing, so Glide's default configuration applies.
 */
package com.ixdenor.contractor.app;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
