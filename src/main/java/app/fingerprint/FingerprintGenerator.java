/*
 * Provides a SHA-1 helper that turns a string into 40 lowercase hex characters, together with the
 * context and key-value store it is built with. The hex alphabet is built once in the static
 * initializer and is shared by every hashing call.
 */
package app.fingerprint;

import android.content.Context;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintGenerator {
    public static final String TAG = FingerprintGenerator.class.getSimpleName();
    /**
     * Indexed by a 4-bit value from 0 to 15, so each lookup gives exactly one hex character.
     */
    public static final char[] HEX_DIGITS;

    public final Context context;
    public final KeyValueStore store;
    public final Function1 listener;

    static {
        // The digits are in ascending order, so a value v maps to its own hex character, for
        // example 10 to 'a'.
        String chars = "0123456789abcdef";
        char[] digits = chars.toCharArray();
        Intrinsics.checkNotNullExpressionValue(digits, "this as java.lang.String).toCharArray()");
        HEX_DIGITS = digits;
    }

    public FingerprintGenerator(Context context, KeyValueStore store) {
        this.context = context;
        this.store = store;
        this.listener = null;
    }

    /** Returns the lowercase hex SHA-1 of the string's ISO-8859-1 bytes. */
    public static String sha1Hex(String str) throws NoSuchAlgorithmException {
        // A new MessageDigest is taken on each call, so concurrent callers never share digest
        // state.
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        Charset charset = Charset.forName("iso-8859-1");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
        // ISO-8859-1 encodes only characters up to U+00FF, one byte each; the encoder substitutes
        // any character outside that range before hashing.
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        md.update(bytes, 0, bytes.length);
        byte[] sha1hash = md.digest();
        Intrinsics.checkNotNullExpressionValue(sha1hash, "sha1hash");
        StringBuilder sb = new StringBuilder();
        for (byte b : sha1hash) {
            // The high nibble is written before the low one; for the byte 0xAB (-85), (b & 0xFF)
            // >>> 4 gives 10 ('a') and b & 0xF gives 11 ('b'), so it becomes "ab". The mask keeps
            // the sign extension of negative bytes out of the shift.
            sb.append(HEX_DIGITS[(b & 0xFF) >>> 4]);
            sb.append(HEX_DIGITS[b & 0xF]);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "result.toString()");
        return sb2;
    }

}
