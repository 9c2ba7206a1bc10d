/*
 * Describes one step of a work chain: its work requests, an optional unique name with its
 * existing-work policy, and the parent steps that come before it. The constructor records this
 * step's ids, and in allIds every ancestor id followed by its own. enqueue submits an
 * EnqueueRunnable to the work manager's task executor only while the enqueued flag is false. The
 * flag is set by markEnqueued, never by enqueue. hasCycles walks the parents depth first, looking
 * for ids that reappear.
 */
package unnamed;

import android.text.TextUtils;

import androidx.work.ExistingWorkPolicy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkContinuationChain extends WorkContinuation {

    public static final String TAG = Logger3.createTag("WorkContinuationImpl");

    public final WorkManagerImpl workManagerImpl;
    public final String name;
    public final ExistingWorkPolicy policy;
    public final List<? extends WorkRequest> work;
    /**
     * Ids of this step's own requests, in the order of the work list.
     */
    public final List<String> ids;
    /**
     * Ancestor ids come first, in parent order, followed by this step's ids. An ancestor reachable
     * through two parents appears twice.
     */
    public final List<String> allIds;
    public final List<WorkContinuationChain> parents;

    public boolean enqueued;
    /**
     * The Operation from the first accepted enqueue, returned again by later calls. If
     * markEnqueued ran before any enqueue, later calls return null.
     */
    public Operation enqueueResult;

    public WorkContinuationChain(WorkManagerImpl workManagerImpl,
                                 String name,
                                 ExistingWorkPolicy existingWorkPolicy,
                                 List<? extends WorkRequest> work) {
        // Without parents, this step is a root of the chain.
        this(workManagerImpl, name, existingWorkPolicy, work, null);
    }

    public WorkContinuationChain(WorkManagerImpl workManagerImpl,
                                 String name,
                                 ExistingWorkPolicy existingWorkPolicy,
                                 List<? extends WorkRequest> work,
                                 List<WorkContinuationChain> parents) {

        this.workManagerImpl = workManagerImpl;
        this.name = name;
        this.policy = existingWorkPolicy;
        this.work = work;
        this.parents = parents;
        this.ids = new ArrayList<>(work.size());
        this.allIds = new ArrayList<>();
        // Parents must be fully built before this step, because their allIds are copied here.
        if (parents != null) {
            for (WorkContinuationChain parent : parents) {
                allIds.addAll(parent.allIds);
            }
        }
        for (int i = 0; i < work.size(); ++i) {
            String id = work.get(i).getStringId();
            this.ids.add(id);
            this.allIds.add(id);
        }

    }


    public WorkManagerImpl getWorkManagerImpl() {
        return workManagerImpl;
    }

    public String getName() {
        return name;
    }

    public ExistingWorkPolicy getExistingWorkPolicy() {
        return policy;
    }

    public List<? extends WorkRequest> getWork() {
        return work;
    }

    public List<String> getIds() {
        return ids;
    }

    public List<WorkContinuationChain> getParents() {
        return parents;
    }

    public Operation enqueue() {
        // Only enqueue if not already enqueued.
        if (!enqueued) {
            EnqueueRunnable runnable = new EnqueueRunnable(this);
            // The runnable goes to the task executor, and its Operation is kept so repeated calls
            // can return it.
            workManagerImpl.getWorkTaskExecutor().c(runnable);
            enqueueResult = runnable.getOperation();
        } else {
            Logger3.getLogger().warning(TAG,
                    String.format("Already enqueued work ids (%s)", TextUtils.join(", ", ids)));
        }

        return enqueueResult;
    }

    public boolean hasCycles() {
        return hasCyclesIn(this, new HashSet<String>());
    }

    public boolean isEnqueued() {
        return enqueued;
    }

    public void markEnqueued() {
        enqueued = true;
    }

    /**
     * Depth-first walk from a step toward its ancestors. prerequisiteIds holds the ids of the
     * steps on the current path. A cycle is reported when any of them is also an id of the current
     * step's direct parents. For example, start at C with ids {c}, whose parent B has ids {b}, and
     * B's parent also has id c. At B the set is {c,b}, and B's parents contain c, so the result is
     * true. On a false return each step removes its own ids, so sibling branches start from the
     * same path.
     */
    public static boolean hasCyclesIn(WorkContinuationChain workContinuation,
                                      Set<String> prerequisiteIds) {

        // This method performs a depth-first traversal of the graph looking for cycles.
        // This method stores the prior ids in prerequisiteIds as it traverses the hierarchy.

        // If any of the collected ids is also an id of a direct parent,
        // then we have a cycle.
        prerequisiteIds.addAll(workContinuation.getIds());

        Set<String> intersection = prerequisiteIds(workContinuation);
        for (String id : prerequisiteIds) {
            if (intersection.contains(id)) {
                return true;
            }
        }

        List<WorkContinuationChain> parents = workContinuation.getParents();
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuationChain parent : parents) {
                if (hasCyclesIn(parent, prerequisiteIds)) {
                    return true;
                }
            }
        }

        // Clean up the set of prerequisiteIds on exit.
        prerequisiteIds.removeAll(workContinuation.getIds());
        return false;
    }

    /**
     * Union of the direct parents' own ids only, not their ancestors'; empty for a root step.
     */
    public static Set<String> prerequisiteIds(WorkContinuationChain workContinuation) {
        Set<String> prerequisiteIds = new HashSet<>();
        List<WorkContinuationChain> parents = workContinuation.getParents();
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuationChain parent : parents) {
                prerequisiteIds.addAll(parent.getIds());
            }
        }
        return prerequisiteIds;
    }

}
