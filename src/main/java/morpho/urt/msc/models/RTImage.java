/*
 * Describes an image by width, height, row stride, resolution in DPI, a color space code and its
 * pixel bytes in an RTBuffer. It offers getters, setters and a value equality. The pixel
 * comparison in equals is handed to RTBuffer.equals.
 */
package morpho.urt.msc.models;

public class RTImage {
    public int width;
    public int height;
    public int stride;
    public float resolutionDPI;
    /**
     * May be null. RTBuffer.equals compares size and then the whole arrays, so two buffers with
     * equal size and equal meaningful bytes still differ if the bytes past size differ.
     */
    public RTBuffer data;
    public int colorSpace;

    public int getWidth() {
        return this.width;
    }

    public int getHeight()
    {
        return this.height; }
    public int getStride() {
        return this.stride;
    }
    public float getResolutionDPI() {
        return this.resolutionDPI;
    }
    public RTBuffer getData() {
        return this.data;
    }
    public int getColorSpace() {
        return this.colorSpace;
    }
    public void setWidth(int paramInt) {
        this.width = paramInt;
    }
    public void setHeight(int paramInt) {
        this.height = paramInt;
    }
    public void setStride(int paramInt) {
        this.stride = paramInt;
    }
    public void setResolutionDPI(float paramFloat) {
        this.resolutionDPI = paramFloat;
    }
    public void setData(RTBuffer paramRTBuffer) {
        this.data = paramRTBuffer;
    }
    public void setColorSpace(int paramInt) {
        this.colorSpace = paramInt;
    }

    @Override
    public boolean equals(Object paramObject)
    {
        // instanceof is false for null, so equals(null) returns false; instances of subclasses
        // pass this check.
        if (!(paramObject instanceof RTImage)) {
            return false;
        }
        // colorSpace takes no part in equality. A null data field equals only another null
        // data field. Resolutions are compared with float ==, so NaN never matches
        // itself. No hashCode override matches this equals.
        return (((RTImage)paramObject).getStride() == getStride()) && (((RTImage)paramObject).getWidth() == getWidth()) && (((RTImage)paramObject).getHeight() == getHeight()) && (((RTImage)paramObject).getResolutionDPI() == getResolutionDPI()) && ((((RTImage)paramObject).getData() == null) ? (getData() == null) : ((RTImage)paramObject).getData().equals(getData()));
    }
}
