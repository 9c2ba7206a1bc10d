/*
 * Completion action that writes a debug log line through Timber; VocabRepository attaches it to
 * entity saves.
 */
package unnamed;

import io.reactivex.functions.Action;
import timber.log.Timber;

public final class SaveCompletionLogger implements Action {
    public static final SaveCompletionLogger INSTANCE = new SaveCompletionLogger();
    @Override
    public final void run() {
        Timber.d("Entity saved");
    }
}
