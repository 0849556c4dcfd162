/*
 * Two Robolectric checks: that the application's onCreate throws Z2.c once b() has been called on
 * the Z2.f instance, and that the image helpers and SdkInfo return what the assertions below spell
 * out.
 */
package com.mileria.a10thsubjectiveobjective;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Build;

import app.imagecodec.ByteBufferMediaDataSource;
import app.imagecodec.LongKeyFetcher;
import app.imagecodec.MultiTypeDecoder;
import app.sdk.SdkInfo;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void persistenceIsOnBeforeUseAndCannotBeSetAfterIt() {
        Z2.f database = Z2.f.a();
        assertTrue(database.b.i);
        database.b();
        // The running application must be a ModelPaper for this cast; Robolectric has already run
        // onCreate once, so this is the second call, and it is the one expected to throw.
        assertThrows(Z2.c.class, () -> ((ModelPaper) RuntimeEnvironment.getApplication()).onCreate());
    }

    @Test
    public void glideHelpersWorkAsGlideCallsThem() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        MultiTypeDecoder decoder = new MultiTypeDecoder(0);
        assertTrue(decoder.handles(bitmap, new Options()));
        Resource resource = decoder.decode(bitmap, 10, 20, new Options());
        assertSame(bitmap, resource.get());
        // ARGB_8888 uses 4 bytes per pixel, so a 10 by 20 bitmap is 800 bytes.
        assertEquals(10 * 20 * 4, resource.getSize());
        assertEquals(Bitmap.class, resource.getResourceClass());

        ByteBufferMediaDataSource source = new ByteBufferMediaDataSource(ByteBuffer.wrap(new byte[]{1, 2, 3, 4, 5}));
        byte[] target = new byte[4];
        // Reading 3 bytes from position 3 of a 5-byte buffer finds only 4 and 5, stored from
        // offset 1, so 2 is returned and both ends of target stay 0.
        assertEquals(2, source.readAt(3, target, 1, 3));
        assertArrayEquals(new byte[]{0, 4, 5, 0}, target);
        // Position 5 is the buffer's end, where -1 is expected.
        assertEquals(-1, source.readAt(5, target, 0, 1));
        assertEquals(5, source.getSize());

        LongKeyFetcher fetcher = new LongKeyFetcher();
        MessageDigest one = MessageDigest.getInstance("SHA-256");
        MessageDigest two = MessageDigest.getInstance("SHA-256");
        fetcher.update("key".getBytes(), 1L, one);
        fetcher.update("key".getBytes(), 2L, two);
        // The same key with a different long must give a different digest.
        assertFalse(Arrays.equals(one.digest(), two.digest()));

        assertEquals(Build.VERSION.SDK_INT, SdkInfo.INSTANCE.getSdkVersion());
        // Together with the line above, this pins the level Robolectric runs at to 35.
        assertEquals(35, SdkInfo.INSTANCE.getSdkVersion());
    }
}
