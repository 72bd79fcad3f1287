/*
 * Holds a native handle and releases it through the static native close, either from an explicit
 * Close call or from finalization. A handle of 0 means nothing is held.
 */
package morpho.rt.rtv;

public class Container
    {
	public static final int version = 1;
	public long m_nativehandle=0;
	public void Close()
	{
		synchronized (this)
		{
			if (m_nativehandle != 0)
			{
				close(m_nativehandle);
				// Zeroing under the lock makes later Close or finalize calls do nothing, so each
				// handle is closed at most once.
				m_nativehandle=0;
			}
		}
	}
	@Override public void finalize() 
	{
		 this.Close();
		 try
		 {
			 super.finalize();
		 }
		 catch (Throwable t)
		 {
			 throw Container.<RuntimeException>rethrow(t);
		 }
	}
	// Rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	public static native void close(long handle);
	public long getNativeHandle()
	{
		return m_nativehandle;
	}
    }
