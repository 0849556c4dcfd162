/*
 * Each option replaces the held builder with the one Glide returns.
 */
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stands for Glide's RequestBuilder under the short names the compiled code uses, and hands on to
 * it: e(id) error, j(id) placeholder, w(view) into.
 */
public final class j_2 {
    public RequestBuilder<Drawable> request;

    public j_2(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    public j_2 e(int drawableId) {
        request = request.error(drawableId);
        return this;
    }

    public j_2 j(int drawableId) {
        request = request.placeholder(drawableId);
        return this;
    }

    public void w(ImageView view) {
        request.into(view);
    }
}
