/*
 * Holds the address of a native sensor object and owns it when made through a public constructor:
 * constructors get the address from the native layer, getLux reads through it, and delete or
 * finalization releases it once.
 */
package lorveria;

public class TSL2561 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TSL2561(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for null, so a missing object is passed on as a null native address.
   */
  protected static long getCPtr(TSL2561 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Only the first call does anything, because the address is zeroed afterwards; a later call or
   * finalize is then a no-op. The native memory is freed only when owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_tsl2561JNI.delete_TSL2561(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TSL2561(int address, short timing, short gain, short threshold) {
    this(javaupm_tsl2561JNI.new_TSL2561__SWIG_0(address, timing, gain, threshold), true);
  }

  public TSL2561(int address, short timing, short gain) {
    this(javaupm_tsl2561JNI.new_TSL2561__SWIG_1(address, timing, gain), true);
  }

  public TSL2561(int address, short timing) {
    this(javaupm_tsl2561JNI.new_TSL2561__SWIG_2(address, timing), true);
  }

  public TSL2561(int address) {
    this(javaupm_tsl2561JNI.new_TSL2561__SWIG_3(address), true);
  }

  public TSL2561() {
    this(javaupm_tsl2561JNI.new_TSL2561__SWIG_4(), true);
  }

  public int getLux() {
    return javaupm_tsl2561JNI.TSL2561_getLux(swigCPtr, this);
  }

}
