/*
 * Pairs a lesson time interval with the view binding of the form row used to edit it.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import yazilim.hilal.yesil.studytimetable.databinding.LayoutSubjectTimeAddingBinding;

public class AddProgramClass {

    public LessonTimeInterval lessonIntervalClass;

    public LayoutSubjectTimeAddingBinding slotBinding;

    public AddProgramClass() {
        lessonIntervalClass = new LessonTimeInterval();
    }
}
