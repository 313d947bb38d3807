/*
 * Exposes the native library's version string through a static forwarding call.
 */
package evtanix;

public class javaupm_tm1637 implements javaupm_tm1637Constants {
  public static String getVersion() {
    return javaupm_tm1637JNI.getVersion();
  }

}
