/*
 * Keeps a context and two Clock4 collaborators so callers can create an ExerciseHolder by passing
 * only the varying string property.
 */
package unnamed;

import android.content.Context;

public class ExerciseHolderFactory {

    public final Context context;

    public final Clock4 courseRepository;

    public final Clock4 progressRepository;

    public ExerciseHolderFactory(Context context, Clock4 courseRepository, Clock4 progressRepository) {

        this.context = context;

        this.courseRepository = courseRepository;

        this.progressRepository = progressRepository;
    }


    /**
     * Each call delegates to ExerciseHolder.create with the stored values; this factory keeps no
     * holder between calls.
     */
    public ExerciseHolder createHolder(String property) {

        return ExerciseHolder.create(

                this.context, this.courseRepository, this.progressRepository, property

        );
    }
}
