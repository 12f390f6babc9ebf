/*
 * Declares the native entry points used by the other classes and loads the library that implements
 * them. Constant getters feed the constants interface. The new_ functions return a native address
 * that TSL2561 stores, delete_TSL2561 frees it, and TSL2561_getLux reads through it. Every call
 * needs the library, which is loaded in the static block when this class first initializes.
 */
package lorveria;

public class javaupm_tsl2561JNI {
  static {
    // Runs once, before any native method here can be called. On a link failure it prints the
    // error and ends the JVM with status 1, so callers never see the UnsatisfiedLinkError.
    try {
      System.loadLibrary("javaupm_tsl2561");
    }
    catch(UnsatisfiedLinkError e) {
      System.err.println("Native code library (javaupm_tsl2561) failed to load. \n" + e);
      System.exit(1);
    }
  }
  
  public final static native String getVersion();
  public final static native int TSL2561_Address_get();
  public final static native int INTEGRATION_TIME0_13MS_get();
  public final static native int INTEGRATION_TIME1_101MS_get();
  public final static native int INTEGRATION_TIME2_402MS_get();
  public final static native int GAIN_0X_get();
  public final static native int GAIN_16X_get();
  public final static native int CONTROL_POWERON_get();
  public final static native int CONTROL_POWEROFF_get();
  public final static native int REGISTER_Control_get();
  public final static native int REGISTER_Timing_get();
  public final static native int REGISTER_Interrupt_get();
  public final static native int REGISTER_Channal0L_get();
  public final static native int REGISTER_Channal0H_get();
  public final static native int REGISTER_Channal1L_get();
  public final static native int REGISTER_Channal1H_get();
  public final static native int LUX_SCALE_get();
  public final static native int LUX_RATIOSCALE_get();
  public final static native int LUX_CHSCALE_get();
  public final static native int LUX_CHSCALE_TINT0_get();
  public final static native int LUX_CHSCALE_TINT1_get();
  public final static native int LUX_K1C_get();
  public final static native int LUX_B1C_get();
  public final static native int LUX_M1C_get();
  public final static native int LUX_K2C_get();
  public final static native int LUX_B2C_get();
  public final static native int LUX_M2C_get();
  public final static native int LUX_K3C_get();
  public final static native int LUX_B3C_get();
  public final static native int LUX_M3C_get();
  public final static native int LUX_K4C_get();
  public final static native int LUX_B4C_get();
  public final static native int LUX_M4C_get();
  public final static native int LUX_K5C_get();
  public final static native int LUX_B5C_get();
  public final static native int LUX_M5C_get();
  public final static native int LUX_K6C_get();
  public final static native int LUX_B6C_get();
  public final static native int LUX_M6C_get();
  public final static native int LUX_K7C_get();
  public final static native int LUX_B7C_get();
  public final static native int LUX_M7C_get();
  public final static native int LUX_K8C_get();
  public final static native int LUX_B8C_get();
  public final static native int LUX_M8C_get();
  /**
   * There are five factories, taking four, three, two, one or no arguments. Each returns a raw
   * address that the caller must later release through delete_TSL2561.
   */
  public final static native long new_TSL2561__SWIG_0(int jarg1, short jarg2, short jarg3, short jarg4);
  public final static native long new_TSL2561__SWIG_1(int jarg1, short jarg2, short jarg3);
  public final static native long new_TSL2561__SWIG_2(int jarg1, short jarg2);
  public final static native long new_TSL2561__SWIG_3(int jarg1);
  public final static native long new_TSL2561__SWIG_4();
  /**
   * Must be called at most once per address. TSL2561.delete ensures this by clearing its owned
   * flag and its pointer.
   */
  public final static native void delete_TSL2561(long jarg1);
  /**
   * Takes the owning object as well as its address. This keeps the object reachable during the
   * native call, so finalization cannot free the address mid-read.
   */
  public final static native int TSL2561_getLux(long jarg1, TSL2561 jarg1_);
}
