/*
 * Subclasses the androidx WebViewClientCompat unchanged, adding only a public no-argument
 * constructor.
 */
package sos.extra.webview.compat;

public class WebViewClientCompat extends androidx.webkit.WebViewClientCompat {

    public WebViewClientCompat() {
    }

}
