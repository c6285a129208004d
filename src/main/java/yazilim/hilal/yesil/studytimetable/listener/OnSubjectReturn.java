/*
 * Callback that passes one LessonClass instance to its implementer.
 */
package yazilim.hilal.yesil.studytimetable.listener;

import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;

public interface OnSubjectReturn {
    void onSubjectReturn(LessonClass lc);
}
