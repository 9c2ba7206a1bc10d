/*
 * A checked exception that carries only the message its caller passes in.
 */
package unnamed;

public class CustomMessageException extends Exception {

    public CustomMessageException(String message) {
        super(message);
    }

}
