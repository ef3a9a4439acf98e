package com.ixdenor.contractor.app;

/**
 * Empty subclass; its presence lets the Glide annotation setup generate the app-specific options
 * and builders.
 */
public final class MyAppGlideModule extends k4.a_2 {
}
