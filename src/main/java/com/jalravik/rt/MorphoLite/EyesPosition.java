/*
 * Stores the image coordinates of the left and right eyes as doubles. Each getter and toString
 * route through dispatch, which reduces a fixed code with a value built from RandomSource3.key()
 * and returns the boxed field or a formatted string.
 */
package com.jalravik.rt.MorphoLite;

import app.loader.RandomSource3;

/**
 * Simple containment class storing the positions of both eyes.
 */
public class EyesPosition {

	public double m_d_LeftX;
	public double m_d_LeftY;
	public double m_d_RightX;
	public double m_d_RightY;
	
    /**
     * Parameter order is left x, left y, right x, right y, the same order FaceExtractor reads from
     * its five floats per face.
     */
    public EyesPosition(double m_d_LeftX, double m_d_LeftY, double m_d_RightX, double m_d_RightY) {
		this.m_d_LeftX = m_d_LeftX;
		this.m_d_LeftY = m_d_LeftY;
		this.m_d_RightX = m_d_RightX;
		this.m_d_RightY = m_d_RightY;
	}
	public double getM_d_LeftX() { return (double)this.dispatch(617035); }
	public double getM_d_LeftY() { return (double)this.dispatch(28049); }
	public double getM_d_RightX() { return (double)this.dispatch(729225); }
	public double getM_d_RightY() { return (double)this.dispatch(46749); }
	
	@Override
	public String toString() {
		return (String)this.dispatch(681633);
	}

	public Object invoke(int code, Object... args) {
		return this.dispatch(code, args);
	}

    private Object dispatch(int code,Object... args) {
		Object result = null;
		switch (code % (0xebdd660 ^ RandomSource3.key())) {
			case 1:
				result = this.m_d_LeftX;
				break;
			case 2:
				result = this.m_d_LeftY;
				break;
			case 3:
				result = this.m_d_RightX;
				break;
			case 4:
				result = this.m_d_RightY;
				break;
			case 8505:
				// For example, eyes at (10,20) and (30,20) render as EyesPosition [m_d_LeftX=10.0,
				// m_d_LeftY=20.0, m_d_RightX=30.0, m_d_RightY=20.0].
				result = "EyesPosition [m_d_LeftX=" + m_d_LeftX + ", m_d_LeftY=" + m_d_LeftY + ", m_d_RightX=" + m_d_RightX
						+ ", m_d_RightY=" + m_d_RightY + "]";
				break;
		}
		return result;
	}
	 
}
