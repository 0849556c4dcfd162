/*
 * Every call hands straight on to Glide; nothing is added or checked.
 */
package com.bumptech.glide;

import android.content.Context;

/**
 * Stands for Glide.with(context) and its RequestManager under the short names the compiled code
 * uses, and hands on to them: c(context) Glide.with, k(url) load.
 */
public final class b_2 {
    public final RequestManager manager;

    public b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 c(Context context) {
        return new b_2(Glide.with(context));
    }

    public j_2 k(String url) {
        return new j_2(manager.load(url));
    }
}
