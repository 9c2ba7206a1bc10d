/*
 * Gson model of one objective's result: each field is filled from the JSON key named in its
 * SerializedName annotation, and the getters expose them, with getId returning objectiveId.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ObjectiveResult {

	/**
	 * Keys missing from the JSON leave Java defaults: null strings, zero numbers and false flags.
	 */
	@SerializedName(value = "objectiveId")
	public String objectiveId;

	@SerializedName(value = "score")
	public int score;

	@SerializedName(value = "success")
	public boolean success;

	@SerializedName(value = "nextAttemptDelay")
	public long nextAttemptDelay;

	@SerializedName(value = "nextAttemptAllowed")
	public boolean nextAttemptAllowed;

	@SerializedName(value = "maxScore")
	public int maxScore;

	@SerializedName(value = "level")
	public String level;

	@SerializedName(value = "pdfLink")
	public String pdfLink;

	@SerializedName(value = "grade")
	public String grade;

	public final String getGrade() {
		return this.grade;
	}

	public final String getId() {
		return this.objectiveId;
	}

	public final String getLevel() {
		return this.level;
	}

	public final int getMaxScore() {
		return this.maxScore;
	}

	public final long getNextAttemptDelay() {
		return this.nextAttemptDelay;
	}

	public final String getPdfLink() {
		return this.pdfLink;
	}

	public final int getScore() {
		return this.score;
	}

	public final boolean isNextAttemptAllowed() {
		return this.nextAttemptAllowed;
	}

	public final boolean isSuccess() {
		return this.success;
	}
}
