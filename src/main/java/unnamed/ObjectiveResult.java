package unnamed;

/**
 * Plain result holder. getId returns objectiveId; it is the only getter whose name differs from
 * its field. Nothing here checks that score stays within maxScore.
 */
public final class ObjectiveResult {

	@gt7(value = "objectiveId")
	public String objectiveId;

	@gt7(value = "score")
	public int score;

	@gt7(value = "success")
	public boolean success;

	@gt7(value = "nextAttemptDelay")
	public long nextAttemptDelay;

	@gt7(value = "nextAttemptAllowed")
	public boolean nextAttemptAllowed;

	@gt7(value = "maxScore")
	public int maxScore;

	@gt7(value = "level")
	public String level;

	@gt7(value = "pdfLink")
	public String pdfLink;

	@gt7(value = "grade")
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
