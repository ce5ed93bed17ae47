package axml;

/** A binary manifest that cannot be read. */
public class ManifestException extends Exception {
    public ManifestException(String message) {
        super(message);
    }
}
