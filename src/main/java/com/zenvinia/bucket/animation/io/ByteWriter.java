/*
 * Appends bytes to an array that grows on demand, and toByteArray returns only the first position
 * bytes.
 */
package com.zenvinia.bucket.animation.io;

import java.util.Arrays;

/**
 * A growing byte buffer written at its current position.
 */
public class ByteWriter {
    protected byte[] buffer = new byte[16];
    protected int position;

    public void putByte(byte b) {
        ensure(position + 1);
        buffer[position++] = b;
    }

    /** Moves the position forward, leaving zero bytes behind. */
    public void skip(int length) {
        // Nothing is ever written past position, and Arrays.copyOf pads with zeros, so every
        // skipped byte reads as zero.
        ensure(position + length);
        position += length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buffer, position);
    }

    private void ensure(int size) {
        if (size > buffer.length) {
            // Grows to at least double the size, so appending stays cheap: at length 16, putByte
            // at position 16 asks for 17 and gets 32, while skip(100) from position 0 asks for 100
            // and gets max(100, 32) = 100.
            buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
        }
    }
}
