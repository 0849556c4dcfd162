/*
 * getResourceClass reports the drawable's runtime class, such as BitmapDrawable, not plain
 * Drawable.
 */
package drawables;

import android.graphics.drawable.Drawable;

/**
 * A concrete Glide drawable resource (Glide keeps its own one private): hands on to Glide's
 * DrawableResource. The drawable is not owned, so recycling leaves it alone.
 */
public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    /** The second argument is a variant the compiled callers pass (always 0); it changes nothing. */
    public DrawableResource(Drawable drawable, int variant) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // four bytes a pixel, and never less than one
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
