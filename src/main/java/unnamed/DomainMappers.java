/*
 * Maps an API app-version record to the domain AppVersion. The minimum and suggested versions are
 * parsed as yyyy-MM-dd dates, and the active flag and download URL pass through unchanged.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class DomainMappers {
    public static final LocalDate parseDate(String $this$parseDate) {
        // MM and dd need two digits each, so a string such as 2020-1-5 makes parse throw a parse
        // exception instead of returning a date.
        LocalDate date = LocalDate.parse($this$parseDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        Intrinsics.checkNotNullExpressionValue(date, "LocalDate.parse(this, formatter)");
        return date;
    }

    public static final AppVersion toDomainDetails(ApiAppVersion $this$toDomainDetails) {
        Intrinsics.checkNotNullParameter($this$toDomainDetails, "$this$toDomainDetails");
        return new AppVersion(parseDate($this$toDomainDetails.getMinimumVersion()), parseDate($this$toDomainDetails.getSuggestedVersion()), $this$toDomainDetails.getActive(), $this$toDomainDetails.getDownloadUrl());
    }
}
