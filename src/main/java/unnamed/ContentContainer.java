/*
 * Holds a lesson and a list of content elements and returns them through plain getters.
 */
package unnamed;

import java.util.ArrayList;

public class ContentContainer
implements ContentSource {
    public Lesson lesson;
    public ArrayList<ContentElement> elements;

    public ArrayList<ContentElement> getElements() {
        return this.elements;
    }

    public Lesson getLesson() {
        return this.lesson;
    }
}
