package morpho.rt.imageconvert;

import app.loader.RandomSource3;

/**
 * Image class (should contain the dimension and a byte array containing the image data)
 */
public class Image {

    public Buffer mBuffer = null;
    public ColorSpace mColorSpace;
    public int mHeight;
    public int mWidth;
    public int mStride;
    public float mResolutionDPI;

    /**
     * Get stride for a colorSpace
     *
     * @param type  color space
     * @param width width
     * @return stride value
     */
    private int getDefaultStride(ColorSpace type, int width) {
        return (Integer) dispatchImageOp(439418, type, width);
    }

    // constructor

    /**
     * Image constructor
     * the image has no buffer until one is set
     *
     * @param colorSpace image color space
     * @param width      image width
     * @param height     image height
     */
    public Image(ColorSpace colorSpace, int width, int height) {
        super();
        this.mColorSpace = colorSpace;
        this.mWidth = width;
        this.mHeight = height;
        this.mResolutionDPI = 0;
        // Resolution is zero here, meaning unknown.
        this.mStride = getDefaultStride(colorSpace, width);
    }

    /**
     * Image constructor
     * the image has no buffer until one is set
     *
     * @param colorSpace    image color space
     * @param width         image width
     * @param height        image height
     * @param resolutionDPI image resolution in DPI (may be zero if unknown)
     * @param stride        image stride value in bytes
     * @throws BadParametersException if stride parameter value is invalid
     */
    public Image(final ColorSpace colorSpace, final int width, final int height, final float resolutionDPI, final int stride) {
        // Computes the minimum stride first so the supplied stride can be checked against it.
        this(colorSpace, width, height, resolutionDPI);

        try {
            // A stride below the minimum for the color space cannot hold one row; example, RGB24
            // width 100 needs at least 300.
            if (stride >= this.mStride) {
                this.mStride = stride;
            } else {
                throw new BadParametersException("Invalid input stride value (too small w.r.t. input colorspace) : " + stride + "<" + this.mStride);
            }
        } catch (Throwable ex) {
            // Lets the checked exception escape a constructor that declares no throws clause.
            throw rethrow(ex);
        }
    }

    /**
     * Image constructor
     * the image has no buffer until one is set
     *
     * @param colorSpace    image color space
     * @param width         image width
     * @param height        image height
     * @param resolutionDPI image resolution in DPI (may be zero if unknown)
     */
    public Image(final ColorSpace colorSpace, final int width, final int height, final float resolutionDPI) {
        this.mBuffer = null;
        this.mColorSpace = colorSpace;
        this.mWidth = width;
        this.mHeight = height;
        this.mResolutionDPI = resolutionDPI;
        // If we don't provide the stride value, we consider it to be
        // strictly the minimum one, necessary to store the input image
        this.mStride = getDefaultStride(colorSpace, width);
    }

    /**
     * Image constructor
     * initialize the image with an original byte array, the stride value and the image size
     *
     * @param byeArray         the original image data buffer
     * @param width            image width in pixels
     * @param height           image height in pixels
     * @param stride           image stride value in bytes
     * @param nativecolorSpace internal code corresponding to the image color space
     * @param resolutionDPI    image resolution in DPI (may be zero if unknown)
     */
    public Image(final byte[] byeArray, final int width, final int height, final int stride, final int nativecolorSpace, final float resolutionDPI) {
        this.mBuffer = new Buffer(byeArray);
        this.mWidth = width;
        this.mHeight = height;
        // Stride and array length are taken as given, without checking them against each other.
        this.mStride = stride;
        // Converts the native code to the enum; width and height are not validated.
        this.mColorSpace = ColorSpace.fromInternalOrdinal(nativecolorSpace);
        this.mResolutionDPI = resolutionDPI;
    }

    /**
     * Any Throwable, checked or not, is rethrown unchanged; unmatched operations return null.
     */
    private Object dispatchImageOp(int serviceId, Object... data) {
        Object object=null; 
      try {
        switch (serviceId % (0xebdd660 ^ RandomSource3.nextInt3())) {
       
        case 1:
            byte[] tmpDataArray = (byte[]) data[0];
            if (this.mBuffer == null) {
                throw new Exception(0, "Image has currently no buffer set");
            } else if (tmpDataArray.length == this.mBuffer.size()) {
                this.mBuffer.setBuffer(tmpDataArray);
            } else {
                throw new BadParametersException("Buffer to copy has a wrong size w.r.t the properties of the Image (" + tmpDataArray.length + " < " + this.mStride + "x" + this.mHeight + ")");
            }
            break;
        
        case 2:
            if (this.mBuffer == null) {
                 object= null;
            } else{
                    object= this.mBuffer.data();
            } 
        	break;
             
        case 3:
           object = (ColorSpace) this.mColorSpace;
           break;
           
        case 4:
          object = (Integer) this.mHeight;
          break;

        case 5:
           object =(Float) this.mResolutionDPI;
           break;
            
        case 6:
            object = (Integer) this.mStride;
            break;
            
        case 7:
           object = (Integer) this.mWidth;
           break;
            
        case 8:
        	Buffer pBuffer = (Buffer) data[0];
            // Requires at least stride times height bytes; example, stride 300 and height 200 need
            // 60000 bytes.
            if (pBuffer.size() >= mStride * mHeight) {
                this.mBuffer = pBuffer;
            } else {
                throw new BadParametersException("Buffer set too small w.r.t the properties of the Image (" + pBuffer.size() + " < " + mStride + "x" + mHeight + ")");
            }
            break;
        case 9:
            byte[] pBuffer2 = (byte[]) data[0];
            // Wraps the array without copying, so later changes by the caller are visible in the
            // image.
            if (pBuffer2.length >= mStride * mHeight) {
                this.mBuffer = new Buffer(pBuffer2);
            } else {
                throw new BadParametersException("byte[] set too small w.r.t the properties of the Image (" + pBuffer2.length + " < " + mStride + "x" + mHeight + ")");
            }
            break;
        
        case 15:
            ColorSpace type = (ColorSpace) data[0];
            int stride = (Integer) data[1];
            // Bytes per pixel: 1 for Y8, 3 for RGB24 and BGR24, 4 for RGBA32; data[1] holds the
            // width.
            switch (type) {
                case Y8:
                    stride = stride * 1;
                    break;
                case RGB24:
                case BGR24:
                    stride = stride * 3;
                    break;
                case RGBA32:
                    stride = stride * 4;
                    break;
                default:
                    // other color spaces keep the width as stride
                    break;
            }
            object = (Integer) stride;
            break;
            
        case 8505:
     // Built through the public getters, so overriding them changes this text.
     object = (String) ("Image@" + Integer.toHexString(this.hashCode()) + " - ColorSpace="
        		+ this.getColorSpace() + " - Width=" + this.getWidth() + " - Height=" + this.getHeight()
        		+ " - Stride=" + this.getStride() + " - ResolutionDPI = "
        		+ this.getResolutionDPI());
            break;
        	
        default:
            break;
        }
        return object;

    }
    catch(Throwable Ex){
    	throw rethrow(Ex);
    }
    }

    /**
     * @param tmpDataArray Copy byte array in image buffer
     */
    public void copyBuffer(byte[] tmpDataArray) {
        dispatchImageOp(719874, tmpDataArray);
    }

    /**
     * Getter to expose the image buffer to the outside world
     *
     * @return the buffer to the level above
     */
    public byte[] getBuffer() {
        return (byte[]) dispatchImageOp(2);
    }

    /**
     * getColorSpace from Image
     */
    public ColorSpace getColorSpace() {
        return (ColorSpace) dispatchImageOp(224379);
    }

    /**
     * @return image height
     */
    public int getHeight() {
        return (Integer) dispatchImageOp(336568);
    }

    /**
     * Getter for resolutionDPI value
     *
     * @return resolutionDPI
     */
    public float getResolutionDPI() {
        return (Float) dispatchImageOp(392663);
    }

    /**
     * @return stride
     */
    public int getStride() {
        return (Integer) dispatchImageOp(607691);
    }

    /**
     * @return image width
     */
    public int getWidth() {
        return (Integer) dispatchImageOp(102846);
    }

    /**
     * @param mBuffer set buffer
     */
    public void setBuffer(Buffer mBuffer) {
        dispatchImageOp(383317, mBuffer);
    }

    /**
     * @param tmpDataArray set buffer
     */
    public void setBuffer(byte[] tmpDataArray) {
        dispatchImageOp(551600, tmpDataArray);
    }

    @Override
    public String toString() {
        return (String) dispatchImageOp(784472);
    }

    public Object dispatch(int serviceId, Object... data) {
        return dispatchImageOp(serviceId, data);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

  }
