/*
 * Routes the legacy single-file openFileChooser callback into one onShowFileChooser method that
 * takes an array callback and FileChooserParamsCompat, so subclasses handle file choosing in one
 * place.
 */
package sos.extra.webview.compat;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.core.util.Preconditions;

public class WebChromeClientCompat extends WebChromeClient {

    @Override
    @Deprecated
    public final void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
        // When the subclass does not handle the request, the callback is answered with null at
        // once.
        if (!onShowFileChooser(toArray(filePathCallback), FileChooserParamsCompat.Compat.create(acceptType, capture))) {
            filePathCallback.onReceiveValue(null);
        }
    }

    /**
     * Adapts filePathCallback to an instance of ValueCallback<Uri[]>.
     */
    @SuppressLint("RestrictedApi")
    private static ValueCallback<Uri[]> toArray(final ValueCallback<Uri> filePathCallback) {
        return new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                if (value == null) {
                    filePathCallback.onReceiveValue(null);
                } else {
                    // The legacy callback holds one Uri, so exactly one is required; an empty or
                    // longer array throws IllegalArgumentException.
                    Preconditions.checkArgumentInRange(value.length, 1, 1, "value.length");
                    filePathCallback.onReceiveValue(value[0]);
                }
            }
        };
    }

    /**
     * Return true only if filePathCallback will be answered later.
     */
    @Deprecated
    public boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, FileChooserParamsCompat fileChooserParams) {
        return false;
    }

}
