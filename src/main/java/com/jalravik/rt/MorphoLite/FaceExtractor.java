/*
 * Wraps a native face extractor handle, tied to a MorphoLite instance, and passes images to MLJNI
 * for face detection or face template extraction. Each image call sends width, height, resolution
 * and pixel buffer; extraction also sends the location value and wraps the returned ByteBuffer in
 * a FaceTemplateArray, returned as a List. Detection unpacks a flat float array into FaceDetection
 * objects. Deletion frees the native extractor at most once under a lock, after which every native
 * call fails with IllegalStateException from pointer().
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

import app.loader.RandomSource3;

public class FaceExtractor {

	public ByteBuffer m_o_Pointer;
	public MorphoLite m_o_Instance;
	
	public FaceExtractor(ByteBuffer pointer, MorphoLite instance) {
		this.m_o_Pointer = pointer;
		this.m_o_Instance = instance;
	}
	
	public static Object pointerOf(final int code,Object... args) {
		Object result = null;
		switch (code % (0xebdd660 ^ RandomSource3.key())) {
			case 9:
				FaceExtractor extractor = (FaceExtractor)args[0];
		result = extractor == null ? null : extractor.pointer();
				break;
		}
		return result;
	}

	public static ByteBuffer pointer(FaceExtractor faceExtractor) {
		return (ByteBuffer)FaceExtractor.pointerOf(617043,faceExtractor);
	}
	
	public void preinitialize() {
		this.dispatch(215034);
	}
	
	public List<FaceTemplate> extract(BiometricLocation location, Image image) {
		// The raw List cast is unchecked; the element type comes from FaceTemplateArray.
		return (List)this.dispatch(804017,(Object)location,(Object)image);
	}
	
	public List<FaceTemplate> extract(BiometricLocation location, Image image, EyesPosition eyePositions) {
		return (List)this.dispatch(252427,(Object)location,(Object)image,(Object)eyePositions);
	}
	
	public FaceDetection[] detect_multifaces(Image image, int max) {
		return (FaceDetection[])this.dispatch(701177,(Object)image,(Object)max);
	}
	
	public List<FaceTemplate> extract_multifaces(BiometricLocation location, Image image) {
		return (List)this.dispatch(570294,(Object)location,(Object)image);
	}
	
	@Override
	public void finalize() {
		this.dispatch(177641);
	}
	
	public void delete() {
		this.dispatch(224377);
	}
	
	public ByteBuffer pointer() {
		return (ByteBuffer)this.dispatch(570295);
	}
	
	public Object invoke(int code, Object... args) {
		return this.dispatch(code, args);
	}
	
	private Object dispatch(int code,Object... args) {
		Object result = null;
		switch (code % (0xebdd660 ^ RandomSource3.key())) {
			case 1:
				// The null check makes repeated deletion a no-op, so delete and finalization
				// together free the native object only once.
				synchronized (this) {
					if (this.m_o_Pointer != null) {
						MLJNI.delete_FaceExtractor(this.m_o_Pointer);
						this.m_o_Pointer = null;
					}
				}
				break;
			case 2: {
				Image image = (Image)args[0];
				int max = (int)args[1];
				// five values per face: left x, left y, right x, right y, quality
				float[] values = MLJNI.FaceExtractor_detectMultipleFaces(this.pointer(),image.getWidth(),image.getHeight(),image.getResolution(),image.getBuffer(),max);
				// For example, with max 2 and two faces found, native returns 10 floats; values 0
				// to 4 become the first detection and 5 to 9 the second. An empty result returns
				// null, not an empty array.
				if (values.length != 0) {
					FaceDetection[] detections = new FaceDetection[values.length/5];
					for(int index = 0; index < values.length; index+=5) {
						// Floats are widened to double for EyesPosition, while the quality stays a
						// float.
						EyesPosition position = new EyesPosition((double)values[index], (double)values[index+1], (double)values[index+2], (double)values[index+3]);
						detections[index/5] = new FaceDetection(position, values[index+4]);
					}
					result = detections;
				} else {
					result = null;
				}
				break;
			}
			case 3: {
				BiometricLocation location = (BiometricLocation)args[0];
				Image image = (Image)args[1];
				// Without eye positions, native code must locate the face itself.
				ByteBuffer buffer = MLJNI.FaceExtractor_extract(this.pointer(),location.value(),image.getWidth(),image.getHeight(),image.getResolution(),image.getBuffer());
				result = new FaceTemplateArray(buffer);
				break;
			}
			case 4: {
				BiometricLocation location = (BiometricLocation)args[0];
				Image image = (Image)args[1];
				EyesPosition position = (EyesPosition)args[2];
				// The EyesPosition object is handed to native code as is, to guide extraction.
				ByteBuffer buffer = MLJNI.FaceExtractor_extract(this.pointer(),location.value(),image.getWidth(),image.getHeight(),image.getResolution(),image.getBuffer(),position);
				result = new FaceTemplateArray(buffer);
				break;
			}
			case 5: {
				BiometricLocation location = (BiometricLocation)args[0];
				Image image = (Image)args[1];
				// Same inputs as single extraction, but native code may return templates for
				// several faces in one buffer.
				ByteBuffer buffer = MLJNI.FaceExtractor_extractMultipleFaces(this.pointer(),location.value(),image.getWidth(),image.getHeight(),image.getResolution(),image.getBuffer());
				result = new FaceTemplateArray(buffer); 
				break;
			}
			case 6:
				result = this.m_o_Pointer;
				if (result == null) {
					throw new IllegalStateException();
				}
				break;
			case 7:
				// Runs native preparation on the extractor, which needs a live handle.
				MLJNI.FaceExtractor_preint(this.pointer());
				break;
			case 10:
				// Reuses delete(), so this path shares its once-only release.
				this.delete();
				break;
		}
		return result;
	}
	
}
