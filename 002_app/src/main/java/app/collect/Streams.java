/*
 * Stream and collection helpers: copy pumps one stream into another, closeWithSuppressed closes a
 * resource and attaches any close failure to an earlier throwable, and newHashMapCapacity sizes
 * hash collections so a given entry count fits under a 0.75 load factor.
 */
package app.collect;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import android.os.Build;

import reflect.SuppressedMethods;

public abstract class Streams {
    public static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8192-byte chunks until read returns a negative count; neither stream is closed
        // here, so the caller owns both.
        byte[] bytes = new byte[8192];
        int r = in.read(bytes);
        while (r >= 0) {
            out.write(bytes, 0, r);
            r = in.read(bytes);
        }
    }

    /**
     * Closes the closeable; a failure while closing is attached as suppressed to the given throwable, if any.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable th) throws IOException, IllegalAccessException, InvocationTargetException {
        if (closeable != null) {
            if (th == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable th2) {
                // Skipped when close rethrows th itself, since a throwable cannot suppress itself.
                if (th != th2) {
                    Integer num = Build.VERSION.SDK_INT;
                    // Below API 19 the reflected method is used; if that lookup found nothing, the
                    // close failure is dropped.
                    if (num != null && num.intValue() < 19) {
                        Method method = SuppressedMethods.addSuppressed;
                        if (method != null) {
                            method.invoke(th, new Object[]{th2});
                            return;
                        }
                        return;
                    }
                    th.addSuppressed(th2);
                }
            }
        }
    }

    public static final int newHashMapCapacity(int i) {
        if (i >= 0) {
            // Worked values: 2 gives 3, 12 gives 12 / 0.75 + 1 = 17, values from 2^30 up give
            // Integer.MAX_VALUE, and negatives come back unchanged.
            if (i < 3) {
                i++;
            } else if (i < 1073741824) {
                i = (int) ((i / 0.75f) + 1.0f);
            } else {
                i = Integer.MAX_VALUE;
            }
        }
        return i;
    }
}
