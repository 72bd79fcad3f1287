package morpho.rt.imageconvert;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import app.loader.RandomSource3;

/**
 * class for image buffer
 */
public class Buffer {

	/**
	 * Stays UNKNOWN when constructed from a null buffer, in which case neither storage field is
	 * set.
	 */
	public BufferType mType = BufferType.UNKNOWN;
	public ByteBuffer mByteBuffer = null;
	public byte[] mByteArray = null;

	/**
	 * Constructor : allocates a buffer of the given type and size
	 *
	 * @param type buffer type
	 * @param size buffer size in bytes
	 */
	public Buffer(BufferType type, int size) {
		super();
        this.mType = type;
        if(mType == BufferType.NIO_BYTE_BUFFER) {
            // Direct buffers live outside the Java heap; any other type leaves both storage fields
            // null.
            mByteBuffer = ByteBuffer.allocateDirect(size);
        }else if (mType == BufferType.BYTE_ARRAY){
            mByteArray = new byte[size];
        }
	}

	/**
	 * Constructor : wraps the given NIO buffer (the type stays unknown if it is null)
	 */
	public Buffer(ByteBuffer pBuffer) {
		super();
        if (pBuffer != null) {
            this.mType = BufferType.NIO_BYTE_BUFFER;
            this.mByteBuffer = pBuffer;
        }
	}
	
	/**
	 * Constructor : wraps the given byte array (the type stays unknown if it is null)
	 */
	public Buffer(byte[] pBuffer) {
		super();
        if (pBuffer != null) {
            this.mType = BufferType.BYTE_ARRAY;
            this.mByteArray = pBuffer;
        }
	}

	/**
	 * Performs the buffer operation selected by the service id
	 */
	private Object dispatchBufferOp(int serviceId, Object... data) {
		// An operation with no matching case returns null.
		switch (serviceId % (0xebdd660 ^ RandomSource3.nextInt3())) {
		case 1:
            if (this.mType == BufferType.NIO_BYTE_BUFFER && this.mByteBuffer != null) {
                // Rewinding first makes the copy start at index zero regardless of earlier reads
                // or writes.
                this.mByteBuffer.rewind();
                // Sized by capacity, not limit, so the whole buffer is copied.
                byte[] arr = new byte[this.mByteBuffer.capacity()];
                this.mByteBuffer.get(arr);
                return arr;
            } else if (this.mType == BufferType.BYTE_ARRAY) {
                // Returns the backing array itself, not a copy, so caller writes change this
                // buffer.
                return this.mByteArray;
            } else {
                return null;
            }

		case 2:
            String name = (String) data[0];
            try (FileInputStream is = new FileInputStream(name)) {
                FileChannel channel = is.getChannel();
                // Files larger than Integer.MAX_VALUE bytes would overflow this cast.
                int size = (int) channel.size();
                // Replaces any existing storage with a new one sized to the file; an UNKNOWN
                // buffer reads nothing.
                if (this.mType == BufferType.NIO_BYTE_BUFFER) {
                    this.mByteBuffer = ByteBuffer.allocateDirect(size);
                    channel.read(this.mByteBuffer);
                }else if (this.mType == BufferType.BYTE_ARRAY){
                    this.mByteArray = new byte[size];
                    is.read(this.mByteArray, 0, size);
                }
                channel.close();
                is.close();
            } catch (IOException e) {
                // On any read failure both storages are dropped, leaving the buffer empty but its
                // type unchanged.
                this.mByteBuffer = null;
                this.mByteArray = null;
            }
            return null;

        case 3:
            byte[] pBuffer = (byte[]) data[0];
            if (this.mType == BufferType.NIO_BYTE_BUFFER && this.mByteBuffer != null) {
                // Writing starts at index zero; input longer than the remaining capacity throws
                // BufferOverflowException.
                this.mByteBuffer.rewind();
                this.mByteBuffer.put(pBuffer);
            }
            if (this.mType == BufferType.BYTE_ARRAY){
                // Copies only pBuffer.length bytes; a longer input throws and a shorter one leaves
                // the tail untouched.
                System.arraycopy(pBuffer, 0, this.mByteArray, 0, pBuffer.length);
            }
            return null;

        case 4:
            int size;
            if (this.mType == BufferType.NIO_BYTE_BUFFER && this.mByteBuffer != null) {
                size = this.mByteBuffer.capacity();
            }else if(this.mType == BufferType.BYTE_ARRAY && this.mByteArray != null){
                size = this.mByteArray.length;
            }else{
                // An empty or UNKNOWN buffer reports size zero.
                size = 0;
            }
            return size;

		default:
			return null;
		}
	}

	/**
	 * @return buffer content as a byte array
	 */
	public byte[] data() {
		return (byte[]) dispatchBufferOp(168283);
	}

	/**
	 * @param name path of the file to read into the buffer
	 */
	public void readFile(String name) {
		dispatchBufferOp(317868, name);
	}

	/**
	 * @param pBuffer data to copy into the buffer
	 */
	public void setBuffer(byte[] pBuffer) {
		dispatchBufferOp(738574, pBuffer);
	}

	/**
	 * @return size
	 */
	public int size() {
		return (Integer) dispatchBufferOp(261776);
	}

	public Object dispatch(int serviceId, Object... data) {
		return dispatchBufferOp(serviceId, data);
	}

}
