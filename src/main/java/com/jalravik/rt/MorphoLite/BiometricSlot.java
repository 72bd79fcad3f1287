/*
 * Abstract base for one slot of a biometric set, holding a native handle, an optional Image, its
 * location and an owning container. An Image is created on first request and reused, and a bind
 * step pushes that image's size, resolution, pixel buffer and the subclass modality to native
 * code. A slot counts as empty only when its image is absent or zero-sized and its template is
 * also empty. Clearing drops the handle, container and image references under a lock; later
 * pointer access then throws IllegalStateException.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

import app.loader.RandomSource3;

public abstract class BiometricSlot {

	
	public ByteBuffer m_o_Pointer;
	/**
	 * Stays null until a caller asks for the image, so binding or releasing before that sends
	 * nothing to native code.
	 */
	public Image m_o_Image;
	public BiometricLocation m_o_Location;
	public Item m_o_Container;
	
	/**
	 * The image is not supplied here; it starts as null.
	 */
	public BiometricSlot(ByteBuffer pointer, BiometricLocation location, Item container) {
		this.m_o_Pointer = pointer;
		this.m_o_Container = container;
		this.m_o_Location = location;
	}
	
	public abstract BiometricModality getBiometry();
	public abstract BiometricTemplate getBiometricTemplate();

	public static Object pointerOf(final int code,Object... args) {
		Object result = null;
		switch (code % (0xebdd660 ^ RandomSource3.key())) {
			case 12:
				BiometricSlot slot = (BiometricSlot)args[0];
		result = slot == null ? null : slot.pointer();
				break;
		}
		return result;
	}
	
	public static ByteBuffer pointer(BiometricSlot biometricSlot) {
		return (ByteBuffer)BiometricSlot.pointerOf(289831,biometricSlot);
	}

	public ByteBuffer pointer() {
		return (ByteBuffer)this.dispatch(233733);
	}
	
	public void delete() {
		this.dispatch(402009);
	}
	
	@Override
	public void finalize() {
		this.dispatch(430067);
	}
	
	public void bindImage() {
		this.dispatch(738572);
	}
	
	public void releaseImage() {
		this.dispatch(757278);
	}
	
	public boolean isEmpty() {
		return (boolean)this.dispatch(897511);
	}
	
	public Image getImage() {
		return (Image)this.dispatch(504851);
	}
	
	public BiometricLocation getPosition() {
		return (BiometricLocation)this.dispatch(804020);
	}
	
	public Object invoke(int code, Object... args) {
		return this.dispatch(code, args);
	}
	
	public Object dispatch(int code,Object... args) {
		Object result = null;
		switch (code % (0xebdd660 ^ RandomSource3.key())) {
			case 1:
				if (this.m_o_Image != null) {
					// getBiometry() comes from the subclass, so the modality value sent depends on
					// the concrete slot type.
					MLJNI.BiometricSlot_bindImage(this.pointer(),this.getBiometry().value(),this.m_o_Image.getWidth(),this.m_o_Image.getHeight(),this.m_o_Image.getResolution(),this.m_o_Image.getBuffer());
				}
				break;
			case 2:
				// Locked so a concurrent clear cannot interleave with another one on the same
				// slot.
				synchronized (this) {
					this.m_o_Pointer = null;
					this.m_o_Container = null;
					this.m_o_Image = null;
				}
				break;
			case 5:
				// Repeated requests return the same Image, so a caller can fill it and later bind
				// it.
				if (this.m_o_Image == null) {
					this.m_o_Image = new Image();
				}
				result = this.m_o_Image;
				break;
			case 6:
				result = this.m_o_Location;
				break;
			case 7:
				Image image = this.m_o_Image;
				// For example, no image and an empty template gives true; a 640 by 0 image gives
				// false because both sides must be zero; a 0 by 0 image with a non-empty template
				// gives false.
				result = (image == null || (image.m_l_Width == 0 && image.m_l_Height == 0)) && this.getBiometricTemplate().isEmpty();
				break;
			case 8:
				result = this.m_o_Pointer;
				if (result == null) {
					throw new IllegalStateException();
				}
				break;
			case 9:
				// The native release is skipped when no Java image exists, and the Java image
				// reference itself is kept.
				if (this.m_o_Image != null) {
					MLJNI.BiometricSlot_ReleaseImage(this.pointer());
				}
				break;
			case 13:
				// Does the same clearing as the other locked case, without touching native memory.
				synchronized (this) {
					this.m_o_Pointer = null;
					this.m_o_Container = null;
					this.m_o_Image = null;
				}
				break;
		}
		return result;
	}
	
}
