/*
 * Stateless two-argument combiner that passes its Boolean and Integer to
 * DownloadMediaUseCase.extractInteger and then returns the Integer argument unchanged.
 */
package unnamed;

public final class BooleanIntegerCombiner implements BiFunction {
    public static final BooleanIntegerCombiner INSTANCE = new BooleanIntegerCombiner();

    private BooleanIntegerCombiner() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        Boolean bool = (Boolean) obj;
        Integer num = (Integer) obj2;
        DownloadMediaUseCase.extractInteger(bool, num);
        return num;
    }
}
