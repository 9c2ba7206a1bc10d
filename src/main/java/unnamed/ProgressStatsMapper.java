/*
 * Turns ProgressStats into the UIProgressStats shown on screen: fluency and learnt-word counts for
 * one language, the active-day count, every day entry as a UiStudyDay, and a seven-day strip built
 * around the current study streak. To build the strip, days are sorted newest first to measure the
 * streak, the streak is shown oldest first, and the strip is then padded with unstudied days after
 * it. The two comparator accessors return shared singletons from their own classes.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.androidcommon.ui.progress_stats.UIProgressStats;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProgressStatsMapper {

    public static final UIProgressStats toUiProgressStatsFor(ProgressStats $this$toUiProgressStatsFor, Language language) {
        Intrinsics.checkNotNullParameter($this$toUiProgressStatsFor, "$this$toUiProgressStatsFor");
        Intrinsics.checkNotNullParameter(language, "language");
        List<UiStudyDay> uiDaysForWeek = toUiDaysForWeek($this$toUiProgressStatsFor.getDaysStudied());
        List<UiStudyDay> uiDays = toUiDays($this$toUiProgressStatsFor.getDaysStudied());
        // The language must have an entry in getLanguageStats(); a missing one makes get return
        // null and this line throw NullPointerException.
        int updateRate = $this$toUiProgressStatsFor.getLanguageStats().get(language).getFluency();
        int learnedWordsCount = $this$toUiProgressStatsFor.getLanguageStats().get(language).getWordsLearntCount();
        return new UIProgressStats(updateRate, learnedWordsCount, $this$toUiProgressStatsFor.getActiveDaysCount(), uiDaysForWeek, uiDays);
    }


    public static final List<UiStudyDay> toUiDays(Map<DateTimeUtils, Boolean> $this$toUiDays) {
        Intrinsics.checkNotNullParameter($this$toUiDays, "$this$toUiDays");

        ArrayList<UiStudyDay> destination = new ArrayList<>($this$toUiDays.size());

        // Entries keep the map's own iteration order; nothing here sorts them.
        for (Map.Entry<DateTimeUtils, Boolean> item : $this$toUiDays.entrySet()) {
            String shortDay = DayFormatter.toShortDayOfTheWeek(item.getKey());
            boolean studied = item.getValue().booleanValue();
            boolean today = DayFormatter.isToday(item.getKey());
            String date = item.getKey().toString();
            Intrinsics.checkNotNullExpressionValue(date, "it.key.toString()");
            destination.add(new UiStudyDay(shortDay, studied, today, date));
        }

        return destination;
    }

    public static final List<UiStudyDay> toUiDaysForWeek(Map<DateTimeUtils, Boolean> daysStudied) {
        // An empty history is replaced by a single studied entry for today, so the sorted sequence
        // always has a first element for the get(0) below.
        ItemSequence sortedItems = MapExtensionsKt.asSequence(MapsCapacityKt.toSortedMap(daysStudied.isEmpty() ? createDefaultDaysStudied() : daysStudied, ProgressStatsMapper.descendingDateComparator()));

        // Number of most recent consecutive studied days: the index of the first day that was not studied
        Iterator iterator = sortedItems.iterator();
        int itemCount = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // -1 records that no unstudied day was found, so below the whole sequence counts
                // as the streak.
                itemCount = -1;
                break;
            }
            Object item = iterator.next();
            // The count can only be negative here after int overflow, which is reported rather
            // than continuing.
            if (itemCount < 0) {
                IndexChecks.throwIndexOverflow();
            }
            if (!(Boolean) ((Map.Entry) item).getValue()) {
                break;
            }
            itemCount++;
        }
        if (itemCount < 0) {
            itemCount = ListUtils.count(sortedItems);
        }
        // The streak is capped at six shown days so at least one padding day follows; with
        // consecutive dates that extra day is the day after the newest entry.
        if (itemCount >= 7) {
            itemCount = 6;
        }

        // The newest itemCount entries are re-sorted oldest first, so the strip reads in date
        // order.
        Iterable studiedItems = CollectionUtils.sortedWith(ListUtils.toList(ListUtils.takeWhile(sortedItems, itemCount)), ascendingDateComparator());
        Collection destination = new ArrayList(CollectionSizes.collectionSizeOrDefault(studiedItems, 10));
        for (Map.Entry it : (Iterable<Map.Entry>) studiedItems) {
            String shortDay = DayFormatter.toShortDayOfTheWeek((DateTimeUtils) it.getKey());
            boolean studied = (Boolean) it.getValue();
            boolean today = DayFormatter.isToday((DateTimeUtils) it.getKey());
            String date = ((DateTimeUtils) it.getKey()).toString();
            Intrinsics.checkNotNullExpressionValue(date, "it.key.toString()");
            destination.add(new UiStudyDay(shortDay, studied, today, date));
        }

        List days = CollectionUtils.toMutableList(destination);
        // Padding offsets start at the number of shown days, so the strip always totals seven
        // entries.
        int nextDayInWeekIndex = days.size();
        Map.Entry itemToExpandWeekFrom = (Map.Entry) ListUtils.toList(sortedItems).get(0);
        // When the streak has at least one day, filling starts from the streak's oldest day, so
        // offset n lands right after the shown days. A two-day streak ending today fills tomorrow
        // through five days ahead.
        if (itemCount > 0) {
            List allItems = ListUtils.toList(sortedItems);
            itemCount--;
            itemToExpandWeekFrom = (Map.Entry) allItems.get(itemCount);
        }

        // Fill the rest of the week with days that were not studied
        Iterator dayOffsets = IntRanges.until(nextDayInWeekIndex, 7).iterator();
        while (dayOffsets.hasNext()) {
            int dayOffset = ((IntValueIterator) dayOffsets).nextInt();
            // With no streak (newest entry unstudied), nothing is shown yet, the anchor is the
            // newest entry, and offsets 0 to 6 list it and the six days after it, all as
            // unstudied.
            DateTimeUtils date = ((DateTimeUtils) itemToExpandWeekFrom.getKey()).plusDays(dayOffset);
            Intrinsics.checkNotNullExpressionValue(date, "date");
            String shortDay = DayFormatter.toShortDayOfTheWeek(date);
            boolean today = DayFormatter.isToday(date);
            String dateText = date.toString();
            Intrinsics.checkNotNullExpressionValue(dateText, "date.toString()");
            // Padding days are always marked unstudied, though isToday still flags today if it
            // falls among them.
            days.add(new UiStudyDay(shortDay, false, today, dateText));
        }

        return days;
    }


    public static final Map<DateTimeUtils, Boolean> createDefaultDaysStudied() {
        // Today is marked studied, so an empty history still yields a one-day streak ending today.
        return MapsCapacityKt.mapOf(new KeyValuePair<>(DateTimeUtils.today(), true));
    }


    public static final Comparator<DateTimeUtils> descendingDateComparator() {
        return DescendingDateComparator.INSTANCE;
    }

    public static final Comparator<Map.Entry<DateTimeUtils, Boolean>> ascendingDateComparator() {
        return AscendingDateComparator.INSTANCE;
    }
}
