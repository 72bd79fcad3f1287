/*
 * Holds the major, minor and patch numbers as compile-time int constants.
 */
package com.jalravik.rt.MorphoLite;

public class CompilationTimeVersion {

	public final static int VERSION_MAJOR = 2;
	public final static int VERSION_MINOR = 6;
	public final static int VERSION_PATCH = 3;
	
}
