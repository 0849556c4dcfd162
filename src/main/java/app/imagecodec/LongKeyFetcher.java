/*
 * Feeds a Long option value into a Glide cache-key digest by writing it into a byte buffer. The
 * same buffer, with its position reset to zero, is handed back as the rewinder's data.
 */
package app.imagecodec;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

public final class LongKeyFetcher implements CacheKeyUpdater, DataRewinder {
    public final ByteBuffer buffer;

    public LongKeyFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long key = (Long) value;
        messageDigest.update(keyBytes);
        // The buffer is shared across calls, so it is written and hashed under its lock. Resetting
        // the position first makes putLong write at offset 0 of the backing array that array()
        // hashes.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            long keyValue = key.longValue();
            messageDigest.update(this.buffer.putLong(keyValue).array());
        }
    }

    @Override
    public void cleanup() {}

    @Override
    public Object rewindAndGet() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    public LongKeyFetcher() {
        this.buffer = ByteBuffer.allocate(8);
    }
}
