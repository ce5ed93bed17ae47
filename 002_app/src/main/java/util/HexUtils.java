package util;

/** Hexadecimal digits, for certificate digests. */
public abstract class HexUtils {
    /** Lower-case digits, indexed by their value. */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /** The value of one hex digit, either case; any other character throws IllegalArgumentException. */
    public static int decodeDigit(char digit) {
        int value = Character.digit(digit, 16);
        if (value < 0) {
            throw new IllegalArgumentException("Unexpected hex digit: " + digit);
        }
        return value;
    }
}
