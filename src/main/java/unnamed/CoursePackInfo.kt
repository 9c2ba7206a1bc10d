/*
 * Immutable value record for one course pack: an id, display texts, an image URL and five boolean
 * flags.
 */
package unnamed

data class CoursePackInfo(val id: String, val title: String, val description: String, val imageUrl: String,
                       val studyPlanAvailable: Boolean, val placementTestAvailable: Boolean, val newContent: Boolean,
                       val premium: Boolean,val default : Boolean) {

    /**
     * Overrides the generated text so that it uses the label CoursePack; the fields still appear
     * in constructor order.
     */
    override fun toString(): String =
        "CoursePack(id=$id, title=$title, description=$description, imageUrl=$imageUrl, " +
            "studyPlanAvailable=$studyPlanAvailable, placementTestAvailable=$placementTestAvailable, " +
            "newContent=$newContent, premium=$premium, default=$default)"
}
