/*
 * Publishes sensor constants whose values are read from the native library rather than written in
 * Java. Each field calls its native getter when this interface is initialized. That first
 * initializes the native-method class and loads the library, and if the load fails the process
 * exits. Because the initializers are method calls, these fields are not compile-time constants
 * and are not inlined into other classes.
 */
package lorveria;

public interface javaupm_tsl2561Constants {
  /**
   * Each value is read once, at interface initialization, and kept for the rest of the run.
   */
  public final static int TSL2561_Address = javaupm_tsl2561JNI.TSL2561_Address_get();
  /**
   * Stored as int, while the TSL2561 constructors take timing and gain as short, so passing one of
   * these there needs a narrowing cast.
   */
  public final static int INTEGRATION_TIME0_13MS = javaupm_tsl2561JNI.INTEGRATION_TIME0_13MS_get();
  public final static int INTEGRATION_TIME1_101MS = javaupm_tsl2561JNI.INTEGRATION_TIME1_101MS_get();
  public final static int INTEGRATION_TIME2_402MS = javaupm_tsl2561JNI.INTEGRATION_TIME2_402MS_get();
  public final static int GAIN_0X = javaupm_tsl2561JNI.GAIN_0X_get();
  public final static int GAIN_16X = javaupm_tsl2561JNI.GAIN_16X_get();
  public final static int CONTROL_POWERON = javaupm_tsl2561JNI.CONTROL_POWERON_get();
  public final static int CONTROL_POWEROFF = javaupm_tsl2561JNI.CONTROL_POWEROFF_get();
  /**
   * The Channal spelling belongs to both the field names and their native getters, so renaming
   * must change both together.
   */
  public final static int REGISTER_Control = javaupm_tsl2561JNI.REGISTER_Control_get();
  public final static int REGISTER_Timing = javaupm_tsl2561JNI.REGISTER_Timing_get();
  public final static int REGISTER_Interrupt = javaupm_tsl2561JNI.REGISTER_Interrupt_get();
  public final static int REGISTER_Channal0L = javaupm_tsl2561JNI.REGISTER_Channal0L_get();
  public final static int REGISTER_Channal0H = javaupm_tsl2561JNI.REGISTER_Channal0H_get();
  public final static int REGISTER_Channal1L = javaupm_tsl2561JNI.REGISTER_Channal1L_get();
  public final static int REGISTER_Channal1H = javaupm_tsl2561JNI.REGISTER_Channal1H_get();
  /**
   * The K, B and M groups run from 1 to 8, with one native getter per field.
   */
  public final static int LUX_SCALE = javaupm_tsl2561JNI.LUX_SCALE_get();
  public final static int LUX_RATIOSCALE = javaupm_tsl2561JNI.LUX_RATIOSCALE_get();
  public final static int LUX_CHSCALE = javaupm_tsl2561JNI.LUX_CHSCALE_get();
  public final static int LUX_CHSCALE_TINT0 = javaupm_tsl2561JNI.LUX_CHSCALE_TINT0_get();
  public final static int LUX_CHSCALE_TINT1 = javaupm_tsl2561JNI.LUX_CHSCALE_TINT1_get();
  public final static int LUX_K1C = javaupm_tsl2561JNI.LUX_K1C_get();
  public final static int LUX_B1C = javaupm_tsl2561JNI.LUX_B1C_get();
  public final static int LUX_M1C = javaupm_tsl2561JNI.LUX_M1C_get();
  public final static int LUX_K2C = javaupm_tsl2561JNI.LUX_K2C_get();
  public final static int LUX_B2C = javaupm_tsl2561JNI.LUX_B2C_get();
  public final static int LUX_M2C = javaupm_tsl2561JNI.LUX_M2C_get();
  public final static int LUX_K3C = javaupm_tsl2561JNI.LUX_K3C_get();
  public final static int LUX_B3C = javaupm_tsl2561JNI.LUX_B3C_get();
  public final static int LUX_M3C = javaupm_tsl2561JNI.LUX_M3C_get();
  public final static int LUX_K4C = javaupm_tsl2561JNI.LUX_K4C_get();
  public final static int LUX_B4C = javaupm_tsl2561JNI.LUX_B4C_get();
  public final static int LUX_M4C = javaupm_tsl2561JNI.LUX_M4C_get();
  public final static int LUX_K5C = javaupm_tsl2561JNI.LUX_K5C_get();
  public final static int LUX_B5C = javaupm_tsl2561JNI.LUX_B5C_get();
  public final static int LUX_M5C = javaupm_tsl2561JNI.LUX_M5C_get();
  public final static int LUX_K6C = javaupm_tsl2561JNI.LUX_K6C_get();
  public final static int LUX_B6C = javaupm_tsl2561JNI.LUX_B6C_get();
  public final static int LUX_M6C = javaupm_tsl2561JNI.LUX_M6C_get();
  public final static int LUX_K7C = javaupm_tsl2561JNI.LUX_K7C_get();
  public final static int LUX_B7C = javaupm_tsl2561JNI.LUX_B7C_get();
  public final static int LUX_M7C = javaupm_tsl2561JNI.LUX_M7C_get();
  public final static int LUX_K8C = javaupm_tsl2561JNI.LUX_K8C_get();
  public final static int LUX_B8C = javaupm_tsl2561JNI.LUX_B8C_get();
  public final static int LUX_M8C = javaupm_tsl2561JNI.LUX_M8C_get();
}
