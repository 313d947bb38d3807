/*
 * Drives a four-digit display on pins 2 and 3: raw segment bytes, then text with a colon, dimmed,
 * with the last digit replaced, then released.
 */
import evtanix.*;

public class TM1637Example {
  public static void main(String[] args) {
    System.out.println("javaupm_tm1637 " + javaupm_tm1637.getVersion());
    TM1637 display = new TM1637(2, 3); // CLK on pin 2, DIO on pin 3
    display.write(0x7c, 0x5c, 0x5c, 0x78); // "boot"
    display.writeString("1234");
    display.setColon(true); // 12:34
    display.setBrightness(2);
    display.writeAt(3, '5');
    display.delete();
  }
}
