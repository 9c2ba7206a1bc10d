/*
 * Answers two yes-or-no checks: whether a class is allowed, and whether a class member is allowed.
 */
package unnamed;

public interface ClassMemberFilter {

    boolean isAllowedClass(Class<?> classToMock);

    boolean isAllowedMember(ClassMember member);
}
