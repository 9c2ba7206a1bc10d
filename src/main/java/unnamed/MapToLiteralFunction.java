package unnamed;

/**
 * Asks a ProtoConstants object for a new instance by calling dynamicMethod with NEW_INSTANCE.
 */
public final class MapToLiteralFunction implements ProtoSchema {
    @Override
    public final Object apply(Object obj) {
        return ((ProtoConstants) obj).dynamicMethod(ProtoConstants.ProtoLiteral.NEW_INSTANCE, null, null);
    }
}
