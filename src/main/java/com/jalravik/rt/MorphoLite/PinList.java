/*
 * Wraps a native list of PIN strings: the count and single entries are read through MLJNI from a
 * ByteBuffer handle, and one case returns a list view that reads them on demand. Actions are
 * picked by the remainder of a key in a private dispatch. Two cases free the native list under the
 * object's lock and null the handle, after which any read throws IllegalStateException from
 * pointer().
 */
package com.jalravik.rt.MorphoLite;

import app.loader.RandomSource3;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

public class PinList {
	public ByteBuffer pointer;

	public static ByteBuffer pointer(PinList p) {
		return (ByteBuffer) pointerOf(476806, new Object[] { p });
	}

	public PinList(ByteBuffer p_o_Pointer) {
		this.pointer = p_o_Pointer;
	}

	/**
	 * Returns ctx[0]'s handle for remainder 7 and null otherwise, including for a null list.
	 */
	public static Object pointerOf(int state, Object... ctx) {
		switch (state % (RandomSource3.nextInt3() ^ 0xebdd660)) {
		case 7:
			PinList p_o_Object = (PinList) ctx[0];
			return p_o_Object == null ? null : p_o_Object.pointer();
		default:
			return null;
		}
	}

	// Selects the operation by the remainder of the key.
	private Object dispatch(int state, Object... ctx) {
		Object retVal = null;
		switch (state % (RandomSource3.nextInt3() ^ 0xebdd660)) {
		case 1:
			// The null check inside the lock makes the free idempotent: a second delete, or
			// finalize after delete, finds null and skips the native call.
			synchronized (this) {
				if (this.pointer != null) {
					MLJNI.delete_PinList(this.pointer);
					this.pointer = null;
				}
			}
			break;
		case 8:
			synchronized (this) {
				if (this.pointer != null) {
					MLJNI.delete_PinList(this.pointer);
					this.pointer = null;
				}
			}
			break;
		case 2:
			retVal = Long.valueOf(MLJNI.PinList_getNumPin(pointer()));
			break;
		case 3:
			// ctx[0] must be a Long index here; the list view passes Integer and uses its own
			// dispatch.
			retVal = MLJNI.PinList_getPin(pointer(),
					((Long) ctx[0]).longValue());
			break;
		case 4:
			// get and size call native code each time, so the view follows the live list;
			// AbstractList rejects add and set with UnsupportedOperationException.
			retVal = new AbstractList() {
				@Override
				public String get(int index) {
					return (String) dispatch(654431,
							new Object[] { Integer.valueOf(index) });
				}

				@Override
				public int size() {
					// The inner count case narrows to int; a null from an unmatched key would
					// throw NullPointerException here.
					return ((Integer) dispatch(643958, new Object[0])).intValue();
				}

				// Selects the operation by the remainder of the key.
				private Object dispatch(int state, Object... ctx) {
					Object retVal;
					switch (state
							% (RandomSource3.nextInt3() ^ 0xebdd660)) {
					case 4651:
						retVal = MLJNI.PinList_getPin(PinList.this
								.pointer(), ((Integer) ctx[0])
								.intValue());
						break;
					case 8226:
						// Narrows the native long count to int as List.size requires.
						retVal = Integer.valueOf((int) MLJNI
								.PinList_getNumPin(PinList.this
										.pointer()));
						break;
					case 1:
						String p = MLJNI.PinList_getPin(PinList.this.pointer(),
								((Integer) ctx[0]).intValue());

						retVal = p;
						break;
					default:
						return null;
					}
					return retVal;
				}

				public Object invoke(int state, Object... ctx) {
					return dispatch(state, ctx);
				}
			};
			break;
		case 5:
			// Guard for native calls: after a free the handle is null and reads throw instead of
			// passing null to native code.
			retVal = this.pointer;
			if (retVal == null) {
				throw new IllegalStateException();
			}
			break;
		default:
			return null;
		}
		return retVal;
	}

	public void delete() {
		dispatch(542243, new Object[0]);
	}

	@Override
	public void finalize() {
		dispatch(252431, new Object[0]);
	}

	public long getNumPin() {
		return ((Long) dispatch(420707, new Object[0])).longValue();
	}

	public String getPin(long index) {
		return (String) dispatch(3, new Object[] { Long.valueOf(index) });
	}

	public List<String> getPins() {
		return (List) dispatch(626387, new Object[0]);
	}

	public ByteBuffer pointer() {
		return (ByteBuffer) dispatch(794670, new Object[0]);
	}

	public Object invoke(int state, Object... ctx) {
		return dispatch(state, ctx);
	}
}
