/*
 * Stand-in for a TSL2561 at address 0x29 on an I2C bus, for machines with neither; not a device
 * driver. Built as a shared library and put in front of a program with LD_PRELOAD, it takes
 * ioctl(fd, I2C_RDWR, ...) and hands every other ioctl on to the C library's. The bus is then a
 * plain 16-byte file holding registers 0x0-0xF: a write message stores its bytes from register
 * (command & 0x0F) on, a read message reads from the register last named, and a message to any
 * other address fails with ENXIO. Channel counts are input: write them into bytes 0xC-0xF.
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <errno.h>
#include <stdarg.h>
#include <unistd.h>
#include <linux/i2c.h>
#include <linux/i2c-dev.h>

static int last_register;

int ioctl(int fd, unsigned long request, ...) {
  va_list args;
  va_start(args, request);
  void *argument = va_arg(args, void *);
  va_end(args);
  if (request != I2C_RDWR) {
    int (*next)(int, unsigned long, ...) = dlsym(RTLD_NEXT, "ioctl");
    return next(fd, request, argument);
  }
  struct i2c_rdwr_ioctl_data *data = argument;
  for (unsigned i = 0; i < data->nmsgs; i++) {
    struct i2c_msg *msg = &data->msgs[i];
    if (msg->addr != 0x29) {
      errno = ENXIO;
      return -1;
    }
    if (msg->flags & I2C_M_RD) {
      if (pread(fd, msg->buf, msg->len, last_register) != msg->len) return -1;
    } else if (msg->len > 0) {
      last_register = msg->buf[0] & 0x0F;
      if (pwrite(fd, msg->buf + 1, msg->len - 1, last_register) != msg->len - 1) return -1;
    }
  }
  return data->nmsgs;
}
