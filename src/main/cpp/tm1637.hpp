#pragma once

#include <string>
#include <stdexcept>
#include <unistd.h>
#include <mraa/gpio.h>

#define TM1637_ADDR 0x40
#define TM1637_REG 0xC0
#define TM1637_CMD 0x88
#define M_DISPLAY_DIGITS 4

// TM1637 LED controller: 1 to 6 seven-segment digits and a colon on the pins CLK and DIO.
class TM1637 {
public:
  typedef enum { NO = 0, YES = 1 } M_FAST_GPIO;

  TM1637(int clkPin, int dioPin, int length = M_DISPLAY_DIGITS, M_FAST_GPIO fastGPIO = NO)
    : m_length(length), m_brightness(7), m_colon(false)
  {
    if (length < 1 || length > 6 || !(m_clk = mraa_gpio_init(clkPin)))
      throw std::invalid_argument("TM1637: bad length or CLK pin");
    if (!(m_dio = mraa_gpio_init(dioPin))) {
      mraa_gpio_close(m_clk);
      throw std::invalid_argument("TM1637: bad DIO pin");
    }
    for (mraa_gpio_context pin : { m_clk, m_dio }) {
      mraa_gpio_dir(pin, MRAA_GPIO_OUT);
      if (fastGPIO == YES)
        mraa_gpio_use_mmaped(pin, 1);
    }
    send();
  }

  ~TM1637() { mraa_gpio_close(m_clk); mraa_gpio_close(m_dio); }

  int write(unsigned char *DigitData)
  {
    m_digits = *DigitData;
    return send();
  }

  int write(int DigitData1, int DigitData2 = 0, int DigitData3 = 0, int DigitData4 = 0, int DigitData5 = 0)
  {
    m_digits = { (char) DigitData1, (char) DigitData2, (char) DigitData3, (char) DigitData4, (char) DigitData5 };
    return send();
  }

  int writeAt(int DigitAddr, char DigitChar)
  {
    if (DigitAddr < 0 || DigitAddr >= m_length)
      return MRAA_ERROR_INVALID_PARAMETER;
    m_digits[DigitAddr] = segments(DigitChar);
    return send();
  }

  int write(std::string DigitString)
  {
    if ((int) DigitString.size() > m_length)
      return MRAA_ERROR_INVALID_PARAMETER;
    for (char &c : DigitString)
      c = segments(c);
    m_digits = DigitString;
    return send();
  }

  void setColon(bool flag) { m_colon = flag; send(); }

  void setBrightness(int Brightness) { m_brightness = Brightness < 0 ? 0 : Brightness > 7 ? 7 : Brightness; send(); }

private:
  mraa_gpio_context m_clk, m_dio;
  std::string m_digits; // segments, bit 0 = a .. bit 6 = g, bit 7 = dot
  int m_length, m_brightness;
  bool m_colon;

  static char segments(char c)
  {
    static const char digits[] = "\x3f\x06\x5b\x4f\x66\x6d\x7d\x07\x7f\x6f";
    static const char letters[] = "\x77\x7c\x39\x5e\x79\x71\x3d\x76\x30\x1e\x75\x38\x15"
                                  "\x54\x5c\x73\x67\x50\x6d\x78\x3e\x1c\x2a\x76\x6e\x5b";
    if (c >= '0' && c <= '9')
      return digits[c - '0'];
    if ((c | 0x20) >= 'a' && (c | 0x20) <= 'z')
      return letters[(c | 0x20) - 'a'];
    return c == '-' ? 0x40 : 0;
  }

  // the whole display: digits past the length dropped, missing ones blank
  int send()
  {
    m_digits.resize(m_length);
    std::string digits = (char) TM1637_REG + m_digits;
    if (m_colon && m_length > 1)
      digits[2] |= 0x80;
    frame({ TM1637_ADDR });
    frame(digits);
    frame({ (char) (TM1637_CMD | m_brightness) });
    return MRAA_SUCCESS;
  }

  void set(mraa_gpio_context pin, int value) { mraa_gpio_write(pin, value); usleep(2); }

  // start; each byte least significant bit first, then a ninth clock for the ack; stop
  void frame(const std::string &bytes)
  {
    set(m_clk, 1);
    set(m_dio, 1);
    set(m_dio, 0);
    for (unsigned char byte : bytes) {
      for (int bit = 0; bit < 8; bit++) {
        set(m_clk, 0);
        set(m_dio, byte >> bit & 1);
        set(m_clk, 1);
      }
      set(m_clk, 0);
      mraa_gpio_dir(m_dio, MRAA_GPIO_IN);
      set(m_clk, 1);
      mraa_gpio_read(m_dio);
      set(m_clk, 0);
      mraa_gpio_dir(m_dio, MRAA_GPIO_OUT);
    }
    set(m_dio, 0);
    set(m_clk, 1);
    set(m_dio, 1);
  }
};
