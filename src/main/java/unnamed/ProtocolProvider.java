/*
 * Supplies an okhttp Protocol.
 */
package unnamed;

import okhttp3.Protocol;

public interface ProtocolProvider
{
    Protocol protocol();
}
