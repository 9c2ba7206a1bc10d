/*
 * Declares access to a list of supported feature names and to a
 * WebkitToCompatConverterBoundaryInterface, which converts between framework WebView objects and
 * their compat counterparts.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewCompatFeatures {

    public String[] getSupportedFeatures();
	
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
    
}
