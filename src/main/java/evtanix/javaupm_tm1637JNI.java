/*
 * Declares the native entry points used by TM1637, M_FAST_GPIO and the constants, and loads the
 * library that implements them when this class initializes. Instance calls take the raw pointer
 * plus the wrapper object, constructors return a new pointer, and delete_TM1637 frees one.
 */
package evtanix;

public class javaupm_tm1637JNI {
  public final static native String getVersion();
  public final static native int TM1637_ADDR_get();
  public final static native int TM1637_REG_get();
  public final static native int TM1637_CMD_get();
  public final static native int M_DISPLAY_DIGITS_get();
  public final static native int TM1637_NO_get();
  public final static native int TM1637_YES_get();
  /**
   * jarg4 receives the integer from M_FAST_GPIO.swigValue().
   */
  public final static native long new_TM1637__SWIG_0(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_TM1637__SWIG_1(int jarg1, int jarg2, int jarg3);
  public final static native long new_TM1637__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_TM1637(long jarg1);
  public final static native int TM1637_writeArray(long jarg1, TM1637 jarg1_, short jarg2);
  public final static native int TM1637_write__SWIG_0(long jarg1, TM1637 jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native int TM1637_write__SWIG_1(long jarg1, TM1637 jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native int TM1637_write__SWIG_2(long jarg1, TM1637 jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native int TM1637_write__SWIG_3(long jarg1, TM1637 jarg1_, int jarg2, int jarg3);
  public final static native int TM1637_write__SWIG_4(long jarg1, TM1637 jarg1_, int jarg2);
  public final static native int TM1637_writeAt(long jarg1, TM1637 jarg1_, int jarg2, char jarg3);
  public final static native int TM1637_writeString(long jarg1, TM1637 jarg1_, String jarg2);
  public final static native void TM1637_setColon(long jarg1, TM1637 jarg1_, boolean jarg2);
  public final static native void TM1637_setBrightness(long jarg1, TM1637 jarg1_, int jarg2);

  static {
    // Runs before any native method here can be called; if loading fails, the process prints the
    // error and exits with status 1.
    try {
        // The name is mapped to a platform file name, for example libjavaupm_tm1637.so on Linux,
        // and searched for on java.library.path.
        System.loadLibrary("javaupm_tm1637");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      System.exit(1);
    }
  }
}
