package morpho.rt.imageconvert;

/**
 * Exception raised when parameters of an object are invalid<br>
 * Is a subclass of Exception
 */
public class BadParametersException extends Exception{
	
	public static final long serialVersionUID = 1L;
	   	 /**
		 * Constructor
		 * 
		 * @param message : error message
		 */
		public BadParametersException(String message) {
			// Error code 7 identifies bad-parameter failures for callers reading getErrorCode.
			super(7,message);
		}
	
}
