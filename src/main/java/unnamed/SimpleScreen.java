/*
 * BaseScreen subclass that adds nothing of its own.
 */
package unnamed;

public class SimpleScreen extends BaseScreen {
}
