/*
 * Bundles one lesson with everything tied to it for backup: exams, homework bundles (BackUpHW),
 * note bundles (BackUpNote), grades, absences, time intervals and teachers. A new instance has a
 * new LessonClass and empty, non-null lists, so callers can add to them right away. Getters return
 * the stored lists themselves and setters store the reference they are given, so changes made
 * through either side show up in this object. A setter given null leaves that field null.
 */
package yazilim.hilal.yesil.studytimetable.backup;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.data.model.GradeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.data.model.TeacherClass;

public class BackUpLesson {
    public LessonClass lec;
    public ArrayList<ExamClass> examList;
    public ArrayList<BackUpHW> hwList;
    public ArrayList<BackUpNote> noteList;
    public ArrayList<GradeClass> gradeList;
    public ArrayList<AbsenceClass> absenceList;
    public ArrayList<LessonTimeInterval> lessonIntervalList;
    /**
     * teacherList has no getter or setter; it is reached only through the public field.
     */
    public ArrayList<TeacherClass> teacherList;

    public BackUpLesson() {
        lec = new LessonClass();
        lessonIntervalList = new ArrayList<>();
        examList = new ArrayList<>();
        hwList = new ArrayList<>();
        noteList = new ArrayList<>();
        gradeList = new ArrayList<>();
        absenceList = new ArrayList<>();
        teacherList = new ArrayList<>();
    }

    /**
     * Returns the stored LessonClass itself, not a copy.
     */
    public LessonClass getLec() {
        return lec;
    }

    public ArrayList<LessonTimeInterval> getLessonIntervalList() {
        return lessonIntervalList;
    }

    public ArrayList<ExamClass> getExamList() {
        return examList;
    }

    public ArrayList<BackUpHW> getHwList() {
        return hwList;
    }

    public ArrayList<GradeClass> getGradeList() {
        return gradeList;
    }

    public ArrayList<AbsenceClass> getAbsenceList() {
        return absenceList;
    }

    public ArrayList<BackUpNote> getNoteList() {
        return noteList;
    }

    public void setLec(LessonClass lec) {
        this.lec = lec;
    }

    public void setLessonIntervalList(ArrayList<LessonTimeInterval> lessonIntervalList) {
        this.lessonIntervalList = lessonIntervalList;
    }

    public void setExamList(ArrayList<ExamClass> examList) {
        this.examList = examList;
    }

    /**
     * Replaces the whole homework list; earlier entries are not merged in.
     */
    public void setHwList(ArrayList<BackUpHW> hwList) {
        this.hwList = hwList;
    }

    public void setNoteList(ArrayList<BackUpNote> noteList) {
        this.noteList = noteList;
    }

    public void setGradeList(ArrayList<GradeClass> gradeList) {
        this.gradeList = gradeList;
    }

    public void setAbsenceList(ArrayList<AbsenceClass> absenceList) {
        this.absenceList = absenceList;
    }
}
