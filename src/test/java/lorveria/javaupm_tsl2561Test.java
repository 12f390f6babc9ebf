package lorveria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class javaupm_tsl2561Test {

  @Test
  public void constantsAndVersionComeFromTheNativeLibrary() {
    int[] datasheet = {
      0x29, 0x00, 0x01, 0x02, 0x00, 0x10, 0x03, 0x00, 0x80, 0x81, 0x86, 0x8C, 0x8D, 0x8E, 0x8F,
      14, 9, 10, 0x7517, 0x0FE7,
      0x0043, 0x0204, 0x01ad, 0x0085, 0x0228, 0x02c1, 0x00c8, 0x0253, 0x0363, 0x010a, 0x0282, 0x03df,
      0x014d, 0x0177, 0x01dd, 0x019a, 0x0101, 0x0127, 0x029a, 0x0037, 0x002b, 0x029a, 0x0000, 0x0000};
    int[] read = {
      javaupm_tsl2561.TSL2561_Address, javaupm_tsl2561.INTEGRATION_TIME0_13MS,
      javaupm_tsl2561.INTEGRATION_TIME1_101MS, javaupm_tsl2561.INTEGRATION_TIME2_402MS,
      javaupm_tsl2561.GAIN_0X, javaupm_tsl2561.GAIN_16X,
      javaupm_tsl2561.CONTROL_POWERON, javaupm_tsl2561.CONTROL_POWEROFF,
      javaupm_tsl2561.REGISTER_Control, javaupm_tsl2561.REGISTER_Timing, javaupm_tsl2561.REGISTER_Interrupt,
      javaupm_tsl2561.REGISTER_Channal0L, javaupm_tsl2561.REGISTER_Channal0H,
      javaupm_tsl2561.REGISTER_Channal1L, javaupm_tsl2561.REGISTER_Channal1H,
      javaupm_tsl2561.LUX_SCALE, javaupm_tsl2561.LUX_RATIOSCALE, javaupm_tsl2561.LUX_CHSCALE,
      javaupm_tsl2561.LUX_CHSCALE_TINT0, javaupm_tsl2561.LUX_CHSCALE_TINT1,
      javaupm_tsl2561.LUX_K1C, javaupm_tsl2561.LUX_B1C, javaupm_tsl2561.LUX_M1C,
      javaupm_tsl2561.LUX_K2C, javaupm_tsl2561.LUX_B2C, javaupm_tsl2561.LUX_M2C,
      javaupm_tsl2561.LUX_K3C, javaupm_tsl2561.LUX_B3C, javaupm_tsl2561.LUX_M3C,
      javaupm_tsl2561.LUX_K4C, javaupm_tsl2561.LUX_B4C, javaupm_tsl2561.LUX_M4C,
      javaupm_tsl2561.LUX_K5C, javaupm_tsl2561.LUX_B5C, javaupm_tsl2561.LUX_M5C,
      javaupm_tsl2561.LUX_K6C, javaupm_tsl2561.LUX_B6C, javaupm_tsl2561.LUX_M6C,
      javaupm_tsl2561.LUX_K7C, javaupm_tsl2561.LUX_B7C, javaupm_tsl2561.LUX_M7C,
      javaupm_tsl2561.LUX_K8C, javaupm_tsl2561.LUX_B8C, javaupm_tsl2561.LUX_M8C};
    assertArrayEquals(datasheet, read);
    assertEquals(System.getProperty("tsl2561.version"), javaupm_tsl2561.getVersion());
  }
}
