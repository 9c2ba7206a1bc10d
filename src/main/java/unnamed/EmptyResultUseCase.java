/*
 * Use case typed with UseCaseInput as input and Void as its result.
 */
package unnamed;

public final class EmptyResultUseCase extends UseCase3<UseCaseInput, Void> {
}
