/*
 * Acts as a Glide ResourceDecoder whose kind picks the source type: 0 is a Bitmap, 1 a Drawable
 * and any other value a File. handles() casts the source to that type and accepts it. decode()
 * ignores the requested width, height and options and only wraps the source in a resource.
 */
package app.imagecodec;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import drawables.DrawableResource;
import com.bumptech.glide.load.engine.Resource;

public final class MultiTypeDecoder implements ResourceDecoder {
    public final int kind;

    public MultiTypeDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handles(Object source, Options options) {
        // A source of another type throws ClassCastException here instead of making this return
        // false.
        switch(this.kind) {
            case 0: {
                Bitmap bitmap = (Bitmap)source;
                return true;
            }
            case 1: {
                Drawable drawable = (Drawable)source;
                return true;
            }
            default: {
                File file = (File)source;
                return true;
            }
        }
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        switch(this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap)source;
                return new WrappedResource(0, bitmap);
            case 1:
                Drawable drawable = (Drawable)source;
                // This branch is the only one that can return null, and it does so for a null
                // Drawable.
                return drawable != null ? new DrawableResource(drawable, 0) : null;
            default:
                File file = (File)source;
                return new WrappedResource(file);
        }
    }

}
