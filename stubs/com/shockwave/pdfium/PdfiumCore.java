/*
 * Unlike pdfium, the PDFBox document is closed as soon as its page sizes are read, so no document
 * state is held; openPage returns the index itself rather than a native page pointer.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the PDF viewer's renderer (pdfium, whose native Android libraries cannot load on
 * this JVM), under the names the viewer calls. It opens the file with PDFBox and reports its real
 * page count and page sizes; pages are painted blank, and it reports no links or outline.
 */
public final class PdfiumCore {
    private final int densityDpi;

    public PdfiumCore(Context context) {
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return open(PDDocument.load(in, password == null ? "" : password));
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return open(PDDocument.load(data, password == null ? "" : password));
    }

    private static PdfDocument open(PDDocument document) throws IOException {
        try {
            List<float[]> sizes = new ArrayList<>();
            for (PDPage page : document.getPages()) {
                PDRectangle box = page.getMediaBox();
                boolean turned = page.getRotation() % 180 != 0;
                sizes.add(turned ? new float[]{box.getHeight(), box.getWidth()} : new float[]{box.getWidth(), box.getHeight()});
            }
            return new PdfDocument(sizes);
        } finally {
            document.close();
        }
    }

    public int getPageCount(PdfDocument document) {
        return document.pageSizesInPoints.size();
    }

    // In pixels at the screen's density, as 72 points make an inch.
    public Size getPageSize(PdfDocument document, int index) {
        float[] points = document.pageSizesInPoints.get(index);
        return new Size(Math.round(points[0] * densityDpi / 72f), Math.round(points[1] * densityDpi / 72f));
    }

    public long openPage(PdfDocument document, int index) {
        return index;
    }

    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int index, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnotations) {
        // Erases the whole bitmap to white, ignoring the page, offsets, draw size and annotations
        // flag.
        bitmap.eraseColor(Color.WHITE);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument document) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) {
        return Collections.emptyList();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument document, int index) {
        return Collections.emptyList();
    }

    // Page coordinates (points, from the bottom left) to the drawn page's pixels (from the top left).
    public RectF mapRectToDevice(PdfDocument document, int index, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        float[] points = document.pageSizesInPoints.get(index);
        float scaleX = sizeX / points[0];
        float scaleY = sizeY / points[1];
        // The rotate argument is ignored, unlike pdfium, which maps through the given rotation.
        return new RectF(startX + coords.left * scaleX, startY + (points[1] - coords.top) * scaleY,
                startX + coords.right * scaleX, startY + (points[1] - coords.bottom) * scaleY);
    }

    public void closeDocument(PdfDocument document) {
    }
}
