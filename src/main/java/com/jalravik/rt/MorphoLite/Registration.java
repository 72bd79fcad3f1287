/*
 * Java-side model of a native registration holding its handle, an id, the owning Item and a cache
 * of biometric sets keyed by set id. Adding a face, finger or iris set creates it natively, wraps
 * it and records it in the map, so count, lookup by id and lookup by position come from the map,
 * not from native code. Alpha filters are fetched from native code on first request and then
 * cached. All operations pass through a dispatch chosen by the remainder of a key.
 */
package com.jalravik.rt.MorphoLite;

import app.loader.RandomSource3;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;

public class Registration {
	/**
	 * Insertion-ordered, so positional lookups follow the order of adding; re-adding an existing
	 * set id replaces the value but keeps its first position.
	 */
	public LinkedHashMap<Long, BiometricSet> sets = new LinkedHashMap();
	public Item container;
	public ByteBuffer pointer;
	/**
	 * Lazily filled; null until first requested and again after the clearing case.
	 */
	public AlphaFilterSet alphaFilters;
	public long id;

	public Registration(ByteBuffer p_o_Pointer, long p_l_Id, Item p_o_Instance) {
		this.pointer = p_o_Pointer;
		this.container = p_o_Instance;
		this.id = p_l_Id;
	}

	public static Object pointerOf(int state, Object... ctx) {
		switch (state % (RandomSource3.nextInt3() ^ 0xebdd660)) {
		case 12:
			Registration p_o_Object = (Registration) ctx[0];
			return p_o_Object == null ? null : p_o_Object.pointer();
		default:
			return null;
		}
	}

	public static ByteBuffer pointer(Registration p) {
		return (ByteBuffer) pointerOf(532905, new Object[] { p });
	}

	// Selects the operation by the remainder of the key.
	private Object dispatch(int state, Object... ctx) {
		Object retVal = null;
		switch (state % (RandomSource3.nextInt3() ^ 0xebdd660)) {
		case 9:
			// Counts only sets added through this object, not every set the native registration
			// may hold.
			retVal = Long.valueOf(this.sets.size());
			break;
		case 8:
			retVal = Long.valueOf(this.id);
			break;
		case 6:
			// Only the first call reaches native code; later calls return the cached object.
			if (this.alphaFilters == null) {
				this.alphaFilters = new AlphaFilterSet(
						MLJNI.Registration_getAlphaFilters(pointer()),
						this.container);
			}
			retVal = this.alphaFilters;
			break;
		case 4:
			// Drops Java references only; no native free runs, and the sets map is left as it is.
			this.pointer = null;
			this.container = null;
			this.alphaFilters = null;
			break;
		case 10:
			retVal = this.pointer;
			if (retVal == null) {
				throw new IllegalStateException();
			}
			break;
		case 5:
			Long l = (Long) ctx[0];
			// Unknown ids give null; put never stores null, so a null result means the id was
			// never added.
			retVal = this.sets.containsKey(l) ? this.sets
					.get(l) : null;
			break;
		case 1:
			long setId = ((Long) ctx[0]).longValue();

			// The native call runs first, so if it throws the map is left unchanged.
			ByteBuffer p_o_SetPointer = MLJNI.Registration_addFaceSet(
					pointer(), setId);

			// The new set receives this registration's container Item, not the registration
			// itself.
			retVal = new FaceSet(p_o_SetPointer, this.container, setId);

			this.sets.put(Long.valueOf(setId), (BiometricSet) retVal);
			break;
		case 2:
			setId = ((Long) ctx[0]).longValue();

			p_o_SetPointer = MLJNI.Registration_addFingerSet(pointer(),
					setId);

			retVal = new FingerSet(p_o_SetPointer, this.container, setId);

			this.sets.put(Long.valueOf(setId), (BiometricSet) retVal);
			break;
		case 3:
			setId = ((Long) ctx[0]).longValue();

			p_o_SetPointer = MLJNI.Registration_addIrisSet(pointer(), setId);

			retVal = new IrisSet(p_o_SetPointer, this.container, setId);

			this.sets.put(Long.valueOf(setId), (BiometricSet) retVal);
			break;
		case 7:
			// Looks up the set by its position in insertion order.
			setId = ((Long) ctx[0]).longValue();
			// Example: with sets added for ids 10, 20 and 30, index 1 skips 10 and returns the set
			// for 20; index 3 or a negative index ends the loop and yields null.
			long i = 0L;
			for (BiometricSet set : this.sets.values()) {
				if (i++ == setId) {
					return set;
				}
			}
			retVal = null;
			break;
		default:
			return null;
		}
		return retVal;
	}

	public FaceSet addFaceSet(long l) {
		return (FaceSet) dispatch(18699, new Object[] { Long.valueOf(l) });
	}

	public FingerSet addFingerSet(long l) {
		return (FingerSet) dispatch(448754, new Object[] { Long.valueOf(l) });
	}

	public IrisSet addIrisSet(long l) {
		return (IrisSet) dispatch(635735, new Object[] { Long.valueOf(l) });
	}

	public void delete() {
		dispatch(280474, new Object[0]);
	}

	public BiometricSet findBiometricSetById(long l) {
		return (BiometricSet) dispatch(607690, new Object[] { Long.valueOf(l) });
	}

	public AlphaFilterSet getAlphaFilters() {
		return (AlphaFilterSet) dispatch(74798, new Object[0]);
	}

	public BiometricSet getBiometricSet(long index) {
		return (BiometricSet) dispatch(130893, new Object[] { Long.valueOf(index) });
	}

	public long getId() {
		return ((Long) dispatch(766626, new Object[0])).longValue();
	}

	public long getNbSet() {
		return ((Long) dispatch(84150, new Object[0])).longValue();
	}

	public ByteBuffer pointer() {
		return (ByteBuffer) dispatch(467460, new Object[0]);
	}

	public Object invoke(int state, Object... ctx) {
		return dispatch(state, ctx);
	}
}
