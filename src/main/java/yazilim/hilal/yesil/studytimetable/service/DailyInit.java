/*
 * This code schedules today's reminders from the database. For each lesson on the current weekday,
 * it schedules a start alert (codeType 1) and an end alert (codeType 6) through
 * DataManager.setNotificationService. For upcoming exams, homework, tasks and notes, it schedules
 * up to three reminders: a week before (type 3), a day before (type 1) and at the due time (type
 * 2), each through the matching Add* fragment's createNotification. Custom notifications of each
 * kind get one reminder of type 4, and repeat-mode tasks and homework follow the same three-step
 * pattern as the regular ones. A reminder is created only when DataManager.isDatePast reports that
 * its time has not passed yet.
 */
package yazilim.hilal.yesil.studytimetable.service;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.CustomNotificationClass;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.data.model.NoteClass;
import yazilim.hilal.yesil.studytimetable.data.model.NotificationMsgClass;
import yazilim.hilal.yesil.studytimetable.data.model.RepeatModeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;
import yazilim.hilal.yesil.studytimetable.fragment.AddExam;
import yazilim.hilal.yesil.studytimetable.fragment.AddHomework;
import yazilim.hilal.yesil.studytimetable.fragment.AddNotes;
import yazilim.hilal.yesil.studytimetable.fragment.AddTask;

/**
 * All the work happens in the constructor. DailyJobService and DailyService create an instance
 * only for this side effect and never keep it.
 */
public class DailyInit {
    /**
     * The context opens the database and is passed to every scheduling call. The whole run is
     * synchronous on the caller's thread.
     */
    public DailyInit(Context context) {
        String lessonStartText;
        String lessonEndText;
        String startHourText;
        String startMinuteText;
        String endHourText;
        String endMinuteText;

        // These formatters split a lesson time into "HH:mm", hour and minute texts. Locale.US
        // keeps the digits ASCII, so Integer.parseInt below can read them.
        SimpleDateFormat isoTime = new SimpleDateFormat("HH:mm", Locale.US);
        SimpleDateFormat isoHour = new SimpleDateFormat("HH", Locale.US);
        SimpleDateFormat isoMinute = new SimpleDateFormat("mm", Locale.US);

        // This one database handle is shared by every select call in the constructor.
        DBSqlite database = new DBSqlite(context);

        TimeTableClass timetable;
        int hour;
        int minute;
        String dateString;
        // An instance is needed only for setNotificationMsg and setNotificationService; the other
        // DataManager calls are static.
        DataManager dm = new DataManager();

        // This gets the lessons whose weekday matches the one DataManager.calenderWeekDay()
        // returns.
        ArrayList<TimeTableClass> timetables = TimeTableClass.selectTableLessonWeekDayForNotification(DataManager.calenderWeekDay(), database);
        for (int i = 0; i < timetables.size(); i++) {
            timetable = timetables.get(i);
            // Format custom date time to string and get hour and minute as string
            lessonStartText = isoTime.format(timetable.lti.lessonFromTime);
            startHourText = isoHour.format(timetable.lti.lessonFromTime);
            startMinuteText = isoMinute.format(timetable.lti.lessonFromTime);
            // For example, a start of 08:05 gives the texts "08" and "05", so hour is 8 and minute
            // is 5. These numbers feed both the alarm time and the notification id.
            hour = Integer.parseInt(startHourText);
            minute = Integer.parseInt(startMinuteText);

            // Check is that date past for create notification
            dateString = lessonStartText;
            try {
                // Only the "HH:mm" text is checked, with type "lesson". A lesson that has already
                // started today gets no start alert, but its end may still be scheduled below.
                if (!DataManager.isDatePast(dateString, "lesson")) {
                    // The "lesson" message kind builds the title and text for a lesson start from
                    // the lesson name and start time.
                    NotificationMsgClass nm = dm.setNotificationMsg(context, "lesson", 0, timetable.lc.lessonName, dateString);
                    String title = nm.title;
                    String msg = nm.msg;

                    // The id is "1" followed by the hour and minute, two digits each. Example:
                    // 08:05 gives 10805, and 14:30 gives 11430. codeType "1" makes
                    // NotificationService silence the ringer.
                    int notificationId = Integer.parseInt(String.format(Locale.US, "1%02d%02d", hour, minute));
                    String codeType = "1";
                    dm.setNotificationService(context, "lesson", 0, 0, 0,
                            hour, minute, title, msg, notificationId, codeType);
                }
            } catch (ParseException e) {
                // A time that cannot be parsed only skips this lesson's start alert; the end alert
                // below is still tried.
                e.printStackTrace();
            }

            // Format custom date time to string and get hour and minute as string
            lessonEndText = isoTime.format(timetable.lti.lessonTimeTo);
            endHourText = isoHour.format(timetable.lti.lessonTimeTo);
            endMinuteText = isoMinute.format(timetable.lti.lessonTimeTo);
            // The end time goes through the same steps as the start. For example, 10:45 gives hour
            // 10 and minute 45.
            hour = Integer.parseInt(endHourText);
            minute = Integer.parseInt(endMinuteText);

            // Check is that date past for create notification
            dateString = lessonEndText;
            try {
                // The end time is checked on its own, so a lesson in progress still gets its end
                // alert, and with it the ringer restore.
                if (!DataManager.isDatePast(dateString, "lesson")) {
                    // The message kind "lesson_break" changes only the text. The scheduling type
                    // passed below is still "lesson".
                    NotificationMsgClass nm = dm.setNotificationMsg(context, "lesson_break", 0, timetable.lc.lessonName, dateString);
                    String title = nm.title;
                    String msg = nm.msg;

                    // Example: 10:45 gives 61045, and 08:05 gives 60805. codeType "6" makes
                    // NotificationService restore normal ringer mode.
                    int notificationId = Integer.parseInt(String.format(Locale.US, "6%02d%02d", hour, minute));
                    String codeType = "6";
                    dm.setNotificationService(context, "lesson", 0, 0, 0,
                            hour, minute, title, msg, notificationId, codeType);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //default values for comparing date
        boolean makeNotification = true;
        // This is the current minute as "yyyy-MM-dd HH:mm" text. It is passed to the exam query as
        // the reference time for picking close exams.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        String minimumDate = dateFormat.format(new Date());

        String examDate;
        String examTempDate;

        // Each exam found here can produce up to three reminders. The third argument to
        // createNotification is the due date, which is passed unchanged for all three.
        List<ExamClass> examClass = ExamClass.selectCloseExamsForNotification(minimumDate, database);
        ExamClass exam;
        for (int i = 0; i < examClass.size(); i++) {
            exam = examClass.get(i);
            try {
                // The exam date text must parse with DataManager's date rules. If it does not, a
                // ParseException skips the rest of this exam.
                examDate = exam.examDate;
                // Subtract 1 week from exam date and check is that date past
                examTempDate = DataManager.subtractDate(examDate, 7, true);
                // A reminder whose time has already passed is skipped, but the later ones are
                // still checked. So an exam five days away gets only the day-before and due-time
                // reminders.
                makeNotification = !DataManager.isDatePast(examTempDate, "exam");
                if (makeNotification)
                    AddExam.createNotification(context, examTempDate, exam.lessonName, exam.examDate, 3);

                // Subtract 1 day from exam date and check is that date past
                examTempDate = DataManager.subtractDate(examDate, 1, true);
                makeNotification = !DataManager.isDatePast(examTempDate, "exam");
                if (makeNotification)
                    AddExam.createNotification(context, examTempDate, exam.lessonName, exam.examDate, 1);

                // Exam time
                makeNotification = !DataManager.isDatePast(examDate, "exam");
                // makeNotification is reassigned before each if, so each reminder decides on its
                // own.
                if (makeNotification)
                    AddExam.createNotification(context, examDate, exam.lessonName, examDate, 2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // minimumDate is read again right before each query, so each group uses the clock at the
        // moment of its own select.
        SimpleDateFormat simpleDateFrm = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        minimumDate = simpleDateFrm.format(new Date());
        // Homework follows the exam pattern: 7 days before is type 3, 1 day before is type 1, and
        // the due time is type 2. The homework's lessonName is the label.
        ArrayList<HomeworkClass> homeworkClass = HomeworkClass.selectCloseHomeworksForNotification(minimumDate, database);
        HomeworkClass hw;
        for (int i = 0; i < homeworkClass.size(); i++) {
            hw = homeworkClass.get(i);
            try {
                // Homework for date
                String hwDate = hw.date;
                // Subtract 1 week from homework date and check is that date past
                String hwDateSubtracted = DataManager.subtractDate(hwDate, 7, true);
                // The date check uses the "hw" type for all three homework reminders.
                makeNotification = !DataManager.isDatePast(hwDateSubtracted, "hw");
                if (makeNotification)
                    AddHomework.createNotification(context, hwDateSubtracted, hw.lessonName, hw.date, 3);

                // Subtract 1 day from homework date and check is that date past
                hwDateSubtracted = DataManager.subtractDate(hwDate, 1, true);
                makeNotification = !DataManager.isDatePast(hwDateSubtracted, "hw");
                if (makeNotification)
                    AddHomework.createNotification(context, hwDateSubtracted, hw.lessonName, hw.date, 1);

                // Homework time
                String hwDateFull = hw.date;
                makeNotification = !DataManager.isDatePast(hwDateFull, "hw");
                if (makeNotification)
                    AddHomework.createNotification(context, hwDateFull, hw.lessonName, hw.date, 2);

            } catch (ParseException e) {
                // A bad homework date skips only that homework; the loop continues with the next.
                e.printStackTrace();
            }
        }

        SimpleDateFormat taskFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        minimumDate = taskFormat.format(new Date());
        // Tasks follow the same three-step pattern, with the task title as the label. The 0 is
        // passed to the select as it stands.
        ArrayList<TaskClass> tasksObject = TaskClass.selectCloseTasksForNotification(minimumDate, 0, database);
        TaskClass task;
        for (int i = 0; i < tasksObject.size(); i++) {
            task = tasksObject.get(i);
            try {
                // Task for date
                String taskDate = task.date;
                // Subtract 1 week from task date and check is that date past
                String taskDateSubtracted = DataManager.subtractDate(taskDate, 7, true);
                // Each subtracted date is checked before its reminder, so past week-before or
                // day-before reminders drop out on their own.
                makeNotification = !DataManager.isDatePast(taskDateSubtracted, "task");
                if (makeNotification)
                    AddTask.createNotification(context, taskDateSubtracted, task.title, task.date, 3);

                // Subtract 1 day from task date and check is that date past
                taskDateSubtracted = DataManager.subtractDate(taskDate, 1, true);
                makeNotification = !DataManager.isDatePast(taskDateSubtracted, "task");
                if (makeNotification)
                    AddTask.createNotification(context, taskDateSubtracted, task.title, task.date, 1);

                // Task time
                String taskDateFull = task.date;
                makeNotification = !DataManager.isDatePast(taskDateFull, "task");
                if (makeNotification)
                    AddTask.createNotification(context, taskDateFull, task.title, task.date, 2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        SimpleDateFormat noteSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        minimumDate = noteSdf.format(new Date());
        // Notes use the same three reminders, labelled with the note's lessonName, through
        // AddNotes.createNotification.
        ArrayList<NoteClass> noteObject = NoteClass.selectCloseNotesForNotification(minimumDate, database);
        NoteClass note;
        for (int i = 0; i < noteObject.size(); i++) {
            note = noteObject.get(i);
            try {
                // Note for date
                String noteDate = note.date;
                // Subtract 1 week from note date and check is that date past
                String noteDateSubtracted = DataManager.subtractDate(noteDate, 7, true);
                // The week-before note check passes type "note", while the two checks below pass
                // "task".
                makeNotification = !DataManager.isDatePast(noteDateSubtracted, "note");
                if (makeNotification)
                    AddNotes.createNotification(context, noteDateSubtracted, note.lessonName, note.date, 3);

                // Subtract 1 day from note date and check is that date past
                noteDateSubtracted = DataManager.subtractDate(noteDate, 1, true);
                makeNotification = !DataManager.isDatePast(noteDateSubtracted, "task");
                if (makeNotification)
                    AddNotes.createNotification(context, noteDateSubtracted, note.lessonName, note.date, 1);

                // Note time
                String noteDateFull = note.date;
                makeNotification = !DataManager.isDatePast(noteDateFull, "task");
                if (makeNotification)
                    AddNotes.createNotification(context, noteDateFull, note.lessonName, note.date, 2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Custom notifications are read once per kind: exam, task, homework and note. Each one
        // schedules a single type-4 reminder at its own date.
        SimpleDateFormat customNFrm = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        minimumDate = customNFrm.format(new Date());
        ArrayList<CustomNotificationClass> customNotifications;
        CustomNotificationClass cn;

        // Exams
        customNotifications = CustomNotificationClass.selectCustomEventsByType(minimumDate, CustomNotificationClass.CN_Type.Exam, database);
        // For a custom entry, the title is the label and dateTitle is passed where other groups
        // pass the due date.
        for (int i = 0; i < customNotifications.size(); i++) {
            cn = customNotifications.get(i);
            try {
                // Custom exam time
                makeNotification = !DataManager.isDatePast(cn.date, "exam");
                if (makeNotification)
                    AddExam.createNotification(context, cn.date, cn.title, cn.dateTitle, 4);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Tasks
        customNotifications = CustomNotificationClass.selectCustomEventsByType(minimumDate, CustomNotificationClass.CN_Type.Task, database);
        // Custom task entries go through AddTask, with the same single type-4 reminder as custom
        // exams.
        for (int i = 0; i < customNotifications.size(); i++) {
            cn = customNotifications.get(i);
            try {
                // Custom task time
                makeNotification = !DataManager.isDatePast(cn.date, "task");
                if (makeNotification)
                    AddTask.createNotification(context, cn.date, cn.title, cn.dateTitle, 4);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Homeworks
        customNotifications = CustomNotificationClass.selectCustomEventsByType(minimumDate, CustomNotificationClass.CN_Type.HW, database);
        // Custom homework entries go through AddHomework, with type 4.
        for (int i = 0; i < customNotifications.size(); i++) {
            cn = customNotifications.get(i);
            try {
                // Custom homework time
                makeNotification = !DataManager.isDatePast(cn.date, "hw");
                if (makeNotification)
                    AddHomework.createNotification(context, cn.date, cn.title, cn.dateTitle, 4);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Notes
        customNotifications = CustomNotificationClass.selectCustomEventsByType(minimumDate, CustomNotificationClass.CN_Type.Note, database);
        // Custom note entries go through AddNotes, with type 4.
        for (int i = 0; i < customNotifications.size(); i++) {
            cn = customNotifications.get(i);
            try {
                // Note time
                makeNotification = !DataManager.isDatePast(cn.date, "note");
                if (makeNotification)
                    AddNotes.createNotification(context, cn.date, cn.title, cn.dateTitle, 4);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Repeat-mode tasks come from RepeatModeClass rather than TaskClass. They then follow the
        // same 7-day, 1-day and due-time reminders as regular tasks.
        ArrayList<TaskClass> repeatTasks = RepeatModeClass.selectRepeatModeTasks(0, database);
        TaskClass rTsk;
        for (int i = 0; i < repeatTasks.size(); i++) {
            rTsk = repeatTasks.get(i);
            try {
                // Task for date
                String rTskDate = rTsk.date;
                // Subtract 1 week from task date and check is that date past
                String rTskDateSubtracted = DataManager.subtractDate(rTskDate, 7, true);
                makeNotification = !DataManager.isDatePast(rTskDateSubtracted, "task");
                if (makeNotification)
                    AddTask.createNotification(context, rTskDateSubtracted, rTsk.title, rTsk.date, 3);

                // Subtract 1 day from task date and check is that date past
                rTskDateSubtracted = DataManager.subtractDate(rTskDate, 1, true);
                makeNotification = !DataManager.isDatePast(rTskDateSubtracted, "task");
                if (makeNotification)
                    AddTask.createNotification(context, rTskDateSubtracted, rTsk.title, rTsk.date, 1);

                // Task time
                String rTskDateFull = rTsk.date;
                makeNotification = !DataManager.isDatePast(rTskDateFull, "task");
                if (makeNotification)
                    AddTask.createNotification(context, rTskDateFull, rTsk.title, rTsk.date, 2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Repeat-mode homework follows the regular homework pattern and is checked with the "hw"
        // type.
        ArrayList<HomeworkClass> repeatHWS = RepeatModeClass.selectRepeatModeHWS(database);
        HomeworkClass rHW;
        for (int i = 0; i < repeatHWS.size(); i++) {
            rHW = repeatHWS.get(i);
            try {
                // Homework for date
                String hwDate = rHW.date;
                // Subtract 1 week from homework date and check is that date past
                String hwDateSubtracted = DataManager.subtractDate(hwDate, 7, true);
                makeNotification = !DataManager.isDatePast(hwDateSubtracted, "hw");
                if (makeNotification)
                    AddHomework.createNotification(context, hwDateSubtracted, rHW.lessonName, rHW.date, 3);

                // Subtract 1 day from homework date and check is that date past
                hwDateSubtracted = DataManager.subtractDate(hwDate, 1, true);
                makeNotification = !DataManager.isDatePast(hwDateSubtracted, "hw");
                if (makeNotification)
                    AddHomework.createNotification(context, hwDateSubtracted, rHW.lessonName, rHW.date, 1);

                // Homework time
                String hwDateFull = rHW.date;
                makeNotification = !DataManager.isDatePast(hwDateFull, "hw");
                if (makeNotification)
                    AddHomework.createNotification(context, hwDateFull, rHW.lessonName, rHW.date, 2);

            } catch (ParseException e) {
                // A ParseException here only skips this repeat homework item.
                e.printStackTrace();
            }
        }
    }
}
