/*
 * Writes integers and four-character tags lowest byte first through ByteWriter.putByte, in the
 * same layouts LittleEndianInputStream reads.
 */
package com.zenvinia.bucket.webp.io;

import android.text.TextUtils;

import com.zenvinia.bucket.animation.io.ByteWriter;

public class LittleEndianOutputStream extends ByteWriter {
  public void writeShort(int value) {
    putByte((byte)(value & 0xFF));
    putByte((byte)(value >> 8 & 0xFF));
  }
  
  public void writeInt24(int value) {
    putByte((byte)(value & 0xFF));
    putByte((byte)(value >> 8 & 0xFF));
    putByte((byte)(value >> 16 & 0xFF));
  }
  
  public void writeInt(int value) {
    putByte((byte)(value & 0xFF));
    putByte((byte)(value >> 8 & 0xFF));
    putByte((byte)(value >> 16 & 0xFF));
    putByte((byte)(value >> 24 & 0xFF));
  }
  
  /**
   * Stores value minus one, e.g. 1 is written as 0, which readInt24PlusOne turns back into 1.
   */
  public void writeInt24MinusOne(int value) {
    writeInt24(value - 1);
  }
  
  public void writeFourCC(String fourCC) {
    if (!TextUtils.isEmpty(fourCC) && fourCC.length() == 4) {
      // Only the low 8 bits of each char are kept.
      putByte((byte)(fourCC.charAt(0) & 0xFF));
      putByte((byte)(fourCC.charAt(1) & 0xFF));
      putByte((byte)(fourCC.charAt(2) & 0xFF));
      putByte((byte)(fourCC.charAt(3) & 0xFF));
      return;
    } 
    // With a null, empty or wrong-length tag no byte is put, and skip(4) is called instead.
    skip(4);
  }
}
