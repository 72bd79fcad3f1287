/*
 * Abstract base for a biometric template, holding a native handle and an owning container typed as
 * a plain Object. Subclasses provide the modality, emptiness, template bytes, coder quality and
 * deletion, while dispatch here only returns the handle and throws IllegalStateException once it
 * has been cleared.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

import app.loader.RandomSource3;

public abstract class BiometricTemplate {
	
	public ByteBuffer m_o_Pointer;
	public Object m_o_Container;

	public BiometricTemplate(ByteBuffer pointer, Object container) {
		this.m_o_Pointer = pointer;
		this.m_o_Container = container;
	}

	/**
	 * A null template yields null instead of an exception, so callers can pass optional templates
	 * straight through.
	 */
	public static Object pointerOf(final int code,Object... args) {
		Object result = null;
		switch (code % (0xebdd660 ^ RandomSource3.key())) {
			case 15:
				BiometricTemplate template = (BiometricTemplate)args[0];
		result = template == null ? null : template.getPointer();
				break;
		}
		return result;
	}

	public static ByteBuffer getPointer(BiometricTemplate biometricTemplate) {
		return (ByteBuffer)BiometricTemplate.pointerOf(589002,biometricTemplate);
	}

	public ByteBuffer getPointer() {
		return (ByteBuffer)this.dispatch(252427);
	}
	
	public abstract BiometricModality getBiometry();
	public abstract boolean isEmpty();
	public abstract byte[] getTemplateBuffer();
	public abstract short getCoderQuality();
	public abstract void delete();
	
	public Object invoke(int code, Object... args) {
		return this.dispatch(code, args);
	}
	
	/**
	 * Subclasses reach this only for the handle lookup; every other code returns null.
	 */
	public Object dispatch(int code,Object... args) {
		Object result = null;
		switch (code % (0xebdd660 ^ RandomSource3.key())) {
			case 4:
				result = this.m_o_Pointer;
				if (result == null) {
					throw new IllegalStateException();
				}
				break;
		}
		return result;
	}
	

}
