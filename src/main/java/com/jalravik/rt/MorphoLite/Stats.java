/*
 * Wraps native timing statistics: the no-argument constructor allocates them through
 * MLJNI.new_Stats, the other adopts an existing handle, and getters read extraction and matching
 * times as doubles. Work is chosen by the remainder of a key in dispatch; two cases null the
 * handle under the lock without a native call, after which reads throw IllegalStateException.
 */
package com.jalravik.rt.MorphoLite;

import app.loader.RandomSource3;
import java.nio.ByteBuffer;

public class Stats {
	public ByteBuffer pointer;

	public Stats() {
		// Allocates a new native Stats object for this wrapper.
		this.pointer = MLJNI.new_Stats();
	}

	public Stats(ByteBuffer p_o_Pointer) {
		this.pointer = p_o_Pointer;
	}

	public static Object pointerOf(int state, Object... ctx) {
		switch (state % (RandomSource3.nextInt3() ^ 0xebdd660)) {
		case 7:
			Stats p_o_Object = (Stats) ctx[0];
			return p_o_Object == null ? null : p_o_Object.pointer();
		default:
			return null;
		}
	}

	public static ByteBuffer pointer(Stats p) {
		return (ByteBuffer) pointerOf(551598, new Object[] { p });
	}

	// Selects the operation by the remainder of the key.
	private Object dispatch(int state, Object... ctx) {
		Object retVal = null;
		switch (state % (RandomSource3.nextInt3() ^ 0xebdd660)) {
		case 2:
			// Reads through pointer(), so a cleared handle fails before native code runs.
			retVal = Double.valueOf(MLJNI.Stats_m_timeExtract_get(pointer()));
			break;
		case 3:
			retVal = Double.valueOf(MLJNI.Stats_m_timeMatch_get(pointer()));
			break;
		case 8:
			synchronized (this) {
				this.pointer = null;
			}
			break;
		case 4:
			// Guard for native calls: a null handle throws instead of reaching native code.
			retVal = this.pointer;
			if (retVal == null) {
				throw new IllegalStateException();
			}
			break;
		case 1:
			synchronized (this) {
				this.pointer = null;
			}
			break;
		default:
			return null;
		}
		return retVal;
	}

	public void delete() {
		dispatch(504847, new Object[0]);
	}

	@Override
	public void finalize() {
		// finalize runs on the collector thread; the clear it reaches is synchronized against
		// other holders of the lock.
		dispatch(271129, new Object[0]);
	}

	public double getM_timeExtract() {
		return ((Double) dispatch(486150, new Object[0])).doubleValue();
	}

	public double getM_timeMatch() {
		return ((Double) dispatch(916205, new Object[0])).doubleValue();
	}

	public ByteBuffer pointer() {
		return (ByteBuffer) dispatch(579642, new Object[0]);
	}

	public Object invoke(int state, Object... ctx) {
		return dispatch(state, ctx);
	}
}
