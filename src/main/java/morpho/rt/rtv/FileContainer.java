/*
 * Opens a file through the native openfile and keeps the returned handle, which the inherited
 * Close later releases.
 */
package morpho.rt.rtv;

public class FileContainer extends Container
    {
	public FileContainer(String filename,boolean bRead,boolean bCreateIfNeed)
	{
		m_nativehandle = openfile(1,filename,bRead,bCreateIfNeed);
	}

	public static native long openfile(int version,String filename,boolean bRead,boolean bCreateIfNeed);
   }
