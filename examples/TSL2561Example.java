/*
 * Prints the native library version and one lux reading from a default-opened sensor, then
 * releases it.
 */
import lorveria.TSL2561;
import lorveria.javaupm_tsl2561;

public class TSL2561Example {
  public static void main(String[] args) {
    System.out.println("javaupm_tsl2561 " + javaupm_tsl2561.getVersion());
    TSL2561 sensor = new TSL2561();
    System.out.println("lux: " + sensor.getLux());
    sensor.delete();
  }
}
