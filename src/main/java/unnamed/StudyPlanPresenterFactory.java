/*
 * Factory that produces a new SpeechRecognitionController on each get, built from the provider's
 * current ApplicationDataSource. newInstance builds one directly from a given data source, without
 * a provider.
 */
package unnamed;

public final class StudyPlanPresenterFactory implements Factory<SpeechRecognitionController> {
   public final Provider<ApplicationDataSource> provider;

   public StudyPlanPresenterFactory(Provider<ApplicationDataSource> provider) {
      this.provider = provider;
   }

   public static StudyPlanPresenterFactory create(Provider<ApplicationDataSource> provider) {
      return new StudyPlanPresenterFactory(provider);
   }

   public static SpeechRecognitionController newInstance(ApplicationDataSource dataSource) {
      return new SpeechRecognitionController(dataSource);
   }

   @Override
   public SpeechRecognitionController get() {
      return new SpeechRecognitionController(this.provider.get());
   }
}
