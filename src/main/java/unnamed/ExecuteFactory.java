/*
 * Captures an uploader, a transport context and an int so that a backend task can run
 * Uploader.runTask with them later. create returns the same object the constructor would.
 */
package unnamed;

public final class ExecuteFactory implements BackendTask.BackendTaskCallable {
  public final Uploader dependency;

  public final TransportContext input;

  public final int index;

  public ExecuteFactory(Uploader dependencyParam, TransportContext inputParam,
      int indexParam) {
    this.dependency = dependencyParam;
    this.input = inputParam;
    this.index = indexParam;
  }

  public static BackendTask.BackendTaskCallable create(Uploader dependencyParam,
      TransportContext inputParam, int indexParam) {
    return new ExecuteFactory(dependencyParam, inputParam, indexParam);
  }

  @Override
  public Object execute() {
    // The captured arguments are used only when execute is called, not at construction.
    return Uploader.runTask(dependency, input, index);
  }
}
