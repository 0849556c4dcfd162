/*
 * Wraps a Bitmap, byte array, AnimatedImageDrawable or File as a Glide Resource, with kind
 * choosing how the held object is sized, typed, recycled and returned. Kind 0 is a Bitmap, 1 a
 * byte array, 2 an animated drawable and any other value a File. The byte-array and File
 * constructors set their own kind and reject null.
 */
package app.imagecodec;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public final class WrappedResource implements Resource {
    public final int kind;
    public final Object data;

    public WrappedResource(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    private void releaseOne() {}
    private void releaseTwo() {}
    private void releaseThree() {}


    @Override
    public final int getSize() {
        switch(kind) {
            case 0: {
                Bitmap bitmap = (Bitmap)this.data;
                return Util.getBitmapByteSize(bitmap);
            }
            case 1:
                return ((byte[])this.data).length;
            case 2: {
                AnimatedImageDrawable drawable = (AnimatedImageDrawable)this.data;
                // Counts width times height times the bytes per ARGB_8888 pixel, then doubles it.
                // For example, a 100 by 50 drawable at 4 bytes per pixel gives 40000.
                return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
            }
            default:
                // A File is counted as size 1.
                return 1;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch(kind) {
            case 0:
                return Bitmap.class;
            case 1:
                return byte[].class;
            case 2:
                return Drawable.class;
            default:
                // Reports the runtime class of the held file object rather than File.class itself.
                return ((File) this.data).getClass();
        }
    }

    @Override
    public final void recycle() {
        switch(kind) {
            // Bitmaps and byte arrays are left untouched; only the animated drawable is stopped
            // and has its callbacks cleared.
            case 0:
                return;
            case 1:
                return;
            case 2:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable)this.data;
                drawable.stop();
                drawable.clearAnimationCallbacks();
                return;
            default:
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return (Bitmap) this.data;
            case 1:
                return (byte[]) this.data;
            case 2:
                return (AnimatedImageDrawable) this.data;
            default:
                return (File) this.data;
        }
    }

    public WrappedResource(byte[] bytes) {
        this.kind = 1;
        Preconditions.checkNotNull(bytes, "Argument must not be null");
        this.data = bytes;
    }

    public WrappedResource(File file) {
        this.kind = 3;
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.data = file;
    }

}
