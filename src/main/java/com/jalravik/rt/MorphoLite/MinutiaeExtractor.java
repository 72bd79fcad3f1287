/*
 * Wraps a native minutiae extractor handle. Extraction passes an Image's width, height, resolution
 * and pixel buffer, optionally with a template format, to native code and wraps the returned
 * native array as a FingerPrintTemplateArray. Consolidation turns a template list into a native
 * array, lets native code merge it and report the best index through a one-element out-array. All
 * work runs through a dispatch chosen by the remainder of a key; native calls need a live handle,
 * since pointer() throws once the delete case has freed it.
 */
package com.jalravik.rt.MorphoLite;

import app.loader.RandomSource3;
import java.nio.ByteBuffer;
import java.util.List;

public class MinutiaeExtractor {
	public final MorphoLite m_o_Instance;
	public ByteBuffer m_o_Pointer;

	/**
	 * Result of consolidation; bestTemplate is looked up from the list once, in the constructor.
	 */
	public static class ConsolidationResult {
		public final List<FingerPrintTemplate> consolidatedTemplates;
		public final int bestTemplateIndex;
		public final FingerPrintTemplate bestTemplate;

		public ConsolidationResult(List<FingerPrintTemplate> p_o_ConsolidatedTemplates,
				int p_i_BestTemplateIndex) {
			this.consolidatedTemplates = p_o_ConsolidatedTemplates;
			this.bestTemplateIndex = p_i_BestTemplateIndex;
			// Throws IndexOutOfBoundsException when the native index lies outside the list, e.g.
			// index 3 in a list of 3.
			this.bestTemplate = p_o_ConsolidatedTemplates
					.get(p_i_BestTemplateIndex);
		}
	}

	public MinutiaeExtractor(ByteBuffer p_o_Pointer, MorphoLite p_o_Instance) {
		this.m_o_Pointer = p_o_Pointer;
		this.m_o_Instance = p_o_Instance;
	}

	public static Object pointerOf(int state, Object... ctx) {
		switch (state % (RandomSource3.nextInt3() ^ 0xebdd660)) {
		case 7:
			MinutiaeExtractor p_o_Object = (MinutiaeExtractor) ctx[0];
			return p_o_Object == null ? null : p_o_Object.pointer();
		default:
			return null;
		}
	}

	public static ByteBuffer pointer(MinutiaeExtractor p) {
		return (ByteBuffer) pointerOf(7, new Object[] { p });
	}

	// Selects the operation by the remainder of the key.
	private Object dispatch(int state, Object... ctx) {
		Object retVal = null;
		switch (state % (RandomSource3.nextInt3() ^ 0xebdd660)) {
		case 1:
			// ctx[0] is the template list; if create returns null, native code receives null
			// instead of an array handle.
			FingerPrintTemplateArray p_o_TemplateArray = FingerPrintTemplateArray
					.create((List) ctx[0]);

			// One-element out-array that native code fills with the index of the best template.
			int[] p_ti_BestTemplatesIndex = new int[1];
			FingerPrintTemplateArray ret = new FingerPrintTemplateArray(
					MLJNI.MinutiaeExtractor_consolidate(pointer(),
							p_o_TemplateArray == null ? null
									: p_o_TemplateArray.pointer(),
							p_ti_BestTemplatesIndex));
			// The best index refers into the consolidated array returned by native code, not into
			// the input list.
			retVal = new ConsolidationResult(ret,
					p_ti_BestTemplatesIndex[0]);
			break;
		case 2:
			// Checking and clearing under one lock frees the native extractor at most once, even
			// if delete and finalize race.
			synchronized (this) {
				if (this.m_o_Pointer != null) {
					MLJNI.delete_MinutiaeExtractor(this.m_o_Pointer);
					this.m_o_Pointer = null;
				}
			}
			break;
		case 3:
			Image p_o_Image = (Image) ctx[0];
			// ctx[0] must be a non-null Image; its fields go to native code as separate arguments.
			ByteBuffer p_o_TemplatesArrayPointer = MLJNI
					.MinutiaeExtractor_extract(pointer(),
							p_o_Image.getWidth(), p_o_Image.getHeight(),
							p_o_Image.getResolution(), p_o_Image.getBuffer());
			retVal = new FingerPrintTemplateArray(
					p_o_TemplatesArrayPointer);
			break;
		case 4:
			p_o_Image = (Image) ctx[0];
			// Same extraction with the requested format passed as its native value from value().
			FingerTemplateFormat p_o_TemplateFormat = (FingerTemplateFormat) ctx[1];
			p_o_TemplatesArrayPointer = MLJNI.MinutiaeExtractor_extract(
					pointer(), p_o_Image.getWidth(), p_o_Image.getHeight(),
					p_o_Image.getResolution(), p_o_Image.getBuffer(),
					p_o_TemplateFormat.value());
			retVal = new FingerPrintTemplateArray(
					p_o_TemplatesArrayPointer);
			break;
		case 5:
			// Guard for native calls: a freed or missing handle throws IllegalStateException.
			retVal = this.m_o_Pointer;
			if (retVal == null) {
				throw new IllegalStateException();
			}
			break;
		case 8:
			// Calls delete(), which re-enters dispatch with key 2, so the free stays under the
			// same lock.
			delete();
			break;
		default:
			return null;
		}
		return retVal;
	}

	public List<FingerPrintTemplate> extract(Image p_o_Image) {
		return (List) dispatch(3, new Object[] { p_o_Image });
	}

	public List<FingerPrintTemplate> extract(Image p_o_Image, FingerTemplateFormat p_o_TemplateFormat) {
		return (List) dispatch(74796, new Object[] { p_o_Image, p_o_TemplateFormat });
	}

	public ConsolidationResult consolidate(List<FingerPrintTemplate> p_o_Templates) {
		return (ConsolidationResult) dispatch(691827, new Object[] { p_o_Templates });
	}

	public void delete() {
		dispatch(2, new Object[0]);
	}

	@Override
	public void finalize() {
		dispatch(102847, new Object[0]);
	}

	public ByteBuffer pointer() {
		return (ByteBuffer) dispatch(336569, new Object[0]);
	}

	public Object invoke(int state, Object... ctx) {
		return dispatch(state, ctx);
	}
}
