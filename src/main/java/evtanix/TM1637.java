/*
 * Wraps a native object whose address is kept in swigCPtr. The constructors ask javaupm_tm1637JNI
 * to create that object, and each public method forwards the pointer, together with this wrapper,
 * to a matching native call and returns what it gives back. The native object is freed through
 * delete, or through finalize as a fallback, and only when swigCMemOwn is set; after that the
 * pointer stays 0. The nested M_FAST_GPIO class turns two integer constants read from native code
 * into typed values for the four-argument constructor.
 */
package evtanix;

public class TM1637 {
  /**
   * Address of the native object; 0 means there is none or it has already been released.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object; delete clears it before freeing, so a
   * second call cannot free the object again.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native pointer; passing false for cMemoryOwn means delete only zeroes the
   * pointer and leaves freeing to its creator.
   */
  protected TM1637(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TM1637 obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Runs when the collector reclaims the wrapper; the zero check in delete makes this do nothing
    // if delete was already called.
    delete();
  }

  /**
   * Synchronized so that an explicit delete and finalize cannot both pass the check and free the
   * object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_tm1637JNI.delete_TM1637(swigCPtr);
      }
      // Zeroed even when the wrapper does not own the object, so later calls pass 0 to native
      // code.
      swigCPtr = 0;
    }
  }

  public TM1637(int clkPin, int dioPin, int length, M_FAST_GPIO fastGPIO) {
    // fastGPIO must not be null, since its swigValue() is the integer that crosses to native code.
    this(javaupm_tm1637JNI.new_TM1637__SWIG_0(clkPin, dioPin, length, fastGPIO.swigValue()), true);
  }

  public TM1637(int clkPin, int dioPin, int length) {
    this(javaupm_tm1637JNI.new_TM1637__SWIG_1(clkPin, dioPin, length), true);
  }

  public TM1637(int clkPin, int dioPin) {
    this(javaupm_tm1637JNI.new_TM1637__SWIG_2(clkPin, dioPin), true);
  }

  public int writeArray(short DigitData) {
    return javaupm_tm1637JNI.TM1637_writeArray(swigCPtr, this, DigitData);
  }

  public int write(int DigitData1, int DigitData2, int DigitData3, int DigitData4, int DigitData5) {
    return javaupm_tm1637JNI.TM1637_write__SWIG_0(swigCPtr, this, DigitData1, DigitData2, DigitData3, DigitData4, DigitData5);
  }

  public int write(int DigitData1, int DigitData2, int DigitData3, int DigitData4) {
    return javaupm_tm1637JNI.TM1637_write__SWIG_1(swigCPtr, this, DigitData1, DigitData2, DigitData3, DigitData4);
  }

  public int write(int DigitData1, int DigitData2, int DigitData3) {
    return javaupm_tm1637JNI.TM1637_write__SWIG_2(swigCPtr, this, DigitData1, DigitData2, DigitData3);
  }

  public int write(int DigitData1, int DigitData2) {
    return javaupm_tm1637JNI.TM1637_write__SWIG_3(swigCPtr, this, DigitData1, DigitData2);
  }

  public int write(int DigitData1) {
    return javaupm_tm1637JNI.TM1637_write__SWIG_4(swigCPtr, this, DigitData1);
  }

  public int writeAt(int DigitAddr, char DigitChar) {
    return javaupm_tm1637JNI.TM1637_writeAt(swigCPtr, this, DigitAddr, DigitChar);
  }

  public int writeString(String DigitString) {
    return javaupm_tm1637JNI.TM1637_writeString(swigCPtr, this, DigitString);
  }

  public void setColon(boolean flag) {
    javaupm_tm1637JNI.TM1637_setColon(swigCPtr, this, flag);
  }

  public void setBrightness(int Brightness) {
    javaupm_tm1637JNI.TM1637_setBrightness(swigCPtr, this, Brightness);
  }

  public final static class M_FAST_GPIO {
    /**
     * Both values are read from native code when this class initializes.
     */
    public final static M_FAST_GPIO NO = new M_FAST_GPIO("NO", javaupm_tm1637JNI.TM1637_NO_get());
    public final static M_FAST_GPIO YES = new M_FAST_GPIO("YES", javaupm_tm1637JNI.TM1637_YES_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static M_FAST_GPIO swigToEnum(int swigValue) {
      // Fast path that assumes a value equals its index in swigValues; the bound checks stop a
      // negative or too-large value from indexing out of range, and the equality check rejects a
      // mismatch.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Otherwise scans every entry and throws IllegalArgumentException if no entry matches.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + M_FAST_GPIO.class + " with value " + swigValue);
    }

    private M_FAST_GPIO(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Used by NO and YES; it sets swigNext so that a later name-only constructor would continue
     * numbering after this value.
     */
    private M_FAST_GPIO(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private M_FAST_GPIO(String swigName, M_FAST_GPIO swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Declared after NO and YES, so in static initialization order both entries are already
     * non-null.
     */
    private static M_FAST_GPIO[] swigValues = { NO, YES };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }
}
