package morpho.rt.imageconvert;

import app.loader.RandomSource3;

/** 
 * Exception raised when an input image is found to be corrupted<br>
 * Is a subclass of Exception
 */
public class CorruptedImageException extends Exception {
	
	public static final long serialVersionUID = 1L;
	public final Image mImage;
	/**
	 * Constructor
	 * 
	 * @param message : error message
	 */
	public CorruptedImageException(String message, final Image image) {
		// Error code 2 marks corrupted-image failures.
		super(2, message);
        this.mImage = image;
	}

    private Object dispatchImageOp(int serviceId, Object... data) {
        // Unhandled operations are delegated to the base exception dispatcher with the reduced
        // value.
        int op = serviceId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (op) {
            case 2:
                return (Image) mImage;
            default:
                return (Object) super.dispatch(op, data);
        }
	}

	/**
	 * get the input image that was found to be corrupted
	 * 
	 * @return Returns the corrupted image over which we detected a corruption
	 */
	public Image getCorruptedImage() {
		return (Image) dispatchImageOp(850761);
	}

	@Override
	public Object dispatch(int serviceId, Object... data) {
		return dispatchImageOp(serviceId, data);
	}
}
