/*
 * A component whose type is fixed for each instance by its constructor rather than by a subclass.
 * It also carries a flag that starts false and can only be switched on, through
 * setLastActivityExercise. The constructor passes the ids to the superclass and then rejects a
 * null id or type with Intrinsics checks.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentType;

public final class LastActivityExercise extends Component2 {

    public final ComponentType componentType;
    public boolean lastActivityExercise;

    public final void setLastActivityExercise() {
        this.lastActivityExercise = true;
    }

    public final boolean isLastActivityExercise() {
        return this.lastActivityExercise;
    }

    public LastActivityExercise(String parentRemoteId, String remoteId, ComponentType componentType) {
        super(parentRemoteId, remoteId);
        Intrinsics.checkNotNullParameter(parentRemoteId, "parentRemoteId");
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        this.componentType = componentType;
    }

    @Override
    public ComponentType getComponentType() {
        return this.componentType;
    }
}
