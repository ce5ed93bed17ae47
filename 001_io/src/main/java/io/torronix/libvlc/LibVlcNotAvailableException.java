/*
 * Checked exception raised when an external player package cannot be loaded or verified; only this
 * package can construct it.
 */
package io.torronix.libvlc;

public final class LibVlcNotAvailableException extends Exception
{
    LibVlcNotAvailableException(final String message, final Throwable cause)
    {
        super(message, cause);
    }

    @Override
    public String getMessage()
    {
        return super.getMessage();
    }
}
