/*
 * Meta and Bookmark carry no data, unlike pdfium's, which hold the title, author and outline
 * entries.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;

import java.util.List;

/**
 * Part of the PDF renderer stand-in (see PdfiumCore): an opened document, kept as the size of each
 * page in points.
 */
public final class PdfDocument {
    final List<float[]> pageSizesInPoints;

    PdfDocument(List<float[]> pageSizesInPoints) {
        this.pageSizesInPoints = pageSizesInPoints;
    }

    /** The document's metadata; the viewer only hands it on. */
    public static final class Meta {
    }

    /** An outline entry; the viewer only hands these on. */
    public static final class Bookmark {
    }

    /** A link on a page. */
    public static final class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
