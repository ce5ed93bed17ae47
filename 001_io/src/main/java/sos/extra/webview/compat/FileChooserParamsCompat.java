package sos.extra.webview.compat;

/**
 * What a page's file input asks of the file chooser, on every API level: the old
 * openFileChooser callback gives only the accepted type and the capture hint.
 */
public abstract class FileChooserParamsCompat {

    /**
     * The accepted MIME types or extensions; empty when any file will do.
     */
    public abstract String[] getAcceptTypes();

    /**
     * Whether the page asks for a fresh capture (camera, microphone) rather than a stored file.
     */
    public abstract boolean isCaptureEnabled();

    public static final class Compat extends FileChooserParamsCompat {

        private final String[] acceptTypes;

        private final boolean captureEnabled;

        private Compat(String[] acceptTypes, boolean captureEnabled) {
            this.acceptTypes = acceptTypes;
            this.captureEnabled = captureEnabled;
        }

        /**
         * From openFileChooser's arguments: a comma-separated accept attribute and the capture
         * attribute, which asks for capture when present at all.
         */
        public static FileChooserParamsCompat create(String acceptType, String capture) {
            String[] types = (acceptType == null || acceptType.trim().isEmpty())
                    ? new String[0] : acceptType.split("\\s*,\\s*");
            return new Compat(types, capture != null && !capture.isEmpty());
        }

        @Override
        public String[] getAcceptTypes() {
            return acceptTypes.clone();
        }

        @Override
        public boolean isCaptureEnabled() {
            return captureEnabled;
        }
    }
}
