/*
 * Declares an interface whose only member is a stateless holder of static helpers for streams,
 * resources, strings, modular arithmetic and boxed class lookup. The helpers share no state and do
 * not call each other, apart from modDifference using positiveMod and replaceOptional forwarding
 * to replace. Several take an int mask whose set bits replace an argument with a default, and null
 * arguments are rejected through Intrinsics before any work starts.
 */
package app.trust;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public interface UriTrust {
    final class CommonHelpers {
        /**
         * With a cause, a failure from close is added to cause as suppressed and is
         * not thrown. Without one, it propagates.
         */
        public static final void closeResource(Closeable closeable, Throwable cause) throws IOException {
            // A null closeable is ignored.
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable suppressed) {
                        kotlin.ExceptionsKt.addSuppressed(cause, suppressed);
                    }
                }
            }

        }
        /**
         * Mask bit 2 replaces bufferSize with 8192, whatever was passed. Reads until read returns
         * a negative count, writes exactly the bytes read, and returns the total as a long; for
         * example 20000 bytes with an 8192 buffer are read as 8192, 8192 and 3616 and 20000 is
         * returned. Neither stream is closed or flushed, and any IOException is rethrown unchecked
         * through sneakyThrow.
         */
        public static long copyStream(InputStream input, OutputStream output, int bufferSize, int mask) {
            try {
                if ((mask & 2) != 0) {
                    bufferSize = 8192;
                }
                if (input == null) {
                    Intrinsics.checkNotNullParameter(input, "$this$copyTo");
                    throw null;
                }
                if (output == null) {
                    Intrinsics.checkNotNullParameter(output, "out");
                    throw null;
                }

                long copied = 0L;
                byte[] buffer = new byte[bufferSize];

                while(true) {
                    int read = input.read(buffer);
                    if (read < 0) {
                        return copied;
                    }

                    output.write(buffer, 0, read);
                    copied += (long)read;
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);

            }
        }
        public static final boolean regionMatches(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
            if (text == null) {
                Intrinsics.checkNotNullParameter(text, "$this$regionMatches");
                throw null;
            }
            if (other == null) {
                Intrinsics.checkNotNullParameter(other, "other");
                throw null;
            }
            // Both forms of String.regionMatches return false for out-of-range offsets or lengths
            // instead of throwing.
            return !ignoreCase ? text.regionMatches(thisOffset, other, otherOffset, length) : text.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
        }


        /**
         * Java's % keeps the sign of the dividend, so a negative remainder is shifted up; for
         * example -7 with modulus 3 gives -1, returned as 2. A modulus of zero throws
         * ArithmeticException.
         */
        public static final int positiveMod(int value, int modulus) {
            int remainder = value % modulus;
            return remainder < 0 ? remainder + modulus : remainder;
        }

        /**
         * Both operands are reduced first, so the subtraction stays between -modulus and modulus
         * and cannot overflow; for example 2 and 5 with modulus 7 give 2 - 5 = -3, returned as 4.
         */
        public static final int modDifference(int value, int other, int modulus) {
            return positiveMod(positiveMod(value, modulus) - positiveMod(other, modulus), modulus);
        }

        /**
         * With ignoreCase, upper-case forms are compared first and lower-case forms second, since
         * some character pairs agree in only one of the two mappings; for example 'a' and 'A'
         * match on upper case.
         */
        public static final boolean charEqualsIgnoreCase(char first, char other, boolean ignoreCase) {
            if (first == other) {
                return true;
            } else if (!ignoreCase) {
                return false;
            } else {
                if (Character.toUpperCase(first) == Character.toUpperCase(other)) {
                    return true;
                }
                return Character.toLowerCase(first) == Character.toLowerCase(other);
            }
        }


        /**
         * The erased cast throws the given Throwable unchanged and undeclared; callers write throw
         * on the result only to satisfy the compiler.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
            throw (T) error;
        }

        /**
         * The KClass must be a ClassReference or the cast throws ClassCastException. Reference
         * types come back unchanged, while a primitive maps to its wrapper, so int gives
         * Integer.class.
         */
        public static final <T> Class<T> javaObjectType(kotlin.reflect.KClass<T> kClass) {
            if (kClass == null) {
                Intrinsics.checkNotNullParameter(kClass, "$this$javaObjectType");
                throw null;
            } else {
                Class type = ((kotlin.jvm.internal.ClassReference) kClass).getJClass();
                if (!type.isPrimitive()) {
                    return type;
                }
                // Map a primitive type to its boxed class.
                switch (type.getName()) {
                    case "double":
                        type = Double.class;
                        break;
                    case "int":
                        type = Integer.class;
                        break;
                    case "byte":
                        type = Byte.class;
                        break;
                    case "char":
                        type = Character.class;
                        break;
                    case "long":
                        type = Long.class;
                        break;
                    case "void":
                        type = Void.class;
                        break;
                    case "boolean":
                        type = Boolean.class;
                        break;
                    case "float":
                        type = Float.class;
                        break;
                    case "short":
                        type = Short.class;
                        break;
                    default:
                        break;
                }

                return type;
            }
        }

        /**
         * Mask bit 4 forces a case-sensitive replacement whatever ignoreCase was passed.
         */
        public static String replaceOptional(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
            return replace(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);

        }
        public static final String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
            if (text == null) {
                Intrinsics.checkNotNullParameter(text, "$this$replace");
                throw null;
            } else if (oldValue == null) {
                Intrinsics.checkNotNullParameter(oldValue, "oldValue");
                throw null;
            } else if (newValue == null) {
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                throw null;
            } else {
                String[] delimiters = new String[1];
                delimiters[0] = oldValue;
                List delimiterList = Arrays.asList(delimiters);
                Intrinsics.checkNotNullExpressionValue(delimiterList, "ArraysUtilJVM.asList(this)");
                // A limit of 0 means no limit, so n matches of oldValue give n + 1 parts; for
                // example "a-b-c" split on "-" yields a, b and c.
                Sequence<String> parts = StringsKt.splitToSequence(text, delimiters, ignoreCase, 0);
                String prefix = "";
                String postfix = "";
                StringBuilder result = new StringBuilder();
                result.append((CharSequence) prefix);
                int count = 0;

                // Join the parts between the matches with the new value.
                for (Iterator iterator = parts.iterator(); iterator.hasNext();) {
                    Object element = iterator.next();
                    ++count;
                    // The new value goes before every part except the first, so it is inserted
                    // once per match; continuing the example with "+" gives "a+b+c".
                    if (count > 1) {
                        result.append((CharSequence) newValue);
                    }
                    if (element == null || element instanceof CharSequence) {
                        result.append((CharSequence) element);
                    } else if (element instanceof Character) {
                        result.append(((Character) element).charValue());
                    } else {
                        result.append((CharSequence) String.valueOf(element));
                    }
                }

                result.append((CharSequence) postfix);
                String joined = result.toString();
                Intrinsics.checkNotNullExpressionValue(joined, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
                return joined;
            }
        }
    }
}
