/*
 * Wraps an InputStream and records response metrics on a NetworkMetricsRecorder: bytes read, the
 * first-read stamp and an end stamp, each taken from timer.c(). The end stamp is set at the first
 * end-of-stream read or at close, whichever comes first. Reaching end of stream and closing each
 * call finish. Every IOException from the delegate sets the end stamp, reports an error through
 * NetworkMetricsUtils and is rethrown. endTime, bytesRead and responseStartTime use -1 for unset.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzbt;

import java.io.IOException;
import java.io.InputStream;

public final class NetworkMetricsInputStream
  extends InputStream
{
  public final InputStream delegate;
  
  /**
   * Stays -1 until end of stream or close. Once set it is never overwritten, so a close after end
   * of stream keeps the earlier value.
   */
  public long endTime = -1L;
  
  public final NetworkMetricsRecorder metrics;
  
  /**
   * Math.max with 0 makes the first addition count from zero. Example: -1, then a 10-byte read,
   * gives 10, not 9.
   */
  public long bytesRead = -1L;
  
  // Taken from the recorder; if unset, the time of the first read is used
  public long responseStartTime;
  
  public final zzbt timer;
  
  public NetworkMetricsInputStream(InputStream paramInputStream, NetworkMetricsRecorder paramNetworkMetricsRecorder, zzbt paramTimer)
  {
    this.timer = paramTimer;
    this.delegate = paramInputStream;
    this.metrics = paramNetworkMetricsRecorder;
    long l = paramNetworkMetricsRecorder.getResponseStartTime();
    this.responseStartTime = l;
  }
  
  public final int available()
    throws IOException
  {
    try
    {
      int i = this.delegate.available();
      return i;
    }
    catch (IOException localIOException)
    {
      this.metrics.setResponseEndTime(this.timer.c());
      NetworkMetricsUtils.reportError(this.metrics);
      throw localIOException;
    }
  }
  
  public final void close()
    throws IOException
  {
    long l = this.timer.c();
    // The stamp is taken before closing the delegate and used only if end of stream was not
    // already seen.
    if (this.endTime == -1L) {
      this.endTime = l;
    }
    try
    {
      this.delegate.close();
      // Unset values are not pushed to the recorder, so the recorder keeps whatever it already
      // holds for them.
      if (this.bytesRead != -1L) {
        this.metrics.setBytesRead(this.bytesRead);
      }
      if (this.responseStartTime != -1L) {
        this.metrics.setResponseStartTime(this.responseStartTime);
      }
      this.metrics.setResponseEndTime(this.endTime);
      this.metrics.finish();
      return;
    }
    catch (IOException localIOException)
    {
      this.metrics.setResponseEndTime(this.timer.c());
      NetworkMetricsUtils.reportError(this.metrics);
      throw localIOException;
    }
  }
  
  public final void mark(int paramInt)
  {
    this.delegate.mark(paramInt);
  }
  
  public final boolean markSupported()
  {
    return this.delegate.markSupported();
  }
  
  public final int read()
    throws IOException
  {
    try
    {
      int i = this.delegate.read();
      long l = this.timer.c();
      if (this.responseStartTime == -1L) {
        this.responseStartTime = l;
      }
      // Only the first end-of-stream read records the end and calls finish. Later -1 results
      // return without touching metrics.
      if ((i == -1) && (this.endTime == -1L))
      {
        this.endTime = l;
        this.metrics.setResponseEndTime(this.endTime);
        this.metrics.finish();
        return i;
      }
      if (i == -1) {
        return i;
      }
      // A single-byte read adds exactly one to the count.
      this.bytesRead = Math.max(this.bytesRead, 0L) + 1L;
      this.metrics.setBytesRead(this.bytesRead);
      return i;
    }
    catch (IOException localIOException)
    {
      this.metrics.setResponseEndTime(this.timer.c());
      NetworkMetricsUtils.reportError(this.metrics);
      throw localIOException;
    }
  }
  
  public final int read(byte[] paramArrayOfByte)
    throws IOException
  {
    try
    {
      int i = this.delegate.read(paramArrayOfByte);
      long l = this.timer.c();
      if (this.responseStartTime == -1L) {
        this.responseStartTime = l;
      }
      if ((i == -1) && (this.endTime == -1L))
      {
        this.endTime = l;
        this.metrics.setResponseEndTime(this.endTime);
        this.metrics.finish();
        return i;
      }
      if (i == -1) {
        return i;
      }
      this.bytesRead = Math.max(this.bytesRead, 0L) + i;
      this.metrics.setBytesRead(this.bytesRead);
      return i;
    }
    catch (IOException localIOException)
    {
      this.metrics.setResponseEndTime(this.timer.c());
      NetworkMetricsUtils.reportError(this.metrics);
      throw localIOException;
    }
  }
  
  public final int read(byte[] paramArrayOfByte, int paramInt1, int paramInt2)
    throws IOException
  {
    try
    {
      // paramInt1 is reused to hold the number of bytes read.
      paramInt1 = this.delegate.read(paramArrayOfByte, paramInt1, paramInt2);
      long l = this.timer.c();
      if (this.responseStartTime == -1L) {
        this.responseStartTime = l;
      }
      if ((paramInt1 == -1) && (this.endTime == -1L))
      {
        this.endTime = l;
        this.metrics.setResponseEndTime(this.endTime);
        this.metrics.finish();
        return paramInt1;
      }
      if (paramInt1 == -1) {
        return paramInt1;
      }
      this.bytesRead = Math.max(this.bytesRead, 0L) + paramInt1;
      this.metrics.setBytesRead(this.bytesRead);
    }
    catch (IOException localIOException)
    {
      this.metrics.setResponseEndTime(this.timer.c());
      NetworkMetricsUtils.reportError(this.metrics);
      throw localIOException;
    }
    return paramInt1;
  }
  
  public final void reset()
    throws IOException
  {
    try
    {
      this.delegate.reset();
      return;
    }
    catch (IOException localIOException)
    {
      this.metrics.setResponseEndTime(this.timer.c());
      NetworkMetricsUtils.reportError(this.metrics);
      throw localIOException;
    }
  }
  
  public final long skip(long paramLong)
    throws IOException
  {
    try
    {
      paramLong = this.delegate.skip(paramLong);
      long l = this.timer.c();
      if (this.responseStartTime == -1L) {
        this.responseStartTime = l;
      }
      if ((paramLong == -1L) && (this.endTime == -1L))
      {
        this.endTime = l;
        this.metrics.setResponseEndTime(this.endTime);
        return paramLong;
      }
      // Skipped bytes are added to bytesRead as if read. Example: 10 bytes read, then skip
      // returning 100, gives 110.
      this.bytesRead = Math.max(this.bytesRead, 0L) + paramLong;
      this.metrics.setBytesRead(this.bytesRead);
      return paramLong;
    }
    catch (IOException localIOException)
    {
      this.metrics.setResponseEndTime(this.timer.c());
      NetworkMetricsUtils.reportError(this.metrics);
      throw localIOException;
    }
  }
}
