/*
 * Registers four background jobs, each built the same way. Each builds an xj that requires a
 * NetworkType and an ek or ck request for a service class, tagged with that class's simple name
 * and given the xj. That request goes to hk.e() under the same simple name with a KEEP policy.
 * Each Intrinsics.checkNotNullExpressionValue throws a NullPointerException carrying its message
 * if the checked value is null, so a null from any builder stops scheduling before anything
 * reaches the scheduler.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;

import com.pelbeza.android.sync.CheckLessonsDownloadedService;
import com.pelbeza.android.sync.DeleteEntityService;
import com.pelbeza.android.sync.ProgressSyncService;
import com.pelbeza.android.sync.UpdateCourseService;

import java.util.concurrent.TimeUnit;

public final class SyncTaskScheduler {


    public static final void scheduleSyncProgressTask() {
        hk workManager = hk.e();
        Intrinsics.checkNotNullExpressionValue(workManager, "WorkManager.getInstance()");

        xj.a aVar = new xj.a();
        aVar.b(NetworkType.CONNECTED);
        xj constraints = aVar.a();
        Intrinsics.checkNotNullExpressionValue(constraints, "Constraints.Builder()\n  …NNECTED)\n        .build()");

        // Repeats every 2 hours on a connected network; renaming ProgressSyncService changes both
        // the tag and the job name passed to b.
        Object object = new ek.a(ProgressSyncService.class, 2L, TimeUnit.HOURS).a(ProgressSyncService.class.getSimpleName());
        object = ((ek.a)object).e(constraints);
        object = ((ek.a)object).b();
        Intrinsics.checkNotNullExpressionValue(object, "PeriodicWorkRequestBuild…traints)\n        .build()");
        object = (ek)object;
        workManager.b(ProgressSyncService.class.getSimpleName(), ExistingPeriodicWorkPolicy.KEEP, (ek)object);
    }

    public static final void scheduleCourseSyncTask() {
        hk workManager = hk.e();
        Intrinsics.checkNotNullExpressionValue(workManager, "WorkManager.getInstance()");

        xj.a aVar = new xj.a();
        aVar.b(NetworkType.CONNECTED);
        xj constraints = aVar.a();
        Intrinsics.checkNotNullExpressionValue(constraints, "Constraints.Builder()\n  …NNECTED)\n        .build()");

        // Same pattern with a 7-day period for UpdateCourseService.
        Object object = new ek.a(UpdateCourseService.class, 7L, TimeUnit.DAYS).a(UpdateCourseService.class.getSimpleName());
        object = ((ek.a)object).e(constraints);
        object = ((ek.a)object).b();
        Intrinsics.checkNotNullExpressionValue(object, "PeriodicWorkRequestBuild…traints)\n        .build()");
        object = (ek)object;
        workManager.b(UpdateCourseService.class.getSimpleName(), ExistingPeriodicWorkPolicy.KEEP, (ek)object);
    }

    public static final void scheduleDeleteEntities() {
        hk workManager = hk.e();
        Intrinsics.checkNotNullExpressionValue(workManager, "WorkManager.getInstance()");

        xj.a aVar = new xj.a();
        aVar.b(NetworkType.CONNECTED);
        xj constraints = aVar.a();
        Intrinsics.checkNotNullExpressionValue(constraints, "Constraints.Builder()\n  …NNECTED)\n        .build()");

        // Unlike the others, ck.a gets no period, and the request goes to the workManager's c with
        // an ExistingWorkPolicy rather than to b with an ExistingPeriodicWorkPolicy.
        Object object = new ck.a(DeleteEntityService.class).a(DeleteEntityService.class.getSimpleName());
        object = ((ck.a)object).e(constraints);
        object = ((ck.a)object).b();
        Intrinsics.checkNotNullExpressionValue(object, "OneTimeWorkRequestBuilde…traints)\n        .build()");
        object = (ck)object;
        workManager.c(DeleteEntityService.class.getSimpleName(), ExistingWorkPolicy.KEEP, (ck)object);
    }

    public static final void scheduleDownloadedLessonsTask() {
        hk workManager = hk.e();
        Intrinsics.checkNotNullExpressionValue(workManager, "WorkManager.getInstance()");

        xj.a aVar = new xj.a();
        // Requires an unmetered network, unlike the connected-network constraint of the other
        // three jobs.
        aVar.b(NetworkType.UNMETERED);
        xj constraints = aVar.a();
        Intrinsics.checkNotNullExpressionValue(constraints, "Constraints.Builder()\n  …METERED)\n        .build()");

        // Repeats every 4 hours under CheckLessonsDownloadedService's simple name.
        Object object = new ek.a(CheckLessonsDownloadedService.class, 4L, TimeUnit.HOURS).a(CheckLessonsDownloadedService.class.getSimpleName());
        object = ((ek.a)object).e(constraints);
        object = ((ek.a)object).b();
        Intrinsics.checkNotNullExpressionValue(object, "PeriodicWorkRequestBuild…traints)\n        .build()");
        object = (ek)object;
        workManager.b(CheckLessonsDownloadedService.class.getSimpleName(), ExistingPeriodicWorkPolicy.KEEP, (ek)object);
    }
}
