/*
 * Declares one method, inject, which takes a DeleteEntityService.
 */
package unnamed;

import com.pelbeza.android.sync.DeleteEntityService;

public interface DeleteEntityServiceInjector {
    void inject(DeleteEntityService deleteEntityService);
}
