/*
 * Forwards every read to the Reader it wraps, so a subclass can override read and still reach the
 * source through the protected field.
 */
package com.zenvinia.bucket.animation.io;

import java.io.IOException;

/**
 * A Reader that passes every read on to the wrapped Reader.
 */
public class FilterReader implements Reader {
    protected Reader reader;

    public FilterReader(Reader in) {
        this.reader = in;
    }

    @Override
    public int read(byte[] buffer, int start, int byteCount) throws IOException {
        return reader.read(buffer, start, byteCount);
    }
}
