package morpho.urt.msc.models;

import java.util.Arrays;

/**
 * byte[] data buffer with integer size
 * This class contains a byte[] array of data along with the integer field
 * "size" which will change individually from the array length, as the
 * size value contains the number of meaningful bytes in data while data.length
 * gives the length of the real allocated contiguous memory of the data field
 */
public class RTBuffer {
    /**
     * public constructor with no parameters
     */
    public RTBuffer() {
    }

    /**
     * Main public constructor. Initialize all fields in the class
     *
     * @param data - Contiguous memory data buffer
     * @param size - Integer, number of meaningful bytes in data buffer
     */
    public RTBuffer(byte[] data, int size) {
        this.data = data;
        this.size = size;
    }

    /**
     * The size of the meaningful bytes in data buffer
     */
    public int size;
    /**
     * byte[] array containing contiguous memory data buffer
     */
    public byte[] data;

    /**
     * Getter method for RTBuffer::size field
     *
     * @return - size of meaningful bytes in data buffer
     */
    public int getSize() {
        return size;
    }

    /**
     * Setter method for data buffer size
     *
     * @param size - size of meaningful data bytes in the data buffer
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Getter for data buffer
     *
     * @return - buffer of contiguous memory bytes
     */
    public byte[] getData() {
        return data;
    }

    /**
     * Setter for data buffer
     *
     * @param data - buffer of data bytes
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Equals method comparing the current object with another object
     *
     * @param other - the other object that will be compared to this
     * @return - boolean value, true if the object equals this, false otherwise
     */
    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(other instanceof RTBuffer)) {
            return false;
        }
        RTBuffer otherRtBuf = ((RTBuffer) other);
        // Data arrays are compared over their whole length, not just the first size bytes, so two
        // buffers with equal meaningful bytes but different spare bytes are unequal. Two null
        // arrays compare equal. No hashCode override matches this equals, so hash-based
        // collections will not group equal buffers.
        return (otherRtBuf.getSize() == size) && Arrays.equals(otherRtBuf.getData(), getData());
    }
}
