/*
 * Wraps a native alpha filter set, held as a ByteBuffer handle, and forwards numeric and binary
 * filter additions to MLJNI. Every public method passes a fixed code to dispatch, which reduces it
 * modulo a value built from RandomSource3.key() and runs the matching case. Once the handle is
 * cleared by deletion, pointer access throws IllegalStateException, so filters can no longer be
 * added. Native memory is freed only when no container Item owns the set.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

import app.loader.RandomSource3;

public class AlphaFilterSet {

	public ByteBuffer pointer;
	public Item container;
	
	/**
	 * The handle comes from the caller; when container is non-null, deletion leaves the native
	 * object to that container.
	 */
	public AlphaFilterSet(ByteBuffer pointer, Item container) {
		this.pointer = pointer;
		this.container = container;
	}
	
	public static ByteBuffer pointer(AlphaFilterSet alphaFilterSet) {
		return (ByteBuffer)AlphaFilterSet.pointerOf(804021,alphaFilterSet);
	}
	
	public AlphaFilterSet() {
		pointer = MLJNI.new_AlphaFilterSet();
	}
	
	/**
	 * A null set yields null here instead of an exception; a deleted set still throws from
	 * pointer().
	 */
	public static Object pointerOf(final int code,Object... args) {
		Object result = null;
		switch (code % (0xebdd660 ^ RandomSource3.key())) {
			case 7:
				AlphaFilterSet set = (AlphaFilterSet)args[0];
		result = set == null ? null : set.pointer();
				break;
		}
		return result;
	}

	public void addNumericFilter(long tag, NumericOperation operation, long rangeStart, long rangeEnd) {
    	this.dispatch(794667,(Object)tag,(Object)operation,(Object)rangeStart,(Object)rangeEnd);
	}

	public void addBinaryFilter(int tag, BinaryOperation operation, byte[] mask) {
		this.dispatch(215028,(Object)Integer.valueOf(tag),(Object)operation,(Object)mask);
	}
	
	public ByteBuffer pointer() {
		return (ByteBuffer)this.dispatch(598340);
	}
	
	public void delete() {
		this.dispatch(299171);
	}
	
	@Override
	public void finalize() {
		this.dispatch(850767);
	}
	
	public Object invoke(int code, Object... args) {
		return this.dispatch(code, args);
	}
	
	private Object dispatch(int code,Object... args) {
		Object result = null;
		switch (code % (0xebdd660 ^ RandomSource3.key())) {
			case 1:
				int binaryTag = (int)args[0];
				BinaryOperation binaryOperation = (BinaryOperation)args[1];
				byte[] mask = (byte[])args[2];
				// The operation enum is sent to native code as its int value from getValue().
				MLJNI.AlphaFilterSet_addBinaryFilter(this.pointer(),binaryTag,binaryOperation.getValue(),mask);
				break;
			case 2:
				long numericTag = (long)args[0];
				NumericOperation numericOperation = (NumericOperation)args[1];
				long rangeStart = (long)args[2];
				long rangeEnd = (long)args[3];
				// Unlike the binary case, the operation is converted with value(), and the range
				// bounds are passed unchanged as longs.
				MLJNI.AlphaFilterSet_addNumericFilter(this.pointer(),numericTag,numericOperation.value(),rangeStart,rangeEnd);
				break;
			case 3:
				// The lock and null check make deletion happen at most once, even if delete and
				// finalization both reach it.
				synchronized (this) {
					if (this.pointer == null) {
						break;
					}
					// With a container present, only the Java references are dropped here.
					if (this.container == null) {
						MLJNI.delete_AlphaFilterSet(this.pointer(),true);
					}
					this.container = null;
					this.pointer = null;
				}
				break;
			case 4:
				result = this.pointer;
				if (result == null) {
					throw new IllegalStateException();
				}
				break;
			case 8:
				// This case reuses delete(), so it shares the same once-only release.
				this.delete();
				break;
		}
		return result;
	}
	
}
