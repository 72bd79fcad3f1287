/*
 * Forwards native log messages to a Kotlin two-argument function: LogCallback hands its level and
 * message to handle, and case 925 boxes them and calls callback, discarding its result.
 */
package app.callback2;

import kotlin.jvm.functions.Function2;

import app.loader.RandomSource3;

import morpho.urt.msc.models.MSCLogCallback;

public final class LogForwarder implements MSCLogCallback {

	public final Function2 callback;

	public LogForwarder(Function2 function) {
		super();
		this.callback = function;
	}

	// Every call is routed through this numbered member switch.
	private Object handle(int i, Object... args) {
		// A code whose remainder is not 925 falls to default, and the message is dropped.
		switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 925:
				{
					int level = (Integer) args[0];
					String message = (String) args[1];
					callback.invoke(level, message);
					return null;
				}
			default:
				return null;
		}
	}

	@Override
	public final void LogCallback(int i, String str) {
		handle(702100, i, str);
	}

	public Object dispatch(int i, Object... args) {
		return handle(i, args);
	}

}
