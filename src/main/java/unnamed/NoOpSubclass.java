package unnamed;

/**
 * Declares no members, so it behaves exactly as StringsKt.
 */
public class NoOpSubclass extends StringsKt {

}
