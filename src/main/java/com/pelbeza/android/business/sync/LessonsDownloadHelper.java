/*
 * Keeps the download queue as a LinkedHashMap from lesson id to LessonDownload, so iteration
 * follows the order ids were first put. Queries derive everything from that map: the overall
 * percentage, the incomplete ids, the titles of finished lessons, and the id after a given one,
 * which the service uses to pick its next download. Lookups by id throw through
 * Intrinsics.throwNpe when the id is absent.
 */
package com.pelbeza.android.business.sync;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LessonsDownloadHelper {
    private final LinkedHashMap<String, LessonDownload> downloadInfoMap = new LinkedHashMap<>();

    public static final LessonsDownloadHelperCompanion Companion = new LessonsDownloadHelperCompanion(null);
    /**
     * Progress value that LessonDownload.isComplete compares against.
     */
    public static final int COMPLETE_PROGRESS = 1;

    /**
     * Average progress as a truncated whole percentage. For example, progresses 1, 0.5 and 0 sum
     * to 1.5, divided by 3 give 0.5, and times 100 give 50. An empty map gives 0/0, which is NaN,
     * and the int cast turns that into 0.
     */
    public final int getTotalProgress() {
        Collection values = downloadInfoMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "downloadInfoMap.values");
        Iterable iterable = values;
        Collection progresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            LessonDownload download = (LessonDownload)element;
            float progress = download.getProgress();
            progresses.add(Float.valueOf(progress));
        }

        return (int)(CollectionsKt.sumOfFloat((Iterable)((List)progresses)) / (float)this.downloadInfoMap.size() * (float)100);
    }

    /**
     * True only when exactly one lesson is queued, which is when the service starts its first
     * download.
     */
    public final boolean isFirstLesson() {
        return this.downloadInfoMap.size() == 1;
    }

    /**
     * Order follows the queue; e.g. with a complete, b at 0.4 and c at 0, it returns [b, c].
     */
    public final List <String> getPendingDownloads() {
        Set keys = downloadInfoMap.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "downloadInfoMap.keys");
        Iterable iterable = keys;
        Collection pending = new ArrayList();
        Iterator iterator = iterable.iterator();

        // collects the ids of the lessons that are not fully downloaded yet
        while(true) {
            Object key;
            LessonDownload download;
            do {
                if (!iterator.hasNext()) {
                    return (List)pending;
                }

                key = iterator.next();
                download = downloadInfoMap.get(key);
                if (download == null) {
                    Intrinsics.throwNpe();
                }
            } while(download.isComplete());

            pending.add(key);
        }
    }

    /**
     * One title per completed lesson, each followed by a newline, in queue order, e.g. A then B
     * gives A\nB\n. It returns an empty string when none are complete.
     */
    public final String getDownloadedLessons() {
        StringBuilder stringBuilder = new StringBuilder();
        Collection values = downloadInfoMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "downloadInfoMap.values");
        Iterable iterable = values;
        Collection completed = new ArrayList();
        Iterator iterator = iterable.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            LessonDownload download = (LessonDownload)element;
            if (download.isComplete()) {
                completed.add(element);
            }
        }

        Iterator completedIterator = ((List)completed).iterator();

        while(completedIterator.hasNext()) {
            String title = ((LessonDownload)completedIterator.next()).getTitle();
            stringBuilder.append(title);
            stringBuilder.append("\n");
        }

        String result = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "stringBuilder.toString()");
        return result;
    }

    /**
     * A repeated id replaces the stored LessonDownload but keeps its original position, since
     * LinkedHashMap insertion order ignores re-insertion.
     */
    public final void put(String lessonId, LessonDownload lessonDownload) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        Intrinsics.checkNotNullParameter(lessonDownload, "lessonDownload");
        this.downloadInfoMap.put(lessonId, lessonDownload);
    }

    /**
     * An unknown id throws; the value is stored as given, with no clamping.
     */
    public final void updateProgress(String lessonId, float progress) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        LessonDownload stored = downloadInfoMap.get(lessonId);
        if (stored == null) {
            Intrinsics.throwNpe();
        }

        stored.setProgress(progress);
    }

    public final String getTitleFor(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        LessonDownload stored = downloadInfoMap.get(lessonId);
        if (stored == null) {
            Intrinsics.throwNpe();
        }

        return stored.getTitle();
    }

    public final int size() {
        return this.downloadInfoMap.size();
    }

    /**
     * Walks the keys in order to currentKey and returns the one after it. With keys a, b, c, b
     * gives c, c gives null, and an id not in the map gives null after a full scan.
     */
    public final String getNextLesson(String currentKey) {
        Intrinsics.checkNotNullParameter(currentKey, "lessonId");
        Iterator it = downloadInfoMap.keySet().iterator();

        String key;
        do {
            do {
                if (!it.hasNext()) {
                    return null;
                }

                key = (String)it.next();
            } while(!Intrinsics.areEqual(currentKey, key));
        } while(!it.hasNext());

        return (String)it.next();
    }

    /**
     * True when the id is present and not the last key; onDownloadComplete uses it to choose
     * between chaining and finishing.
     */
    public final boolean hasNextLessonToDownload(String lessonUid) {
        Intrinsics.checkNotNullParameter(lessonUid, "lessonId");
        String nextKey = this.getNextLesson(lessonUid);
        return nextKey != null;
    }

    public final String getImage(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        LessonDownload stored = downloadInfoMap.get(lessonId);
        if (stored == null) {
            Intrinsics.throwNpe();
        }

        LessonDownload download = stored;
        return download.getPictureUrl();
    }

    /**
     * Blank means empty or whitespace only; the service then skips image loading.
     */
    public final boolean hasPictureUrl(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        String image = this.getImage(lessonId);
        return !StringsKt.isBlank((CharSequence)image);
    }

    /**
     * CollectionsKt.first throws NoSuchElementException when the queue is empty.
     */
    public final String getFirstLesson() throws Throwable {
        Set keys = downloadInfoMap.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "downloadInfoMap.keys");
        String firstLesson = (String)CollectionsKt.first((Iterable)keys);
        Intrinsics.checkNotNullExpressionValue(firstLesson, "downloadInfoMap.keys.first()");
        return firstLesson;
    }

}
