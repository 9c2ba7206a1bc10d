/*
 * Abstract base with no members, parameterized by an ApiResult subtype.
 */
package unnamed;

public abstract class ResultBase<R extends ApiResult> {

}
