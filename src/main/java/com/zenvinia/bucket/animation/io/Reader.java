package com.zenvinia.bucket.animation.io;

import java.io.IOException;

/**
 * A source of bytes for the animation decoders.
 */
public interface Reader {
    /**
     * Reads up to byteCount bytes into buffer at start; returns the number read, or -1 at the end.
     */
    int read(byte[] buffer, int start, int byteCount) throws IOException;
}
