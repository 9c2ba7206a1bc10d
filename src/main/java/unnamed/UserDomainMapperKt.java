/*
 * Copies the user id and token from an API live-lesson token into a domain LiveLessonToken; null
 * input throws.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class UserDomainMapperKt {
    public static final LiveLessonToken toDomain(ApiLiveLessonToken $this$toDomain) {
        Intrinsics.checkNotNullParameter($this$toDomain, "$this$toDomain");
        return new LiveLessonToken($this$toDomain.getUserId(), $this$toDomain.getJdwToken());
    }
}
