/*
 * Drives the TSL2561 wrapper against a register file that each test rewrites first and then reads
 * back. counts zeroes every register except the two channel readings, settings returns the stored
 * configuration, and lux reads once then deletes the sensor so nothing stays open.
 */
package lorveria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

/** Runs on the device stand-in: TSL2561_BUS names its register file. */
public class TSL2561Test {
  /**
   * Path.of throws if TSL2561_BUS is unset.
   */
  private static final Path BUS = Path.of(System.getenv("TSL2561_BUS"));

  private static void counts(int ch0, int ch1) throws IOException {
    // Sixteen bytes span registers 0x0 to 0xF; little-endian order puts each channel's low byte at
    // 0xC or 0xE and its high byte next.
    ByteBuffer registers = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
    Files.write(BUS, registers.putShort(0xC, (short) ch0).putShort(0xE, (short) ch1).array());
  }

  /** Control, Timing and Interrupt, as the sensor holds them. */
  private static byte[] settings() throws IOException {
    byte[] registers = Files.readAllBytes(BUS);
    return new byte[] {registers[0x0], registers[0x1], registers[0x6]};
  }

  private static int lux(TSL2561 sensor) {
    int lux = sensor.getLux();
    sensor.delete();
    return lux;
  }

  @Test
  public void opensWithTheDefaultsAndWithAllArguments() throws IOException {
    counts(0, 0);
    TSL2561 sensor = new TSL2561();
    assertArrayEquals(new byte[] {0x03, 0x02, 0x00}, settings());
    sensor.delete();
    sensor = new TSL2561(0x29, (short) 0, (short) 0x10, (short) 5);
    assertArrayEquals(new byte[] {0x03, 0x10, 0x05}, settings());
    sensor.delete();
  }

  @Test
  public void luxFollowsTheDatasheetCalculation() throws IOException {
    // Default 402 ms at gain 0X scales counts by 16 to 16000 and 3200, giving ratio 102, which
    // falls in the K2C range, so (16000*552 - 3200*705 + 8192) >> 14 = 401.
    counts(1000, 200);
    assertEquals(401, lux(new TSL2561()));
    assertEquals(734, lux(new TSL2561(0x29, (short) 0, (short) 0x10)));
    assertEquals(1596, lux(new TSL2561(0x29, (short) 1)));
    counts(0, 0);
    assertEquals(0, lux(new TSL2561()));
    // Channel 1 above channel 0 gives ratio 1024, past K8C, where B8C and M8C are zero.
    counts(100, 200);
    assertEquals(0, lux(new TSL2561()));
    counts(1000, 1295); // K7 leaves channel0 * B below channel1 * M
    assertEquals(0, lux(new TSL2561()));
  }

  @Test
  public void anAddressWhereNothingAnswersThrowsAndLeavesNothingOpen() throws IOException {
    counts(0, 0);
    int open = new File("/proc/self/fd").list().length;
    try {
      new TSL2561(0x39);
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("0x39"));
    }
    assertEquals(open, new File("/proc/self/fd").list().length);
  }

  @Test
  public void deletePowersOffAndASecondDeleteDoesNothing() throws IOException {
    counts(0, 0);
    TSL2561 sensor = new TSL2561();
    sensor.delete();
    assertEquals(0x00, settings()[0]);
    // Restoring power-on behind the sensor's back shows the second delete writes nothing.
    byte[] registers = Files.readAllBytes(BUS);
    registers[0x0] = 0x03;
    Files.write(BUS, registers);
    sensor.delete();
    assertEquals(0x03, settings()[0]);
  }
}
