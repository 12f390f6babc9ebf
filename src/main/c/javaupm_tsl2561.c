/*
 * Native side of the lorveria TSL2561 bindings: the device constants, the library version, and the
 * sensor on a Linux i2c-dev bus (TSL2561_BUS, else /dev/i2c-0).
 */
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <sys/ioctl.h>
#include <linux/i2c.h>
#include <linux/i2c-dev.h>

/* Defines the constant NAME as VALUE, and the getter javaupm_tsl2561JNI.NAME_get() whose JNI name,
 * with each '_' written as "_1", is JNAME. */
#define CONSTANT(JNAME, NAME, VALUE) enum { NAME = VALUE }; \
  JNIEXPORT jint JNICALL Java_lorveria_javaupm_1tsl2561JNI_##JNAME##_1get(JNIEnv *env, jclass cls) \
  { return NAME; }

CONSTANT(TSL2561_1Address, TSL2561_Address, 0x29)
CONSTANT(INTEGRATION_1TIME0_113MS, INTEGRATION_TIME0_13MS, 0x00)
CONSTANT(INTEGRATION_1TIME1_1101MS, INTEGRATION_TIME1_101MS, 0x01)
CONSTANT(INTEGRATION_1TIME2_1402MS, INTEGRATION_TIME2_402MS, 0x02)
CONSTANT(GAIN_10X, GAIN_0X, 0x00)
CONSTANT(GAIN_116X, GAIN_16X, 0x10)
CONSTANT(CONTROL_1POWERON, CONTROL_POWERON, 0x03)
CONSTANT(CONTROL_1POWEROFF, CONTROL_POWEROFF, 0x00)
CONSTANT(REGISTER_1Control, REGISTER_Control, 0x80)
CONSTANT(REGISTER_1Timing, REGISTER_Timing, 0x81)
CONSTANT(REGISTER_1Interrupt, REGISTER_Interrupt, 0x86)
CONSTANT(REGISTER_1Channal0L, REGISTER_Channal0L, 0x8C)
CONSTANT(REGISTER_1Channal0H, REGISTER_Channal0H, 0x8D)
CONSTANT(REGISTER_1Channal1L, REGISTER_Channal1L, 0x8E)
CONSTANT(REGISTER_1Channal1H, REGISTER_Channal1H, 0x8F)
CONSTANT(LUX_1SCALE, LUX_SCALE, 14)
CONSTANT(LUX_1RATIOSCALE, LUX_RATIOSCALE, 9)
CONSTANT(LUX_1CHSCALE, LUX_CHSCALE, 10)
CONSTANT(LUX_1CHSCALE_1TINT0, LUX_CHSCALE_TINT0, 0x7517)
CONSTANT(LUX_1CHSCALE_1TINT1, LUX_CHSCALE_TINT1, 0x0FE7)
CONSTANT(LUX_1K1C, LUX_K1C, 0x0043)
CONSTANT(LUX_1B1C, LUX_B1C, 0x0204)
CONSTANT(LUX_1M1C, LUX_M1C, 0x01ad)
CONSTANT(LUX_1K2C, LUX_K2C, 0x0085)
CONSTANT(LUX_1B2C, LUX_B2C, 0x0228)
CONSTANT(LUX_1M2C, LUX_M2C, 0x02c1)
CONSTANT(LUX_1K3C, LUX_K3C, 0x00c8)
CONSTANT(LUX_1B3C, LUX_B3C, 0x0253)
CONSTANT(LUX_1M3C, LUX_M3C, 0x0363)
CONSTANT(LUX_1K4C, LUX_K4C, 0x010a)
CONSTANT(LUX_1B4C, LUX_B4C, 0x0282)
CONSTANT(LUX_1M4C, LUX_M4C, 0x03df)
CONSTANT(LUX_1K5C, LUX_K5C, 0x014d)
CONSTANT(LUX_1B5C, LUX_B5C, 0x0177)
CONSTANT(LUX_1M5C, LUX_M5C, 0x01dd)
CONSTANT(LUX_1K6C, LUX_K6C, 0x019a)
CONSTANT(LUX_1B6C, LUX_B6C, 0x0101)
CONSTANT(LUX_1M6C, LUX_M6C, 0x0127)
CONSTANT(LUX_1K7C, LUX_K7C, 0x029a)
CONSTANT(LUX_1B7C, LUX_B7C, 0x0037)
CONSTANT(LUX_1M7C, LUX_M7C, 0x002b)
CONSTANT(LUX_1K8C, LUX_K8C, 0x029a)
CONSTANT(LUX_1B8C, LUX_B8C, 0x0000)
CONSTANT(LUX_1M8C, LUX_M8C, 0x0000)

/* TSL2561_VERSION is the project version, handed in by the build. */
JNIEXPORT jstring JNICALL Java_lorveria_javaupm_1tsl2561JNI_getVersion(JNIEnv *env, jclass cls) {
  return (*env)->NewStringUTF(env, TSL2561_VERSION);
}

typedef struct {
  int fd, address, timing, gain;
} tsl2561;

static void throw_error(JNIEnv *env, const char *format, ...) {
  char message[256];
  va_list args;
  va_start(args, format);
  vsnprintf(message, sizeof message, format, args);
  va_end(args);
  (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), message);
}

/* One I2C_RDWR transfer: a write of {command, *value}, or a write of {command} then a 1-byte read
 * into *value. */
static int transfer(tsl2561 *dev, uint8_t command, uint8_t *value, int read) {
  uint8_t out[2] = { command, *value };
  struct i2c_msg msgs[2] = { { dev->address, 0, read ? 1 : 2, out },
                             { dev->address, I2C_M_RD, 1, value } };
  struct i2c_rdwr_ioctl_data data = { msgs, read ? 2 : 1 };
  return ioctl(dev->fd, I2C_RDWR, &data) < 0 ? -1 : 0;
}

static int write_register(tsl2561 *dev, uint8_t command, uint8_t value) {
  return transfer(dev, command, &value, 0);
}

static jlong open_sensor(JNIEnv *env, int address, int timing, int gain, int threshold) {
  const char *bus = getenv("TSL2561_BUS");
  tsl2561 *dev = malloc(sizeof *dev);
  if (!bus) bus = "/dev/i2c-0";
  *dev = (tsl2561) { open(bus, O_RDWR), address, timing, gain };
  if (dev->fd < 0) {
    throw_error(env, "TSL2561 at 0x%02x: cannot open %s: %s", address, bus, strerror(errno));
  } else if (write_register(dev, REGISTER_Control, CONTROL_POWERON)
             || write_register(dev, REGISTER_Timing, gain | timing)
             || write_register(dev, REGISTER_Interrupt, threshold)) {
    throw_error(env, "no TSL2561 answers at 0x%02x on %s: %s", address, bus, strerror(errno));
    close(dev->fd);
  } else {
    return (jlong) (intptr_t) dev;
  }
  free(dev);
  return 0;
}

/* The constructor javaupm_tsl2561JNI.new_TSL2561__SWIG_N, opening the sensor with the arguments given. */
#define NEW(N, PARAMETERS, ...) JNIEXPORT jlong JNICALL \
  Java_lorveria_javaupm_1tsl2561JNI_new_1TSL2561_1_1SWIG_1##N PARAMETERS { return open_sensor(env, __VA_ARGS__); }

NEW(0, (JNIEnv *env, jclass cls, jint address, jshort timing, jshort gain, jshort threshold),
    address, timing, gain, threshold)
NEW(1, (JNIEnv *env, jclass cls, jint address, jshort timing, jshort gain), address, timing, gain, 0)
NEW(2, (JNIEnv *env, jclass cls, jint address, jshort timing), address, timing, GAIN_0X, 0)
NEW(3, (JNIEnv *env, jclass cls, jint address), address, INTEGRATION_TIME2_402MS, GAIN_0X, 0)
NEW(4, (JNIEnv *env, jclass cls), TSL2561_Address, INTEGRATION_TIME2_402MS, GAIN_0X, 0)

JNIEXPORT void JNICALL Java_lorveria_javaupm_1tsl2561JNI_delete_1TSL2561(JNIEnv *env, jclass cls, jlong ptr) {
  tsl2561 *dev = (tsl2561 *) (intptr_t) ptr;
  write_register(dev, REGISTER_Control, CONTROL_POWEROFF);
  close(dev->fd);
  free(dev);
}

/* The datasheet's integer lux calculation for the CS package, with the kept timing and gain. */
JNIEXPORT jint JNICALL Java_lorveria_javaupm_1tsl2561JNI_TSL2561_1getLux(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  static const int64_t K[] = { LUX_K1C, LUX_K2C, LUX_K3C, LUX_K4C, LUX_K5C, LUX_K6C, LUX_K7C, LUX_K8C },
    B[] = { LUX_B1C, LUX_B2C, LUX_B3C, LUX_B4C, LUX_B5C, LUX_B6C, LUX_B7C, LUX_B8C },
    M[] = { LUX_M1C, LUX_M2C, LUX_M3C, LUX_M4C, LUX_M5C, LUX_M6C, LUX_M7C, LUX_M8C };
  tsl2561 *dev = (tsl2561 *) (intptr_t) ptr;
  uint8_t raw[4] = { 0 };
  for (int i = 0; i < 4; i++) {
    if (transfer(dev, REGISTER_Channal0L + i, &raw[i], 1)) {
      throw_error(env, "no TSL2561 answers at 0x%02x: %s", dev->address, strerror(errno));
      return 0;
    }
  }
  int64_t scale = dev->timing == INTEGRATION_TIME0_13MS ? LUX_CHSCALE_TINT0
    : dev->timing == INTEGRATION_TIME1_101MS ? LUX_CHSCALE_TINT1 : 1 << LUX_CHSCALE;
  if (dev->gain == GAIN_0X) scale <<= 4;
  int64_t channel0 = ((raw[0] | raw[1] << 8) * scale) >> LUX_CHSCALE;
  int64_t channel1 = ((raw[2] | raw[3] << 8) * scale) >> LUX_CHSCALE;
  int64_t ratio1 = channel0 ? (channel1 << (LUX_RATIOSCALE + 1)) / channel0 : 0;
  int64_t ratio = (ratio1 + 1) >> 1, b = 0, m = 0;
  for (int i = 0; i < 8; i++) {
    if (ratio <= K[i]) {
      b = B[i];
      m = M[i];
      break;
    }
  }
  int64_t lux = channel0 * b - channel1 * m;
  if (lux < 0) lux = 0;
  return (jint) ((lux + (1 << (LUX_SCALE - 1))) >> LUX_SCALE);
}
