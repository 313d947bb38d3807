/* Stand-in for libmraa's GPIO calls on a machine without a board. Behind the pins it plays
 * one TM1637, wired in the order the pins are opened: first CLK, then DIO. At each stop it
 * prints the frame's bytes on one line, to stdout or appended to the file named by TM1637_LOG. */
#ifndef MRAA_GPIO_H
#define MRAA_GPIO_H

#include <stdio.h>
#include <stdlib.h>

typedef enum { MRAA_SUCCESS = 0, MRAA_ERROR_INVALID_PARAMETER = 4 } mraa_result_t;
typedef enum { MRAA_GPIO_OUT, MRAA_GPIO_IN } mraa_gpio_dir_t;
typedef struct { int clk, dio, started, bits, byte, count; unsigned char frame[8]; } mraa_tm1637;
typedef struct _gpio { mraa_tm1637 *chip; int isClk; } *mraa_gpio_context;

static mraa_tm1637 *mraa_unwired = NULL; /* the chip whose CLK is open and DIO not yet */

static mraa_gpio_context mraa_gpio_init(int pin) {
  mraa_gpio_context dev = pin < 0 ? NULL : (mraa_gpio_context) calloc(1, sizeof *dev);
  if (!dev)
    return NULL;
  if ((dev->isClk = !mraa_unwired)) {
    mraa_unwired = (mraa_tm1637 *) calloc(1, sizeof *mraa_unwired);
    mraa_unwired->clk = mraa_unwired->dio = 1; /* pulled up */
  }
  dev->chip = mraa_unwired;
  mraa_unwired = dev->isClk ? mraa_unwired : NULL;
  return dev;
}

static mraa_result_t mraa_gpio_dir(mraa_gpio_context dev, mraa_gpio_dir_t dir) { return MRAA_SUCCESS; }
static mraa_result_t mraa_gpio_use_mmaped(mraa_gpio_context dev, int mmap) { return MRAA_SUCCESS; }

static mraa_result_t mraa_gpio_write(mraa_gpio_context dev, int value) {
  mraa_tm1637 *c = dev->chip;
  int i;
  if (dev->isClk && !c->clk && value && c->started) { /* a rise: a bit, or the ninth clock */
    if (c->bits < 8)
      c->byte |= (c->dio & 1) << c->bits++;
    else
      c->frame[c->count++] = c->byte, c->bits = c->byte = 0;
  }
  if (dev->isClk)
    return c->clk = value, MRAA_SUCCESS;
  if (c->clk && c->dio && !value) /* start */
    c->started = 1, c->bits = c->byte = c->count = 0;
  if (c->clk && !c->dio && value && c->started) { /* stop */
    const char *log = getenv("TM1637_LOG");
    FILE *out = log ? fopen(log, "a") : stdout;
    fprintf(out, "tm1637:");
    for (i = 0; i < c->count; i++)
      fprintf(out, " %02x", c->frame[i]);
    fprintf(out, "\n");
    log ? fclose(out) : fflush(out);
    c->started = 0;
  }
  c->dio = value;
  return MRAA_SUCCESS;
}

/* DIO, read on the ninth clock: the chip pulls it low for the ack */
static int mraa_gpio_read(mraa_gpio_context dev) {
  return !(dev->chip->clk && !dev->chip->bits && dev->chip->count);
}

static mraa_result_t mraa_gpio_close(mraa_gpio_context dev) {
  if (dev->isClk) { /* the chip goes with its CLK */
    mraa_unwired = mraa_unwired == dev->chip ? NULL : mraa_unwired;
    free(dev->chip);
  }
  free(dev);
  return MRAA_SUCCESS;
}

#endif
