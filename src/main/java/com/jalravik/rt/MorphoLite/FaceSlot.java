/*
 * Face-specific BiometricSlot reporting FACE as its modality and returning a FaceTemplate built
 * from the slot's native template handle. Unmatched codes fall back to BiometricSlot through
 * invoke with the already reduced value.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

import app.loader.RandomSource3;

public class FaceSlot extends BiometricSlot {

	public FaceSlot(ByteBuffer pointer, Item container, BiometricLocation pos) {
		// Reorders the arguments to match BiometricSlot, which takes the location before the
		// container.
		super(pointer, pos, container);
	}
	
	@Override
	public BiometricModality getBiometry() {
		return (BiometricModality)this.dispatch(832065);
	}

	@Override
	public BiometricTemplate getBiometricTemplate() {
		return (BiometricTemplate)this.dispatch(542245);
	}
	
	public FaceTemplate getTemplate() {
		return (FaceTemplate)this.dispatch(878816);
	}

	@Override
	public Object invoke(int code, Object... args) {
		return this.dispatch(code, args);
	}

	public Object dispatch(int code,Object... args) {
		int reduced = code % (0xebdd660 ^ RandomSource3.key());
		Object result = null;
		switch (reduced) {
			case 3:
				// Delegates to getTemplate(), which dispatches again to build the template.
				result = this.getTemplate();
				break;
			case 4:
				result = BiometricModality.FACE;
				break;
			case 10:
				// A new wrapper is made on every call, sharing this slot's container; nothing is
				// cached.
				FaceTemplate template = new FaceTemplate(MLJNI.FaceSlot_getTemplate(this.pointer()),this.m_o_Container);
				result = template;
				break;
			default:
				return super.invoke(reduced,args);
		}
		return result;
	}
	
}
