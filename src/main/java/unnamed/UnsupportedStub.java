/*
 * An ItemStatus whose three methods all throw NoSuchMethodError instead of returning a value.
 */
package unnamed;

public final class UnsupportedStub implements ItemStatus {

  @Override
  public final int getStatus() {
    throw new NoSuchMethodError();
  }

  @Override
  public final boolean isAvailable() {
    throw new NoSuchMethodError();
  }

  @Override
  public final ProtoMessage2 getMessage() {
    throw new NoSuchMethodError();
  }
}
