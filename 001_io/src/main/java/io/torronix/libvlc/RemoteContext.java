/*
 * Wraps another package's context but ties two lookups to the caller. getApplicationContext falls
 * back to this wrapper when the base returns null. getDir serves the name lib from the local
 * context; every other name goes to the wrapped context.
 */
package io.torronix.libvlc;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

final class RemoteContext extends ContextWrapper {

    private final Context localContext;

    RemoteContext(final Context base, final Context localContext) {
        super(base);

        this.localContext = localContext;
    }

    @Override
    public Context getApplicationContext() {
        return (Context) ObjectsBackport.requireNonNullElse(super.getApplicationContext(), this);
    }

    @Override
    public File getDir(final String name, final int mode) {
        switch (name) {
            case "lib": {
                return this.localContext.getDir(name, mode);
            }
            default: {
                return super.getDir(name, mode);
            }
        }
    }

}
