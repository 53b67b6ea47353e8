/*
 * Produces random strings of a fixed length, each character picked uniformly from the given symbol
 * array by a SecureRandom.
 */
package uk.brinerix.template.models.custom;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Random strings of a fixed length drawn from the given symbols.
 */
public class RandomString {

    private final Random random = new SecureRandom();
    private final char[] symbols;
    /**
     * One buffer is reused by every call, so concurrent calls on one instance can overwrite each
     * other's characters.
     */
    private final char[] buf;

    public RandomString(char[] symbols, int length) {
        // A length below 1 is rejected. The symbol array itself is not checked here.
        if (length < 1) {
            throw new IllegalArgumentException("length < 1: " + length);
        }
        this.symbols = symbols;
        this.buf = new char[length];
    }

    public String nextString() {
        for (int idx = 0; idx < buf.length; ++idx) {
            buf[idx] = symbols[random.nextInt(symbols.length)];
        }
        return new String(buf);
    }
}
