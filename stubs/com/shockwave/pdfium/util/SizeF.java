/*
 * Has no toSize, equals or hashCode, unlike pdfium's SizeF.
 */
package com.shockwave.pdfium.util;

/** Part of the PDF renderer stand-in (see PdfiumCore): a scaled page size. */
public final class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
