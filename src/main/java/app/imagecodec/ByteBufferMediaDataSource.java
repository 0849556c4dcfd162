/*
 * Lets Android's media framework read an in-memory ByteBuffer as a MediaDataSource. It serves
 * random-access reads by moving the buffer's position, and it reports the buffer's limit as the
 * size.
 */
package app.imagecodec;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;


    }

    public final void close() {
    }

    /**
     * Returns -1 at or past the limit; otherwise it copies min(size, bytes left) and leaves the
     * position after them. For example, with limit 100, position 90 and size 32, it copies 10
     * bytes.
     */
    public final int readAt(long position, byte[] target, int offset, int size) {
        ByteBuffer source = this.buffer;
        int result;
        if (position >= (long)source.limit()) {
            result = -1;
        } else {
            Buffer rewound = (Buffer) this.buffer;
            rewound.position((int)position);
            int count = Math.min(size, this.buffer.remaining());
            this.buffer.get(target, offset, count);
            result = count;
        }

        return result;
    }

    public final long getSize() {
        return (long)this.buffer.limit();
    }
}
