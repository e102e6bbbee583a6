/*
 * Converts between library names and file names, loads native libraries through System, and lists
 * the device ABIs.
 */
package unnamed;

import android.os.Build;

public final class NativeLibraryLoader implements LibraryLinker.LibraryLoader {
	@Override
	public String extractLibName(String libFileName) {
		// Strips the lib prefix and the .so suffix without checking that they are there; for
		// example, libfoo.so gives foo.
		return libFileName.substring("lib".length(), libFileName.length() - ".so".length());
	}

	@Override
	public String mapLibraryName(String libName) {
		if (libName.startsWith("lib") && libName.endsWith(".so")) {
			return libName;
		} else {
			return System.mapLibraryName(libName);
		}
	}

	@Override
	public String[] getAbis() {
		// SUPPORTED_ABIS is used when it is non-empty; otherwise the result is CPU_ABI, plus
		// CPU_ABI2 when that is set.
		String[] supportedAbis = Build.SUPPORTED_ABIS;
		if (supportedAbis.length > 0) {
			return supportedAbis;
		}

		String abi2 = Build.CPU_ABI2;
		if (StringUtils.isEmpty(abi2)) {
			return new String[]{ Build.CPU_ABI };
		} else {
			return new String[]{ Build.CPU_ABI, abi2 };
		}
	}

	@Override
	public void loadAbsolute(String absolutePath) {
		System.load(absolutePath);
	}

	@Override
	public void loadLibrary(String libName) {
		System.loadLibrary(libName);
	}
}
