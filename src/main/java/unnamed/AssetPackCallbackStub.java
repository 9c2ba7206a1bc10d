/*
 * Declares a final subclass of WxMessageBase that adds no members of its own.
 */
package unnamed;

public final class AssetPackCallbackStub extends WxMessageBase {
}
