/*
 * Writes a RIFF-style sequence with LittleEndianOutputStream and reads it back with
 * LittleEndianInputStream, checking byte order, truncation and FourCC matching.
 */
package com.zenvinia.bucket.webp.io;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LittleEndianTest {
  @Test public void roundTripsLittleEndianValues() throws Exception {
    LittleEndianOutputStream out = new LittleEndianOutputStream();
    out.writeFourCC("RIFF");
    out.writeInt(0x80000001);
    // Only the low 16 bits survive, so 0x11234 is read back as 0x1234.
    out.writeShort(0x11234);
    out.writeInt24(0x010001);
    // 0x1000000 needs 25 bits, one more than three bytes hold, yet readInt24PlusOne returns it.
    out.writeInt24MinusOne(0x1000000);
    out.writeFourCC("VP8");
    out.writeFourCC("WEBP");
    byte[] bytes = out.toByteArray();
    assertArrayEquals(new byte[] {'R', 'I', 'F', 'F', 1, 0, 0, (byte) 0x80, 0x34, 0x12, 1, 0, 1}, java.util.Arrays.copyOf(bytes, 13));
    assertEquals(24, bytes.length);

    ByteArrayInputStream src = new ByteArrayInputStream(bytes);
    LittleEndianInputStream in = new LittleEndianInputStream(src::read);
    // A failed check does not consume input: RIFF still matches at the start afterwards.
    assertFalse(in.checkFourCC("RIF"));
    assertTrue(in.checkFourCC("RIFF"));
    assertEquals(0x80000001, in.readInt());
    assertEquals(0x1234, in.readUnsignedShort());
    assertEquals(0x010001, in.readUnsignedInt24());
    assertEquals(0x1000000, in.readInt24PlusOne());
    assertEquals(0, in.readRawInt());
    assertFalse(in.checkFourCC("WEBQ"));
  }
}
