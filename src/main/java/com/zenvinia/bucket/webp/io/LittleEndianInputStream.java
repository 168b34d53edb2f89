/*
 * Reads little-endian 16-bit, 24-bit and 32-bit integers and four-character tags from a wrapped
 * Reader. Every read fills a per-thread 4-byte scratch buffer and then assembles the value, lowest
 * byte first.
 */
package com.zenvinia.bucket.webp.io;

import android.text.TextUtils;

import com.zenvinia.bucket.animation.io.FilterReader;
import com.zenvinia.bucket.animation.io.Reader;

import java.io.IOException;

public class LittleEndianInputStream extends FilterReader {
  /**
   * A ThreadLocal gives each thread its own buffer, and each read overwrites it.
   */
  private static ThreadLocal<byte[]> BUFFER = new ThreadLocal<>();
  
  // Per-thread 4-byte buffer shared by the read methods
  protected static byte[] getScratchBuffer() {
    byte[] buf = BUFFER.get();
    if (buf == null) {
      buf = new byte[4];
      BUFFER.set(buf);
    } 
    return buf;
  }
  
  public LittleEndianInputStream(Reader reader) {
    super(reader);
  }
  
  public int readUnsignedShort() throws IOException {
    byte[] buf = getScratchBuffer();
    read(buf, 0, 2);
    // E.g. bytes 0x34 0x12 give 0x1234.
    return (buf[0] & 0xFF) | (buf[1] & 0xFF) << 8;
  }
  
  public int readUnsignedInt24() throws IOException {
    byte[] buf = getScratchBuffer();
    read(buf, 0, 3);
    return (buf[0] & 0xFF) | (buf[1] & 0xFF) << 8 | (buf[2] & 0xFF) << 16;
  }
  
  public int readInt() throws IOException {
    byte[] buf = getScratchBuffer();
    read(buf, 0, 4);
    // The fourth byte lands in the sign bit, so values from 0x80000000 up come back negative.
    return (buf[0] & 0xFF) | (buf[1] & 0xFF) << 8 | (buf[2] & 0xFF) << 16 | (buf[3] & 0xFF) << 24;
  }
  
  public int readRawInt() throws IOException {
    byte[] buf = getScratchBuffer();
    read(buf, 0, 4);
    return (buf[0] & 0xFF) | (buf[1] & 0xFF) << 8 | (buf[2] & 0xFF) << 16 | (buf[3] & 0xFF) << 24;
  }
  
  public int readInt24PlusOne() throws IOException {
    // A stored 0 reads as 1, so the result ranges from 1 to 0x1000000.
    return readUnsignedInt24() + 1;
  }
  
  // Reads four bytes and compares them, lowest byte first, with the four characters of the tag
  public boolean checkFourCC(String fourCC) throws IOException {
    // A null, empty or non-four-character tag returns false without consuming any input.
    if (!TextUtils.isEmpty(fourCC) && fourCC.length() == 4) {
      int raw = readRawInt();
      for (int j = 0;; j++) {
        if (j >= 4)
          return true; 
        // E.g. for "RIFF" the byte at j=0 is compared with 'R' and the byte at j=3 with the last
        // 'F'.
        if ((raw >> j * 8 & 0xFF) != fourCC.charAt(j))
          break; 
      } 
    } 
    return false;
  }
}
