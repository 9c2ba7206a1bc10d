/*
 * A CodeLabel that also carries a sample count and a duration, both fixed at construction.
 */
package unnamed;

public final class SampledObservation extends CodeLabel {

  public final int sampleCount;
  public final long durationMillis;

  public SampledObservation(int code, String labels, int sampleCount, long durationMillis) {
    super(code, labels);
    this.sampleCount = sampleCount;
    this.durationMillis = durationMillis;
  }
}
