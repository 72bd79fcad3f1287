/*
 * Face-specific BiometricSet whose add asks native code for a new slot, wraps it as a FaceSlot and
 * appends it to m_o_Slots, so get(index) returns that wrapper by insertion order. The type is
 * always reported as FACE. Codes that match none of its cases are passed to BiometricSet with the
 * already reduced value.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

import app.loader.RandomSource3;

public class FaceSet extends BiometricSet {

	public FaceSet(ByteBuffer pointer, Item container, long id) {
		super(pointer, container, id);
	}
	
	public FaceSlot add(BiometricLocation location) {
		return (FaceSlot)this.dispatch(18704,(Object)location);
	}

	public FaceSlot get(int index) {
		return (FaceSlot)this.dispatch(373967,(Object)Integer.valueOf(index));
	}

	@Override
	public BiometricModality getType() {
		return (BiometricModality)this.dispatch(448755);
	}

	@Override
	public Object invoke(int code, Object... args) {
		return this.dispatch(code, args);
	}

	public Object dispatch(int code,Object... args) {
		// The remainder is smaller in size than the modulus, so reducing it again in the base
		// class gives the same value.
		int reduced = code % (0xebdd660 ^ RandomSource3.key());
		Object result = null;
		switch (reduced) {
			case 3:
				result = BiometricModality.FACE;
				break;
			case 6:
				BiometricLocation location = (BiometricLocation)args[0];
				ByteBuffer buffer = MLJNI.FaceSet_add(this.pointer(),location.value());
				// FaceSlot takes the container before the location, unlike BiometricSlot's
				// constructor.
				FaceSlot slot = new FaceSlot(buffer,this.m_o_Container,location);
				this.m_o_Slots.add(slot);
				result = slot;
				break;
			case 7:
				int index = (int)args[0];
				// An index outside the slots added so far throws IndexOutOfBoundsException from
				// ArrayList.
				result = this.m_o_Slots.get(index);
				break;
			default:
				return super.invoke(reduced,args);
		}
		return result;
	}
	
}
