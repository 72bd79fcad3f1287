/*
 * Pairs an EyesPosition with a float quality score for one face found by FaceExtractor's
 * multi-face detection; both getters go through dispatch.
 */
package com.jalravik.rt.MorphoLite;

import app.loader.RandomSource3;

/**
 * Contains the informations of a single face detection.
 */
public class FaceDetection {
				
	public EyesPosition m_eyePosition;
	/**
	 * Taken straight from the fifth float of each native detection record.
	 */
	public float m_bioQuality;
	
    public FaceDetection(EyesPosition eyePosition, float bioQuality) {
		this.m_eyePosition = eyePosition;
		this.m_bioQuality = bioQuality;
	}
	public float getBioQuality() { return (float)this.dispatch(588988); }
	public EyesPosition getEyePosition() { return (EyesPosition)this.dispatch(869459); }
	public Object invoke(int code, Object... args) { return this.dispatch(code, args); }
    private Object dispatch(int code,Object... args) {
		Object result = null;
		switch (code % (0xebdd660 ^ RandomSource3.key())) {
			case 1:
				result = this.m_bioQuality;
				break;
			case 2:
				result = this.m_eyePosition;
				break;
		}
		return result;
	}

}
