/*
 * Checks what the display sends by counting lines in the log file named by TM1637_LOG before and
 * after each action and comparing only the new lines. Each update appears as three frames: 40,
 * then c0 followed by one segment byte per digit, then a control byte of 0x88 plus brightness.
 * Every test gets its own display on pins 2 and 3, which is deleted afterwards.
 */
package evtanix;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class TM1637Test {
  /**
   * If TM1637_LOG is unset, getenv returns null and Path.of throws during class initialisation.
   */
  private static final Path LOG = Path.of(System.getenv("TM1637_LOG"));
  private final TM1637 display = new TM1637(2, 3);

  // the frames the action sends, e.g. "40|c0 06 5b 4f 66|8f"
  private static String frames(Runnable action) throws Exception {
    // Lines already in the log are skipped, so only this action's frames are joined with "|".
    int before = Files.readAllLines(LOG).size();
    action.run();
    List<String> lines = Files.readAllLines(LOG);
    return String.join("|", lines.subList(before, lines.size())).replace("tm1637: ", "");
  }

  @After
  public void close() {
    display.delete();
  }

  @Test
  public void versionAndConstants() {
    assertEquals("1.0.0", javaupm_tm1637.getVersion());
    assertEquals(List.of(0x40, 0xC0, 0x88, 4), List.of(javaupm_tm1637.TM1637_ADDR,
        javaupm_tm1637.TM1637_REG, javaupm_tm1637.TM1637_CMD, javaupm_tm1637.M_DISPLAY_DIGITS));
  }

  @Test
  public void open() throws Exception {
    // Construction alone sends one blank frame, with a zero byte per digit: four by default, six
    // here.
    assertEquals("40|c0 00 00 00 00|8f", frames(() -> new TM1637(2, 3).delete()));
    assertEquals("40|c0 00 00 00 00 00 00|8f", frames(() -> new TM1637(2, 3, 6, TM1637.M_FAST_GPIO.YES).delete()));
    assertThrows(IllegalArgumentException.class, () -> new TM1637(-1, 3));
    assertThrows(IllegalArgumentException.class, () -> new TM1637(2, -1));
    // Seven digits is rejected, while one digit is accepted.
    assertThrows(IllegalArgumentException.class, () -> new TM1637(2, 3, 7));
    assertEquals("40|c0 00|8f", frames(() -> new TM1637(2, 3, 1).delete()));
  }

  @Test
  public void writeAndWriteArray() throws Exception {
    // The fifth byte is dropped because only four digits exist.
    assertEquals("40|c0 7c 5c 5c 78|8f", frames(() -> display.write(0x7c, 0x5c, 0x5c, 0x78, 0x3f)));
    assertEquals("40|c0 06 00 00 00|8f", frames(() -> display.write(0x06)));
    assertEquals("40|c0 3f 00 00 00|8f", frames(() -> display.writeArray((short) 0x3f)));
  }

  @Test
  public void writeAt() throws Exception {
    display.writeString("1234");
    // The last digit changes from 0x66 to 0x6d, all four digits are resent, and 0 is returned.
    assertEquals("40|c0 06 5b 4f 6d|8f", frames(() -> assertEquals(0, display.writeAt(3, '5'))));
    // Position 4 is past the end, so 4 is returned and nothing is sent.
    assertEquals("", frames(() -> assertEquals(4, display.writeAt(4, '5'))));
  }

  @Test
  public void writeString() throws Exception {
    // The '!' has no pattern and becomes a blank 00 byte.
    assertEquals("40|c0 76 30 40 00|8f", frames(() -> assertEquals(0, display.writeString("hI-!"))));
    assertEquals("", frames(() -> assertEquals(4, display.writeString("12345"))));
  }

  @Test
  public void setColon() throws Exception {
    display.setColon(true);
    // The colon sets bit 0x80 on the second digit: 0x5b | 0x80 = 0xdb.
    assertEquals("40|c0 06 db 4f 66|8f", frames(() -> display.writeString("1234")));
    assertEquals("40|c0 06 5b 4f 66|8f", frames(() -> display.setColon(false)));
  }

  @Test
  public void setBrightness() throws Exception {
    display.setBrightness(2);
    assertEquals("40|c0 06 00 00 00|8a", frames(() -> display.write(0x06)));
    // Out-of-range levels are clamped: -1 gives 0x88 + 0, and 8 gives 0x88 + 7 = 0x8f.
    assertEquals("40|c0 06 00 00 00|88", frames(() -> display.setBrightness(-1)));
    assertEquals("40|c0 06 00 00 00|8f", frames(() -> display.setBrightness(8)));
  }
}
