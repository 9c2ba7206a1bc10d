/*
 * Holds one study plan as an immutable value whose eight fields carry their JSON key names in
 * JsonName annotations, so names such as level and activatedDate map to goal_level and
 * activated_at. Values are set once through a constructor and read back through plain getters. The
 * learningDays map is stored by reference, so later changes the caller makes to it are visible
 * through getLearningDays.
 */
package unnamed;

import java.util.Map;

public final class StudyPlanDetails {
   @JsonName("id")
   public final int id;
   @JsonName("goal_level")
   public final String level;
   @JsonName("eta")
   public final String eta;
   @JsonName("learning_days")
   public final Map<String, Boolean> learningDays;
   @JsonName("activated_at")
   public final String activatedDate;
   @JsonName("finished_at")
   public final String finishedDate;
   @JsonName("motivation")
   public final String motivation;
   @JsonName("learning_time")
   public final String learningTime;

   public StudyPlanDetails(int id, String level, String eta, Map<String, Boolean> learningDays, String activatedDate, String finishedDate, String motivation
   , String learningTime) {
      this.id = id;
      this.level = level;
      this.eta = eta;
      this.learningDays = learningDays;
      this.activatedDate = activatedDate;
      this.finishedDate = finishedDate;
      this.motivation = motivation;
      this.learningTime = learningTime;
   }

   // Bit 16 of the mask clears activatedDate, bit 32 clears finishedDate.
   public StudyPlanDetails(int id, String level, String eta, Map learningDays, String activatedDate, String finishedDate
   , String motivation, String learningTime, int defaultsMask, DefaultConstructorMarker2 marker) {
      // With defaultsMask 48 both dates become null, with 16 only activatedDate does, and a mask
      // such as 1 leaves every argument as passed. The other six values, including the raw Map,
      // are forwarded unchanged.
      this(id, level, eta, learningDays, (defaultsMask & 16) != 0 ? null : activatedDate,
            (defaultsMask & 32) != 0 ? null : finishedDate, motivation, learningTime);
   }

   public final String getActivatedDate() {
      return this.activatedDate;
   }

   public final String getEta() {
      return this.eta;
   }

   public final String getFinishedDate() {
      return this.finishedDate;
   }

   public final int getId() {
      return this.id;
   }

   public final Map<String, Boolean> getLearningDays() {
      return this.learningDays;
   }

   public final String getLearningTime() {
      return this.learningTime;
   }

   public final String getLevel() {
      return this.level;
   }

   public final String getMotivation() {
      return this.motivation;
   }
}
