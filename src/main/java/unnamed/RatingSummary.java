/*
 * Rating data bound by Gson: the average score, the number of ratings and the user's own vote.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RatingSummary {

    @SerializedName("average")
    public float average;

    @SerializedName("rate_count")
    public int rateCount;

    @SerializedName("user")
    public int userVote;

    public float getAverage() {
        return average;
    }

    public int getRateCount() {
        return rateCount;
    }

    public int getUserStarsVote() {
        return userVote;
    }

    public int getStarsInt() {
        // Truncates toward zero, so an average of 3.8 gives 3 stars.
        return (int)average;
    }

}
