/*
 * Defines no equals or hashCode, unlike pdfium's Size.
 */
package com.shockwave.pdfium.util;

/** Part of the PDF renderer stand-in (see PdfiumCore): a page size in pixels. */
public final class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
