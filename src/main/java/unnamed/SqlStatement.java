package unnamed;

/**
 * Statement whose parameters are bound by index as long or string values, then run as a plain
 * execute, as an insert returning a long, or as a query for one long.
 */
public interface SqlStatement
{
  public abstract void bindLong(int index, long value);
  
  public abstract void bindString(int index, String value);
  
  public abstract void clearBindings();
  
  public abstract void close();
  
  public abstract void execute();
  
  public abstract long executeInsert();
  
  public abstract Object getDelegate();
  
  public abstract long simpleQueryForLong();
}
