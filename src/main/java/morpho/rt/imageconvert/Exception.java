package morpho.rt.imageconvert;

import app.loader.RandomSource3;

/** 
 * Custom Exception class
 * Differs from the java.lang.Exception in the parameters that it accepts
 */
public class Exception extends java.lang.Exception {

	public static final long serialVersionUID = 1L;
	/**
	 * Kept separately from the java.lang.Exception message, which the constructors never set.
	 */
	public final int mErrorCode;
	public final String mMessage;

	/**
	 * Exception Constructor
	 * 
	 * @param code
	 *            : error code
	 * @param message
	 *            : error message associated to the error code
	 */
	public Exception(int code, String message) {
		this.mErrorCode = code;
		this.mMessage = message;
	}

	/**
	 * Exception constructor
	 * 
	 * @param ex exception whose code and message are copied
	 */
	public Exception(Exception ex) {
		// Copies code and message but not the cause or stack trace of the given exception.
		this.mErrorCode = ex.mErrorCode;
		this.mMessage = ex.mMessage;
	}

	private Object dispatchErrorOp(int serviceId, Object... data) {
		switch (serviceId % (0xebdd660 ^ RandomSource3.nextInt3())) {
		case 1:
			return mErrorCode;

		case 5:
			return mMessage;

		// Unknown operations yield null, so callers that unbox the result would get a
		// NullPointerException.
		default:
			return null;
		}
	}

	/**
	 * Getter for the code;
	 * 
	 * @return the error code
	 */
	public int getErrorCode() {
		return (Integer) dispatchErrorOp(112189);
	}

	/**
	 * Returns the error message given at construction
	 */
	@Override
	public String getMessage() {
		// Returns the stored message field rather than the inherited one, which stays null.
		return (String) dispatchErrorOp(878811);
	}
	
	public Object dispatch(int serviceId, Object... data) {
		return dispatchErrorOp(serviceId, data);
	}
}
