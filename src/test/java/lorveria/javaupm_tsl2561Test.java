/*
 * Checks that the constants exposed by javaupm_tsl2561 carry the datasheet values and that the
 * version matches a build property, then runs the example in a child JVM and expects it to fail on
 * loading the native library.
 */
package lorveria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static lorveria.javaupm_tsl2561.*;

import java.nio.file.Path;
import org.junit.Test;

public class javaupm_tsl2561Test {

  @Test
  public void constantsAndVersionComeFromTheNativeLibrary() {
    // Entries line up one to one with read below, 44 in all, ending with K, B and M for eight
    // ratio ranges.
    int[] datasheet = {
      0x29, 0x00, 0x01, 0x02, 0x00, 0x10, 0x03, 0x00, 0x80, 0x81, 0x86, 0x8C, 0x8D, 0x8E, 0x8F,
      14, 9, 10, 0x7517, 0x0FE7,
      0x0043, 0x0204, 0x01ad, 0x0085, 0x0228, 0x02c1, 0x00c8, 0x0253, 0x0363, 0x010a, 0x0282, 0x03df,
      0x014d, 0x0177, 0x01dd, 0x019a, 0x0101, 0x0127, 0x029a, 0x0037, 0x002b, 0x029a, 0x0000, 0x0000};
    int[] read = {
      TSL2561_Address, INTEGRATION_TIME0_13MS, INTEGRATION_TIME1_101MS, INTEGRATION_TIME2_402MS,
      GAIN_0X, GAIN_16X, CONTROL_POWERON, CONTROL_POWEROFF, REGISTER_Control, REGISTER_Timing,
      REGISTER_Interrupt, REGISTER_Channal0L, REGISTER_Channal0H, REGISTER_Channal1L,
      REGISTER_Channal1H, LUX_SCALE, LUX_RATIOSCALE, LUX_CHSCALE, LUX_CHSCALE_TINT0,
      LUX_CHSCALE_TINT1, LUX_K1C, LUX_B1C, LUX_M1C, LUX_K2C, LUX_B2C, LUX_M2C, LUX_K3C, LUX_B3C,
      LUX_M3C, LUX_K4C, LUX_B4C, LUX_M4C, LUX_K5C, LUX_B5C, LUX_M5C, LUX_K6C, LUX_B6C, LUX_M6C,
      LUX_K7C, LUX_B7C, LUX_M7C, LUX_K8C, LUX_B8C, LUX_M8C};
    assertArrayEquals(datasheet, read);
    // With tsl2561.version unset the expected value is null.
    assertEquals(System.getProperty("tsl2561.version"), getVersion());
  }

  @Test
  public void withoutTheNativeLibraryACallerIsToldAndExits1() throws Exception {
    // The source launcher compiles the example against target/classes only.
    Process example = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", "target/classes", "examples/TSL2561Example.java").start();
    // Stderr is drained before waitFor so a full pipe cannot stall the child.
    String printed = new String(example.getErrorStream().readAllBytes());
    assertEquals(1, example.waitFor());
    assertTrue(printed, printed.startsWith("Native code library (javaupm_tsl2561) failed to load."));
  }
}
