package com.ixdenor.contractor.app;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.g_2;

import m4.e_2;

import u3.c_2;
import u3.d_2;

import w3.k_2;

/**
 * Typed request builder; overrides only narrow return types so fluent chains stay on this class.
 */
public class AppGlideRequestBuilder<TranscodeType> extends RequestBuilder {
    public AppGlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public RequestBuilder w(e_2 listener) {
        return (AppGlideRequestBuilder) super.w(listener);
    }

    @Override
    public RequestBuilder x_3(m4.a_2 options) {
        return (AppGlideRequestBuilder) super.x_3(options);
    }

    /**
     * Routes option merging through x_3 rather than the parent a, so both entry points behave
     * alike.
     */
    @Override
    public m4.a_2 a(m4.a_2 options) {
        return (AppGlideRequestBuilder<TranscodeType>) super.x_3(options);
    }

    @Override
    public AppGlideRequestBuilder<TranscodeType> c_5() {
        return (AppGlideRequestBuilder<TranscodeType>) super.c_5();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone and c_5 share one path, so changes to copying belong in c_5.
        return c_5();
    }

    @Override
    public m4.a_2 d(Class cls) {
        return (AppGlideRequestBuilder<TranscodeType>) super.d(cls);
    }

    @Override
    public m4.a_2 e(k_2 setting) {
        return (AppGlideRequestBuilder<TranscodeType>) super.e(setting);
    }

    @Override
    public m4.a_2 f(d4.k_2 setting) {
        return (AppGlideRequestBuilder<TranscodeType>) super.f(setting);
    }

    /**
     * Like the options class, sets M1 directly and returns this without the parent's h logic.
     */
    @Override
    public m4.a_2 h() {
        M1 = true;
        return this;
    }

    @Override
    public m4.a_2 i() {
        return (AppGlideRequestBuilder<TranscodeType>) super.i();
    }

    @Override
    public m4.a_2 j() {
        return (AppGlideRequestBuilder<TranscodeType>) super.j();
    }

    @Override
    public m4.a_2 k() {
        return (AppGlideRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    public m4.a_2 m(int first, int second) {
        return (AppGlideRequestBuilder<TranscodeType>) super.m(first, second);
    }

    @Override
    public AppGlideRequestBuilder<TranscodeType> n(int i) {
        return (AppGlideRequestBuilder<TranscodeType>) super.n(i);
    }

    @Override
    public m4.a_2 o(g_2 value) {
        return (AppGlideRequestBuilder<TranscodeType>) super.o(value);
    }

    @Override
    public m4.a_2 q(d_2 option, Object value) {
        return (AppGlideRequestBuilder<TranscodeType>) super.q(option, value);
    }

    @Override
    public m4.a_2 r(c_2 value) {
        return (AppGlideRequestBuilder<TranscodeType>) super.r(value);
    }

    @Override
    public m4.a_2 s(boolean flag) {
        return (AppGlideRequestBuilder<TranscodeType>) super.s(flag);
    }

    @Override
    public m4.a_2 v(boolean flag) {
        return (AppGlideRequestBuilder<TranscodeType>) super.v(flag);
    }

    /**
     * All load-source overloads funnel into G, so a Uri, String or any object is handled by the
     * same path.
     */
    @Override
    public RequestBuilder E(Object obj) {
        return (AppGlideRequestBuilder<TranscodeType>) G(obj);
    }

    @Override
    public RequestBuilder D(Uri uri) {
        return (AppGlideRequestBuilder<TranscodeType>) G(uri);
    }

    @Override
    public RequestBuilder F(String str) {
        return (AppGlideRequestBuilder<TranscodeType>) G(str);
    }
}
