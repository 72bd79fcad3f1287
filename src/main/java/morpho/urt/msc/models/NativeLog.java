/*
 * Log callback that keeps two native values given at construction but ignores every message passed
 * to LogCallback.
 */
package morpho.urt.msc.models;

public class NativeLog implements MSCLogCallback
    {
        public long m_fctptr;
        public long m_fctuserdata;

        public NativeLog(long fctptr, long fctuserdata)
        {
          m_fctptr=fctptr;
          m_fctuserdata=fctuserdata;
        }

        @Override
        public void LogCallback(int logLevel, String logMessage)
        {
          // Messages are discarded
        }
    }
