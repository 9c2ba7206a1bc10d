/*
 * On run(), builds an l97 from source.h(), the stored index and count, and the results of source's
 * c, j, a, b, g and d, read at run time rather than at construction, and passes it to listener.i.
 */
package unnamed;

public final class StatePublishRunnable
  implements Runnable
{
  public final v97 listener;
  public final j97 source;
  public final int index;
  public final int count;
  
  public StatePublishRunnable(v97 listener, j97 source, int index, int count)
  {
    this.listener = listener;
    this.source = source;
    this.index = index;
    this.count = count;
  }
  
  @Override
  public final void run()
  {
    this.listener.i(new l97(this.source.h(), this.index, this.count, this.source.c(), this.source.j(), this.source.a(), this.source.b(), this.source.g(), this.source.d()));
  }
}
