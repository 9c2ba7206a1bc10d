package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Turns a reflected service method into an invokable call. parseAnnotations builds a
 * RequestFactory, rejects return types containing type variables or wildcards as well as void,
 * then delegates to HttpServiceMethod.
 */
public abstract class ServiceMethod<T> {
  public static <T> ServiceMethod<T> parseAnnotations(Retrofit retrofit, Method method) {
    RequestFactory requestFactory = RequestFactory.parseAnnotations(retrofit, method);

    Type returnType = method.getGenericReturnType();
    if (Utils.hasUnresolvableType(returnType)) {
      throw Utils.methodError(
          method,
          "Method return type must not include a type variable or wildcard: %s",
          returnType);
    }
    // A method declared void fails here when parsed rather than later, when called.
    if (returnType == void.class) {
      throw Utils.methodError(method, "Service methods cannot return void.");
    }

    return HttpServiceMethod.parseAnnotations(retrofit, method, requestFactory);
  }

  public abstract T invoke(Object[] args);
}
