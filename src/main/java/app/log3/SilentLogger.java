/*
 * Implements Logger as a sink that prints nothing, through the shared INSTANCE. Each of the five
 * public methods passes its own code and arguments to handle, whose cases only cast the tag, the
 * message and, in case 4087, the throwable.
 */
package app.log3;

import app.loader.RandomSource3;

import androidx.annotation.NonNull;

public final class SilentLogger implements Logger {

	@NonNull
	public static final SilentLogger INSTANCE = new SilentLogger();

	// Every call is routed through this numbered member switch; no case writes anything.
	private Object handle(int i, Object... args) {
		// The casts still run, so a non-String tag or message in a matched case throws
		// ClassCastException. An unmatched code returns null before any cast.
		switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 2186:
				{
					String tag = (String) args[0];
					String message = (String) args[1];
					break;
				}
			case 2835:
				{
					String tag = (String) args[0];
					String message = (String) args[1];
					break;
				}
			case 3758:
				{
					String tag = (String) args[0];
					String message = (String) args[1];
					break;
				}
			case 4087:
				{
					String tag = (String) args[0];
					String message = (String) args[1];
					Throwable th = (Throwable) args[2];
					break;
				}
			case 5875:
				{
					String tag = (String) args[0];
					String message = (String) args[1];
					break;
				}
			default:
				return null;
		}
		return null;
	}

	@Override
	public final void error(@NonNull String str, @NonNull String str2, @NonNull Throwable th) {
		handle(406094, str, str2, th);
	}

	@Override
	public final void debug(@NonNull String str, @NonNull String str2) {
		handle(49580, str, str2);
	}

	@Override
	public final void info(@NonNull String str, @NonNull String str2) {
		handle(202204, str, str2);
	}

	@Override
	public final void verbose(@NonNull String str, @NonNull String str2) {
		handle(890341, str, str2);
	}

	@Override
	public final void warn(@NonNull String str, @NonNull String str2) {
		handle(228134, str, str2);
	}

	public Object dispatch(int i, Object... args) {
		return handle(i, args);
	}

}
