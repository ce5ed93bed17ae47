package app.collect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.Closeable;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamsTest {
    @Test
    public void aFailureWhileClosingIsKeptBehindTheFirstFailure() throws Exception {
        IOException closing = new IOException("close");
        Closeable closeable = () -> {
            throw closing;
        };
        IllegalStateException first = new IllegalStateException("copy");
        Streams.closeWithSuppressed(closeable, first);
        assertArrayEquals(new Throwable[]{closing}, first.getSuppressed());
        assertSame(closing, assertThrows(IOException.class, () -> Streams.closeWithSuppressed(closeable, null)));
    }
}
