/*
 * Implements Logger by printing to standard output, through the shared INSTANCE. Each of the five
 * public methods passes its own code and arguments to handle. Every case prints tag and message
 * joined by " - ", and case 4087 also appends the throwable after a space.
 */
package app.log3;

import app.loader.RandomSource3;

import androidx.annotation.NonNull;

public final class ConsoleLogger implements Logger {

	@NonNull
	public static final ConsoleLogger INSTANCE = new ConsoleLogger();

	// Every call is routed through this numbered member switch.
	private Object handle(int i, Object... args) {
		// The code is reduced modulo a value that mixes a constant with RandomSource3.nextInt3();
		// a remainder that matches no case returns null without printing.
		switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 2186:
				{
					String line = (String) args[0] + " - " + (String) args[1];
					System.out.println(line);
					break;
				}
			case 2835:
				{
					String line = (String) args[0] + " - " + (String) args[1];
					System.out.println(line);
					break;
				}
			case 3758:
				{
					String line = (String) args[0] + " - " + (String) args[1];
					System.out.println(line);
					break;
				}
			case 4087:
				{
					// String concatenation uses the throwable's toString, so the stack trace is
					// not printed.
					String line = (String) args[0] + " - " + (String) args[1] + " " + (Throwable) args[2];
					System.out.println(line);
					break;
				}
			case 5875:
				{
					String line = (String) args[0] + " - " + (String) args[1];
					System.out.println(line);
					break;
				}
			default:
				return null;
		}
		return null;
	}

	@Override
	public final void error(@NonNull String str, @NonNull String str2, @NonNull Throwable th) {
		handle(125624, str, str2, th);
	}

	@Override
	public final void debug(@NonNull String str, @NonNull String str2) {
		handle(816198, str, str2);
	}

	@Override
	public final void info(@NonNull String str, @NonNull String str2) {
		handle(482674, str, str2);
	}

	@Override
	public final void verbose(@NonNull String str, @NonNull String str2) {
		handle(880992, str, str2);
	}

	@Override
	public final void warn(@NonNull String str, @NonNull String str2) {
		handle(658188, str, str2);
	}

	public Object dispatch(int i, Object... args) {
		return handle(i, args);
	}

}
