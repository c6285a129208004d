/*
 * Groups a lesson's grades for an expandable list. The ExpandableGroup base receives the title and
 * the child grade items, while the lesson's id, name, prefix, teacher and colors are kept
 * alongside.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class GradesClass extends ExpandableGroup {


    public int lessonId;
    public String lessonName;
    public String lessonPrefixName, lessonTeacher, lessonTextColor, lessonBackgroundColor;
    public List<GradeClass> gradesListOfLesson;    // the grades are the child items of the lesson group

    /**
     * items is also stored as gradesListOfLesson, so that field refers to the list the caller
     * passed.
     */
    public GradesClass(String title, List items, int lessonId, String lessonName, String lessonPrefixName, String lessonTeacher, String lessonTextColor, String lessonBackgroundColor) {
        super(title, items);
        this.lessonId = lessonId;
        this.lessonName = lessonName;
        this.lessonPrefixName = lessonPrefixName;
        this.lessonTeacher = lessonTeacher;
        this.lessonTextColor = lessonTextColor;
        this.lessonBackgroundColor = lessonBackgroundColor;
        this.gradesListOfLesson = items;
    }
}
