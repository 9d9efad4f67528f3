package installations.registration;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Generates installation ids (FIDs) from random UUIDs.
 */
public final class FidGenerator {
    /**
     * 0b01110000 is ORed into byte 0 after masking, so every id starts with the bits 0111.
     */
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    /**
     * Returns a 22-character id in the URL-safe Base64 alphabet [A-Za-z0-9_-] whose first four
     * bits are 0111.
     */
    public static String generateFid() {
        // Generates 128-bit version 4 UUID.
        UUID uuid = UUID.randomUUID();

        // The Base64 of the 128-bit UUID (16 bytes) with the padding removed is 22 bytes.
        // The extra 17th byte keeps a copy of the original first byte.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] fidBytes = buffer.array();
        byte fidByte = fidBytes[0];
        // The copy in the 17th byte feeds the trailing bits of the 22nd character, so no character
        // depends on padding zeros.
        fidBytes[16] = fidByte;

        // Replace the first 4 random bits with the constant FID header of 0b0111.
        fidBytes[0] = (byte) (LOW_NIBBLE_MASK & fidByte | VERSION_BITS);

        // Encoding with NO_WRAP flag omits newlines; NO_PADDING removes trailing '='.
        String base64EncodedFid = new String(
                Base64.encode(fidBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                Charset.defaultCharset()); // Base64 output is ASCII, so the default Charset is fine

        // 22 characters cover the 16 UUID bytes plus the upper 4 bits of the saved first byte.
        return base64EncodedFid.substring(0, 22);
    }
}
