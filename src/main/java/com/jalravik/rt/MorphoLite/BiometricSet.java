/*
 * Abstract base for a set of biometric slots, holding a native handle, an owning container Item
 * and a numeric id. Subclasses fill the Java list m_o_Slots, and the slot count is read from that
 * list. Public accessors pass fixed codes to dispatch, which reduces them with a value built from
 * RandomSource3.key(); subclasses forward unmatched codes back here through invoke.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.loader.RandomSource3;

public abstract class BiometricSet {

	public ByteBuffer m_o_Pointer;
	public Item m_o_Container;
	public long m_l_Id;
	
	public BiometricSet(ByteBuffer pointer, Item container, long id) {
		this.m_o_Pointer = pointer;
		this.m_o_Container = container;
		this.m_l_Id = id;
	}
	
	public abstract BiometricModality getType();

	public static Object pointerOf(final int code,Object... args) {
		Object result = null;
		switch (code % (0xebdd660 ^ RandomSource3.key())) {
			case 9:
				BiometricSet set = (BiometricSet)args[0];
		result = set == null ? null : set.pointer();
				break;
		}
		return result;
	}

	public static ByteBuffer pointer(BiometricSet biometricSet) {
		return (ByteBuffer)BiometricSet.pointerOf(430063,biometricSet);
	}
	
	public ByteBuffer pointer() {
		return (ByteBuffer)this.dispatch(4);
	}
	
	public void delete() {
		this.dispatch(504847);
	}

	public long size() {
		return (long)this.dispatch(785321);
	}

	public long getId() {
		return (long)this.dispatch(196331);
	}
	
	public Object invoke(int code, Object... args) {
		return this.dispatch(code, args);
	}
	
	public Object dispatch(int code,Object... args) {
		Object result = null;
		switch (code % (0xebdd660 ^ RandomSource3.key())) {
			// Clears only the Java references; no native release is made for the set itself.
			case 1:
				this.m_o_Pointer = null;
				this.m_o_Container = null;
				break;
			case 2:
				// Boxed so callers can unbox the Object result as a long.
				result = Long.valueOf(this.m_l_Id);
				break;
			case 4:
				result = this.m_o_Pointer;
				if (result == null) {
					throw new IllegalStateException();
				}
				break;
			case 5:
				// The count reflects only slots added through the Java wrapper, not any
				// native-side state.
				result = Long.valueOf(m_o_Slots.size());
				break;
		}
		return result;
	}
	
	/**
	 * Slots keep the order in which they were added, which is the index used when a subclass looks
	 * them up.
	 */
	public final ArrayList<BiometricSlot> m_o_Slots = new ArrayList<>();

}
