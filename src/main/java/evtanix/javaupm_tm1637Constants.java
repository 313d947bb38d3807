/*
 * Holds four integer constants that are read once from the native library when this interface
 * initializes; implementing classes inherit them.
 */
package evtanix;

public interface javaupm_tm1637Constants {
  public final static int TM1637_ADDR = javaupm_tm1637JNI.TM1637_ADDR_get();
  public final static int TM1637_REG = javaupm_tm1637JNI.TM1637_REG_get();
  public final static int TM1637_CMD = javaupm_tm1637JNI.TM1637_CMD_get();
  public final static int M_DISPLAY_DIGITS = javaupm_tm1637JNI.M_DISPLAY_DIGITS_get();
}
