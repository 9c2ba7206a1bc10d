/*
 * Builds the promotion stream. Two session-preference flag observables and an observable around
 * promotionRepository.getPromotion() go to Observable.f with an adapter over
 * PromotionTripleFactory. The result then goes through A with PromotionShownPredicate and P with
 * PromotionExtractor.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

public final class PromotionUseCase
  extends UseCase<Promotion, BaseInteractionArgument>
{
  public final PromotionRepository promotionRepository;
  public final SessionPreferencesDataSource sessionPreferencesDataSource;
  
  public PromotionUseCase(PostExecutionThread thread, PromotionRepository promotionRepository, SessionPreferencesDataSource sessionPreferencesDataSource)
  {
    super(thread);
    Intrinsics.checkNotNullParameter(thread, "thread");
    Intrinsics.checkNotNullParameter(promotionRepository, "promotionRepository");
    Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
    this.promotionRepository = promotionRepository;
    this.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }
  
  @Override
  public Observable<Promotion> buildUseCaseObservable(BaseInteractionArgument argument)
  {
    Intrinsics.checkNotNullParameter(argument, "argument");
    Observable showD2Promotion = sessionPreferencesDataSource.observe50DiscountD2ShouldBeDisplayed();
    Observable showCartAbandonment = sessionPreferencesDataSource.observeHasToSeeCartAbandonment();
    Observable promotion = Observable.I(new Callable<Promotion>()
    {
      @Override
      public final Promotion call()
      {
        return promotionRepository.getPromotion();
      }
    });
    // PromotionShownPredicate and PromotionExtractor each cast their argument to Triple, so they
    // depend on the Triples that PromotionTripleFactory builds. A Promotion2 of any type other
    // than STREAK or CART never passes the predicate.
    Observable result = Observable.f(showD2Promotion, showCartAbandonment, promotion, new SamFunction3Adapter(PromotionTripleFactory.INSTANCE)).A(PromotionShownPredicate.INSTANCE).P(PromotionExtractor.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "Observable.combineLatest…       }.map { it.third }");
    return result;
  }
}
