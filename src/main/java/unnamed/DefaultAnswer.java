package unnamed;

import java.io.Serializable;

/**
 * Answer that delegates to the default answer supplied by the global configuration.
 */
public class DefaultAnswer implements Answer<Object>, Serializable {

    @Override
    public Object answer(InvocationOnMock invocation) throws Throwable {
        // A new GlobalAnswerConfiguration is created on every call, and nothing is cached here.
        return new GlobalAnswerConfiguration().getDefaultAnswer().answer(invocation);
    }
}
