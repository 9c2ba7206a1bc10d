/*
 * Each check lets execution continue when its condition holds and throws an unchecked exception
 * otherwise; the reference checks return their argument so they can be used inline in an
 * assignment.
 */
package unnamed;

/**
 * Static argument and null checks.
 */
public final class Preconditions3
{

    public static void checkArgument( boolean expression, Object errorMessage )
    {
        if ( !expression )
        {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalArgumentException( String.valueOf( errorMessage ) );
        }
    }

    public static int checkNonNegative( int value ) {
        if (value < 0) {
            // Zero passes, and the exception carries no message.
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static <T> T checkNotNull( T reference )
    {
        if ( reference == null )
        {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNullWithMessage( T reference, Object errorMessage )
    {
        if ( reference == null )
        {
            throw new NullPointerException( String.valueOf( errorMessage ) );
        }
        return reference;
    }
}
