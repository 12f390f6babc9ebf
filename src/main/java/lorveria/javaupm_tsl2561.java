/*
 * Exposes the native library's version string through a static call.
 */
package lorveria;

public class javaupm_tsl2561 implements javaupm_tsl2561Constants {

	public static String getVersion() {
		return javaupm_tsl2561JNI.getVersion();
	}

}
