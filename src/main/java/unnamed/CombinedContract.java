/*
 * Marker interface joining FeatureSource and Content into one type, adding no members.
 */
package unnamed;

public interface CombinedContract extends FeatureSource, Content {
}
