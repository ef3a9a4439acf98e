package com.ixdenor.contractor.app;

import com.bumptech.glide.g_2;

import m4.f_2;

import u3.c_2;
import u3.d_2;

import w3.k_2;

/**
 * Each override calls the parent and narrows the result to AppGlideOptions so chained calls keep
 * this type.
 */
public final class AppGlideOptions extends f_2 {
    @Override
    public m4.a_2 a(m4.a_2 options) {
        return (AppGlideOptions) super.a(options);
    }

    @Override
    public m4.a_2 b() {
        return (AppGlideOptions) super.b();
    }

    @Override
    public m4.a_2 c_5() {
        return (AppGlideOptions) super.c_5();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone delegates to c_5 on the parent, so both produce the same copy.
        return (AppGlideOptions) super.c_5();
    }

    @Override
    public m4.a_2 d(Class cls) {
        return (AppGlideOptions) super.d(cls);
    }

    @Override
    public m4.a_2 e(k_2 setting) {
        return (AppGlideOptions) super.e(setting);
    }

    @Override
    public m4.a_2 f(d4.k_2 setting) {
        return (AppGlideOptions) super.f(setting);
    }

    /**
     * Sets M1 directly and returns this instead of calling the parent, so no other work of the
     * parent h runs.
     */
    @Override
    public m4.a_2 h() {
        M1 = true;
        return this;
    }

    @Override
    public m4.a_2 i() {
        return (AppGlideOptions) super.i();
    }

    @Override
    public m4.a_2 j() {
        return (AppGlideOptions) super.j();
    }

    @Override
    public m4.a_2 k() {
        return (AppGlideOptions) super.k();
    }

    @Override
    public m4.a_2 m(int first, int second) {
        return (AppGlideOptions) super.m(first, second);
    }

    @Override
    public m4.a_2 n(int i) {
        return (AppGlideOptions) super.n(i);
    }

    @Override
    public m4.a_2 o(g_2 value) {
        return (AppGlideOptions) super.o(value);
    }

    @Override
    public m4.a_2 q(d_2 option, Object value) {
        return (AppGlideOptions) super.q(option, value);
    }

    @Override
    public m4.a_2 r(c_2 value) {
        return (AppGlideOptions) super.r(value);
    }

    @Override
    public m4.a_2 s(boolean flag) {
        return (AppGlideOptions) super.s(flag);
    }

    @Override
    public m4.a_2 v(boolean flag) {
        return (AppGlideOptions) super.v(flag);
    }

    /**
     * Typed convenience over a, letting callers merge other options without casting.
     */
    public AppGlideOptions applyOptions(m4.a_2<?> options) {
        return (AppGlideOptions) super.a(options);
    }
}
