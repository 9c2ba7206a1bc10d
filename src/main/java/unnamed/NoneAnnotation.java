/*
 * Provides one shared RuntimeMethodAnnotation instance and a helper that prepends it to an
 * annotation array unless one is already present.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class NoneAnnotation implements RuntimeMethodAnnotation {

  public static final RuntimeMethodAnnotation INSTANCE = new NoneAnnotation();

  @Override
  public Class<? extends Annotation> annotationType() {
    return RuntimeMethodAnnotation.class;
  }

  @Override
  public boolean equals(Object o) {
    // Any RuntimeMethodAnnotation counts as equal, so hashCode returns the constant 0 to stay
    // consistent.
    return o instanceof RuntimeMethodAnnotation;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "@" + RuntimeMethodAnnotation.class.getName() + "()";
  }

  public static Annotation[] addDefaultAnnotation(Annotation[] annotations) {
    if (AnnotationUtils.containsAnnotation(annotations, RuntimeMethodAnnotation.class)) {
      return annotations;
    }
    Annotation[] newAnnotations = new Annotation[annotations.length + 1];
    // The default instance goes first and the originals shift one place; for example, two
    // annotations become three.
    newAnnotations[0] = INSTANCE;
    System.arraycopy(annotations, 0, newAnnotations, 1, annotations.length);
    return newAnnotations;
  }

}
