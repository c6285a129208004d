/*
 * Maps each of 65 layouts to the binding class that wraps its root view, and maps a root view's
 * tag string back to its layout. getDataBinder first turns the layout id it is given into a small
 * private number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the view's
 * tag and constructs the matching BindingImpl, and any id not in the table yields null.
 * getLayoutId goes the other way through InnerLayoutIdLookup, convertBrIdToString reads
 * InnerBrLookup, and collectDependencies hands back one further mapper; the static tables are
 * filled once at class initialization and only read afterwards.
 */
package yazilim.hilal.yesil.studytimetable;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.databinding.ActivityMainBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.ActivityTeacherBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.ActivityTeacherEditBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterActivityEventDataBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterActivityEventHeadingBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterAddAbsenceBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterAddHomeworkPhotoBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterAddHomeworkSoundBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterDailyTimeTableBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterDailyTimeTableTitleBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterDialogSelectTimetableBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterEventDateDialogBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterExamBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterGradesGradesTwoBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterGradesLessonBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterHolidayModeBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterHolidayModeTitleBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterHomeworkBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterListOfAbsenceBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterNavFragmentBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterNavSettingsBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterNavTimetableBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterPickSubjectBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterTasksBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterTeachersBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterWeeklyClassTimetableDatesBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterWeeklyClassTimetableFreeSlotBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterWeeklyClassTimetableHourPeriodBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterWeeklyClassTimetableNormalBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterWeeklyTimeTableBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.AdapterWeeklyTimeTableTitleBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.DialogPointBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAbsenceBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAbsenceListOfBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentActivityBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddAbsenceBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddExamBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddGradesBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddHomeworkBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddNotesBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddProgramBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddSubjectBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddTaskBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentDailyTimeTableBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentExamsBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentExternalFileViewerBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentGradesBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentHolidayBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentHomeworksBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentInitFiveBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentInitFourBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentInitOneBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentInitSixBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentInitThreeBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentInitTwoBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentNotesBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentSessionsShownBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentShowPhotoBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentTasksBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentTeachersBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentUserRequestBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentWeeklyClassTimetableBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentWeeklyTimeTableBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.LayoutSubjectTimeAddingBindingImpl;
import yazilim.hilal.yesil.studytimetable.databinding.PreferenceSessionBindingImpl;

/**
 * Holds no state apart from its static tables, so any number of instances behave the same.
 * INTERNAL_LAYOUT_ID_LOOKUP, InnerLayoutIdLookup and the switch in getDataBinder must all name the
 * same layouts. Adding a layout means adding a new LAYOUT_ constant, a put into each layout table
 * and a new case; if any is left out, that layout gets null from getDataBinder or 0 from
 * getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout numbers run from 1 to 65 with no gaps or repeats, one per layout, in
   * alphabetical order of layout name. Zero is never used, and that matters because
   * SparseIntArray.get answers 0 for a key it does not hold. Starting at 1 lets getDataBinder tell
   * a listed layout from an unknown one with a single greater-than-zero test.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYTEACHER = 2;

  private static final int LAYOUT_ACTIVITYTEACHEREDIT = 3;

  /**
   * Numbers 4 to 31 cover the adapter_ layouts. Their order here, in the static block and in the
   * switch below is alphabetical by layout name, so the numbers mean nothing beyond being distinct
   * and positive.
   */
  private static final int LAYOUT_ADAPTERACTIVITYEVENTDATA = 4;

  private static final int LAYOUT_ADAPTERACTIVITYEVENTHEADING = 5;

  private static final int LAYOUT_ADAPTERADDABSENCE = 6;

  private static final int LAYOUT_ADAPTERADDHOMEWORKPHOTO = 7;

  private static final int LAYOUT_ADAPTERADDHOMEWORKSOUND = 8;

  private static final int LAYOUT_ADAPTERDAILYTIMETABLE = 9;

  private static final int LAYOUT_ADAPTERDAILYTIMETABLETITLE = 10;

  private static final int LAYOUT_ADAPTERDIALOGSELECTTIMETABLE = 11;

  private static final int LAYOUT_ADAPTEREVENTDATEDIALOG = 12;

  private static final int LAYOUT_ADAPTEREXAM = 13;

  private static final int LAYOUT_ADAPTERGRADESGRADESTWO = 14;

  private static final int LAYOUT_ADAPTERGRADESLESSON = 15;

  private static final int LAYOUT_ADAPTERHOLIDAYMODE = 16;

  private static final int LAYOUT_ADAPTERHOLIDAYMODETITLE = 17;

  private static final int LAYOUT_ADAPTERHOMEWORK = 18;

  private static final int LAYOUT_ADAPTERLISTOFABSENCE = 19;

  private static final int LAYOUT_ADAPTERNAVFRAGMENT = 20;

  private static final int LAYOUT_ADAPTERNAVSETTINGS = 21;

  private static final int LAYOUT_ADAPTERNAVTIMETABLE = 22;

  private static final int LAYOUT_ADAPTERPICKSUBJECT = 23;

  private static final int LAYOUT_ADAPTERTASKS = 24;

  private static final int LAYOUT_ADAPTERTEACHERS = 25;

  private static final int LAYOUT_ADAPTERWEEKLYCLASSTIMETABLEDATES = 26;

  private static final int LAYOUT_ADAPTERWEEKLYCLASSTIMETABLEFREESLOT = 27;

  private static final int LAYOUT_ADAPTERWEEKLYCLASSTIMETABLEHOURPERIOD = 28;

  private static final int LAYOUT_ADAPTERWEEKLYCLASSTIMETABLENORMAL = 29;

  private static final int LAYOUT_ADAPTERWEEKLYTIMETABLE = 30;

  private static final int LAYOUT_ADAPTERWEEKLYTIMETABLETITLE = 31;

  /**
   * dialog_point sits alone at 32, between the adapter_ and fragment_ ranges, only because of
   * alphabetical order. Changing its value would touch only this line, since every other use goes
   * through the constant name.
   */
  private static final int LAYOUT_DIALOGPOINT = 32;

  private static final int LAYOUT_FRAGMENTABSENCE = 33;

  private static final int LAYOUT_FRAGMENTABSENCELISTOF = 34;

  private static final int LAYOUT_FRAGMENTACTIVITY = 35;

  private static final int LAYOUT_FRAGMENTADDABSENCE = 36;

  private static final int LAYOUT_FRAGMENTADDEXAM = 37;

  private static final int LAYOUT_FRAGMENTADDGRADES = 38;

  private static final int LAYOUT_FRAGMENTADDHOMEWORK = 39;

  private static final int LAYOUT_FRAGMENTADDNOTES = 40;

  private static final int LAYOUT_FRAGMENTADDPROGRAM = 41;

  private static final int LAYOUT_FRAGMENTADDSUBJECT = 42;

  private static final int LAYOUT_FRAGMENTADDTASK = 43;

  private static final int LAYOUT_FRAGMENTDAILYTIMETABLE = 44;

  private static final int LAYOUT_FRAGMENTEXAMS = 45;

  private static final int LAYOUT_FRAGMENTEXTERNALFILEVIEWER = 46;

  private static final int LAYOUT_FRAGMENTGRADES = 47;

  private static final int LAYOUT_FRAGMENTHOLIDAY = 48;

  private static final int LAYOUT_FRAGMENTHOMEWORKS = 49;

  /**
   * The init layouts are numbered by alphabetical name, not by the number word in the name:
   * fragment_init_five gets 50 and fragment_init_one gets 52. Nothing here depends on that order,
   * but code elsewhere should not assume the numbers run one through six.
   */
  private static final int LAYOUT_FRAGMENTINITFIVE = 50;

  private static final int LAYOUT_FRAGMENTINITFOUR = 51;

  private static final int LAYOUT_FRAGMENTINITONE = 52;

  private static final int LAYOUT_FRAGMENTINITSIX = 53;

  private static final int LAYOUT_FRAGMENTINITTHREE = 54;

  private static final int LAYOUT_FRAGMENTINITTWO = 55;

  private static final int LAYOUT_FRAGMENTNOTES = 56;

  private static final int LAYOUT_FRAGMENTSESSIONSSHOWN = 57;

  private static final int LAYOUT_FRAGMENTSHOWPHOTO = 58;

  private static final int LAYOUT_FRAGMENTTASKS = 59;

  private static final int LAYOUT_FRAGMENTTEACHERS = 60;

  private static final int LAYOUT_FRAGMENTUSERREQUEST = 61;

  private static final int LAYOUT_FRAGMENTWEEKLYCLASSTIMETABLE = 62;

  private static final int LAYOUT_FRAGMENTWEEKLYTIMETABLE = 63;

  /**
   * 64 and 65 are the only layouts whose names start with layout_ and preference_. The count 65
   * also sizes INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LAYOUTSUBJECTTIMEADDING = 64;

  private static final int LAYOUT_PREFERENCESESSION = 65;

  /**
   * Translates an R.layout value into the private number above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a lookup costs about log2(65), roughly 7
   * comparisons, with no boxing of ints. The initial capacity of 65 equals the number of puts
   * below, so filling the table needs no array growth. A missing key reads as 0, which
   * getDataBinder treats as a layout it does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs once when the class is initialized, before any method can read the table. The order of
    // the puts does not affect correctness, because SparseIntArray inserts each key at its sorted
    // position. A repeated key would overwrite the earlier value rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher, LAYOUT_ACTIVITYTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_edit, LAYOUT_ACTIVITYTEACHEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_activity_event_data, LAYOUT_ADAPTERACTIVITYEVENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_activity_event_heading, LAYOUT_ADAPTERACTIVITYEVENTHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_absence, LAYOUT_ADAPTERADDABSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_homework_photo, LAYOUT_ADAPTERADDHOMEWORKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_homework_sound, LAYOUT_ADAPTERADDHOMEWORKSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_daily_time_table, LAYOUT_ADAPTERDAILYTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_daily_time_table_title, LAYOUT_ADAPTERDAILYTIMETABLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dialog_select_timetable, LAYOUT_ADAPTERDIALOGSELECTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_event_date_dialog, LAYOUT_ADAPTEREVENTDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_exam, LAYOUT_ADAPTEREXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_grades_grades_two, LAYOUT_ADAPTERGRADESGRADESTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_grades_lesson, LAYOUT_ADAPTERGRADESLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_holiday_mode, LAYOUT_ADAPTERHOLIDAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_holiday_mode_title, LAYOUT_ADAPTERHOLIDAYMODETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_homework, LAYOUT_ADAPTERHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_of_absence, LAYOUT_ADAPTERLISTOFABSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nav_fragment, LAYOUT_ADAPTERNAVFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nav_settings, LAYOUT_ADAPTERNAVSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nav_timetable, LAYOUT_ADAPTERNAVTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pick_subject, LAYOUT_ADAPTERPICKSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tasks, LAYOUT_ADAPTERTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_teachers, LAYOUT_ADAPTERTEACHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_weekly_class_timetable_dates, LAYOUT_ADAPTERWEEKLYCLASSTIMETABLEDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_weekly_class_timetable_free_slot, LAYOUT_ADAPTERWEEKLYCLASSTIMETABLEFREESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_weekly_class_timetable_hour_period, LAYOUT_ADAPTERWEEKLYCLASSTIMETABLEHOURPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_weekly_class_timetable_normal, LAYOUT_ADAPTERWEEKLYCLASSTIMETABLENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_weekly_time_table, LAYOUT_ADAPTERWEEKLYTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_weekly_time_table_title, LAYOUT_ADAPTERWEEKLYTIMETABLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_point, LAYOUT_DIALOGPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_absence, LAYOUT_FRAGMENTABSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_absence_list_of, LAYOUT_FRAGMENTABSENCELISTOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_absence, LAYOUT_FRAGMENTADDABSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_exam, LAYOUT_FRAGMENTADDEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_grades, LAYOUT_FRAGMENTADDGRADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_homework, LAYOUT_FRAGMENTADDHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_notes, LAYOUT_FRAGMENTADDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_program, LAYOUT_FRAGMENTADDPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_subject, LAYOUT_FRAGMENTADDSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_task, LAYOUT_FRAGMENTADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_time_table, LAYOUT_FRAGMENTDAILYTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exams, LAYOUT_FRAGMENTEXAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_external_file_viewer, LAYOUT_FRAGMENTEXTERNALFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grades, LAYOUT_FRAGMENTGRADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holiday, LAYOUT_FRAGMENTHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homeworks, LAYOUT_FRAGMENTHOMEWORKS);
    // Each put pairs one layout with the constant of the same spelling. If a pair were mismatched,
    // getDataBinder would enter the wrong case. The tag test there would then fail with an
    // IllegalArgumentException naming the other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_init_five, LAYOUT_FRAGMENTINITFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_init_four, LAYOUT_FRAGMENTINITFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_init_one, LAYOUT_FRAGMENTINITONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_init_six, LAYOUT_FRAGMENTINITSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_init_three, LAYOUT_FRAGMENTINITTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_init_two, LAYOUT_FRAGMENTINITTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sessions_shown, LAYOUT_FRAGMENTSESSIONSSHOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_photo, LAYOUT_FRAGMENTSHOWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasks, LAYOUT_FRAGMENTTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teachers, LAYOUT_FRAGMENTTEACHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_request, LAYOUT_FRAGMENTUSERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_class_timetable, LAYOUT_FRAGMENTWEEKLYCLASSTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_time_table, LAYOUT_FRAGMENTWEEKLYTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subject_time_adding, LAYOUT_LAYOUTSUBJECTTIMEADDING);
    // After this final put the table holds exactly 65 entries, matching the constants 1 through 65
    // one to one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_session, LAYOUT_PREFERENCESESSION);
  }

  /**
   * Builds the binding for a single root view. The layout id picks a case, the view's tag must
   * then equal that layout's string exactly, and a new BindingImpl receives the same component and
   * view. There are three outcomes: a new binding, null when the id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, or an exception when the id is listed but the tag is missing or
   * different. A new object is built on each call and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.fragment_exams yields 45, while any id absent from the table,
    // including 0, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values name a case below. Unknown ids therefore skip the tag read and fall
    // through to null, so a null view is not dereferenced when the layout is unknown.
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts, and a null view reaching this point would throw
      // NullPointerException before the tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout with no tag at all is rejected with RuntimeException, not
        // IllegalArgumentException, so a caller that catches only the latter will not catch this
        // case.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value from 1 to 65 has a case and the table stores only
      // those values, so each positive number reaching the switch either returns or throws inside
      // it.
      switch(localizedLayoutId) {
        // Every case follows this pattern. The literal is the receiver of equals, so a tag of
        // another type, such as an Integer, simply compares unequal instead of failing with
        // ClassCastException. Only the exact string ending in _0 is accepted; a tag of
        // layout/activity_main_1, for example, falls through to the throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // String concatenation calls the received tag's toString, so the wrong value appears in
          // the exception text.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHER: {
          if ("layout/activity_teacher_0".equals(tag)) {
            return new ActivityTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHEREDIT: {
          if ("layout/activity_teacher_edit_0".equals(tag)) {
            return new ActivityTeacherEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERACTIVITYEVENTDATA: {
          if ("layout/adapter_activity_event_data_0".equals(tag)) {
            return new AdapterActivityEventDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_activity_event_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERACTIVITYEVENTHEADING: {
          if ("layout/adapter_activity_event_heading_0".equals(tag)) {
            return new AdapterActivityEventHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_activity_event_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADDABSENCE: {
          if ("layout/adapter_add_absence_0".equals(tag)) {
            return new AdapterAddAbsenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_add_absence is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADDHOMEWORKPHOTO: {
          if ("layout/adapter_add_homework_photo_0".equals(tag)) {
            return new AdapterAddHomeworkPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_add_homework_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADDHOMEWORKSOUND: {
          if ("layout/adapter_add_homework_sound_0".equals(tag)) {
            return new AdapterAddHomeworkSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_add_homework_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDAILYTIMETABLE: {
          if ("layout/adapter_daily_time_table_0".equals(tag)) {
            return new AdapterDailyTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_daily_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDAILYTIMETABLETITLE: {
          if ("layout/adapter_daily_time_table_title_0".equals(tag)) {
            return new AdapterDailyTimeTableTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_daily_time_table_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDIALOGSELECTTIMETABLE: {
          if ("layout/adapter_dialog_select_timetable_0".equals(tag)) {
            return new AdapterDialogSelectTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dialog_select_timetable is invalid. Received: " + tag);
        }
        // This case has the same check-then-construct shape as the others. The tag literal, the
        // class built and the name in the message must all refer to adapter_event_date_dialog. An
        // edit that changes only one of them would either reject valid views or build the wrong
        // binding type.
        case  LAYOUT_ADAPTEREVENTDATEDIALOG: {
          if ("layout/adapter_event_date_dialog_0".equals(tag)) {
            return new AdapterEventDateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_event_date_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREXAM: {
          if ("layout/adapter_exam_0".equals(tag)) {
            return new AdapterExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_exam is invalid. Received: " + tag);
        }
        // The doubled word in adapter_grades_grades_two is part of the layout name and must appear
        // the same way in the literal, the constant and the message. equals is exact and
        // case-sensitive, so a tag written as layout/adapter_grades_two_0 would throw here.
        case  LAYOUT_ADAPTERGRADESGRADESTWO: {
          if ("layout/adapter_grades_grades_two_0".equals(tag)) {
            return new AdapterGradesGradesTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_grades_grades_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGRADESLESSON: {
          if ("layout/adapter_grades_lesson_0".equals(tag)) {
            return new AdapterGradesLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_grades_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOLIDAYMODE: {
          if ("layout/adapter_holiday_mode_0".equals(tag)) {
            return new AdapterHolidayModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_holiday_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOLIDAYMODETITLE: {
          if ("layout/adapter_holiday_mode_title_0".equals(tag)) {
            return new AdapterHolidayModeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_holiday_mode_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEWORK: {
          if ("layout/adapter_homework_0".equals(tag)) {
            return new AdapterHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_homework is invalid. Received: " + tag);
        }
        // adapter_list_of_absence (19) and fragment_absence_list_of (34) put the same words in
        // opposite order. Each case matches only its own spelling, so swapping the two ids at the
        // call site would make both calls throw.
        case  LAYOUT_ADAPTERLISTOFABSENCE: {
          if ("layout/adapter_list_of_absence_0".equals(tag)) {
            return new AdapterListOfAbsenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_of_absence is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNAVFRAGMENT: {
          if ("layout/adapter_nav_fragment_0".equals(tag)) {
            return new AdapterNavFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nav_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNAVSETTINGS: {
          if ("layout/adapter_nav_settings_0".equals(tag)) {
            return new AdapterNavSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nav_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNAVTIMETABLE: {
          if ("layout/adapter_nav_timetable_0".equals(tag)) {
            return new AdapterNavTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nav_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPICKSUBJECT: {
          if ("layout/adapter_pick_subject_0".equals(tag)) {
            return new AdapterPickSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pick_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTASKS: {
          if ("layout/adapter_tasks_0".equals(tag)) {
            return new AdapterTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTEACHERS: {
          if ("layout/adapter_teachers_0".equals(tag)) {
            return new AdapterTeachersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_teachers is invalid. Received: " + tag);
        }
        // The four adapter_weekly_class_timetable layouts (numbers 26 to 29) share a long prefix
        // and differ only in their last word, so each tag literal must match in full. equals does
        // no prefix matching, so a dates tag passed with the normal layout id is rejected.
        case  LAYOUT_ADAPTERWEEKLYCLASSTIMETABLEDATES: {
          if ("layout/adapter_weekly_class_timetable_dates_0".equals(tag)) {
            return new AdapterWeeklyClassTimetableDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_weekly_class_timetable_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWEEKLYCLASSTIMETABLEFREESLOT: {
          if ("layout/adapter_weekly_class_timetable_free_slot_0".equals(tag)) {
            return new AdapterWeeklyClassTimetableFreeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_weekly_class_timetable_free_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWEEKLYCLASSTIMETABLEHOURPERIOD: {
          if ("layout/adapter_weekly_class_timetable_hour_period_0".equals(tag)) {
            return new AdapterWeeklyClassTimetableHourPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_weekly_class_timetable_hour_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWEEKLYCLASSTIMETABLENORMAL: {
          if ("layout/adapter_weekly_class_timetable_normal_0".equals(tag)) {
            return new AdapterWeeklyClassTimetableNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_weekly_class_timetable_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWEEKLYTIMETABLE: {
          if ("layout/adapter_weekly_time_table_0".equals(tag)) {
            return new AdapterWeeklyTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_weekly_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWEEKLYTIMETABLETITLE: {
          if ("layout/adapter_weekly_time_table_title_0".equals(tag)) {
            return new AdapterWeeklyTimeTableTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_weekly_time_table_title is invalid. Received: " + tag);
        }
        // Worked case for number 32: getDataBinder(component, view, R.layout.dialog_point) with
        // the view tagged layout/dialog_point_0 returns a new DialogPointBindingImpl. With the tag
        // layout/dialog_point_1 it throws IllegalArgumentException, and the message ends with that
        // received tag.
        case  LAYOUT_DIALOGPOINT: {
          if ("layout/dialog_point_0".equals(tag)) {
            return new DialogPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABSENCE: {
          if ("layout/fragment_absence_0".equals(tag)) {
            return new FragmentAbsenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_absence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABSENCELISTOF: {
          if ("layout/fragment_absence_list_of_0".equals(tag)) {
            return new FragmentAbsenceListOfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_absence_list_of is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDABSENCE: {
          if ("layout/fragment_add_absence_0".equals(tag)) {
            return new FragmentAddAbsenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_absence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDEXAM: {
          if ("layout/fragment_add_exam_0".equals(tag)) {
            return new FragmentAddExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDGRADES: {
          if ("layout/fragment_add_grades_0".equals(tag)) {
            return new FragmentAddGradesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_grades is invalid. Received: " + tag);
        }
        // Cases 36 to 43 are the fragment_add_ layouts. Like every case, they construct a fresh
        // binding per call, so two calls with the same view give two separate binding objects.
        case  LAYOUT_FRAGMENTADDHOMEWORK: {
          if ("layout/fragment_add_homework_0".equals(tag)) {
            return new FragmentAddHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNOTES: {
          if ("layout/fragment_add_notes_0".equals(tag)) {
            return new FragmentAddNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPROGRAM: {
          if ("layout/fragment_add_program_0".equals(tag)) {
            return new FragmentAddProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSUBJECT: {
          if ("layout/fragment_add_subject_0".equals(tag)) {
            return new FragmentAddSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTASK: {
          if ("layout/fragment_add_task_0".equals(tag)) {
            return new FragmentAddTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYTIMETABLE: {
          if ("layout/fragment_daily_time_table_0".equals(tag)) {
            return new FragmentDailyTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_time_table is invalid. Received: " + tag);
        }
        // Trace for number 45: R.layout.fragment_exams maps to LAYOUT_FRAGMENTEXAMS, the view's
        // tag must be layout/fragment_exams_0, and the result is a FragmentExamsBindingImpl. The
        // same view passed with R.layout.fragment_grades lands in case 47 and throws, because its
        // tag names fragment_exams.
        case  LAYOUT_FRAGMENTEXAMS: {
          if ("layout/fragment_exams_0".equals(tag)) {
            return new FragmentExamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exams is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTERNALFILEVIEWER: {
          if ("layout/fragment_external_file_viewer_0".equals(tag)) {
            return new FragmentExternalFileViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_external_file_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRADES: {
          if ("layout/fragment_grades_0".equals(tag)) {
            return new FragmentGradesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grades is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOLIDAY: {
          if ("layout/fragment_holiday_0".equals(tag)) {
            return new FragmentHolidayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holiday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWORKS: {
          if ("layout/fragment_homeworks_0".equals(tag)) {
            return new FragmentHomeworksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homeworks is invalid. Received: " + tag);
        }
        // Cases 50 to 55 follow the alphabetical numbering, so the switch lists five, four, one,
        // six, three, two. The order of cases has no effect on which one is chosen; only the
        // constant values do.
        case  LAYOUT_FRAGMENTINITFIVE: {
          if ("layout/fragment_init_five_0".equals(tag)) {
            return new FragmentInitFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_init_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITFOUR: {
          if ("layout/fragment_init_four_0".equals(tag)) {
            return new FragmentInitFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_init_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITONE: {
          if ("layout/fragment_init_one_0".equals(tag)) {
            return new FragmentInitOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_init_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITSIX: {
          if ("layout/fragment_init_six_0".equals(tag)) {
            return new FragmentInitSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_init_six is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITTHREE: {
          if ("layout/fragment_init_three_0".equals(tag)) {
            return new FragmentInitThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_init_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITTWO: {
          if ("layout/fragment_init_two_0".equals(tag)) {
            return new FragmentInitTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_init_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new FragmentNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONSSHOWN: {
          if ("layout/fragment_sessions_shown_0".equals(tag)) {
            return new FragmentSessionsShownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sessions_shown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWPHOTO: {
          if ("layout/fragment_show_photo_0".equals(tag)) {
            return new FragmentShowPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKS: {
          if ("layout/fragment_tasks_0".equals(tag)) {
            return new FragmentTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERS: {
          if ("layout/fragment_teachers_0".equals(tag)) {
            return new FragmentTeachersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teachers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERREQUEST: {
          if ("layout/fragment_user_request_0".equals(tag)) {
            return new FragmentUserRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_request is invalid. Received: " + tag);
        }
        // fragment_weekly_class_timetable (62) and fragment_weekly_time_table (63) spell timetable
        // differently. Each tag literal keeps its own spelling, so a tag using the other spelling
        // fails the equals check.
        case  LAYOUT_FRAGMENTWEEKLYCLASSTIMETABLE: {
          if ("layout/fragment_weekly_class_timetable_0".equals(tag)) {
            return new FragmentWeeklyClassTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly_class_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKLYTIMETABLE: {
          if ("layout/fragment_weekly_time_table_0".equals(tag)) {
            return new FragmentWeeklyTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBJECTTIMEADDING: {
          if ("layout/layout_subject_time_adding_0".equals(tag)) {
            return new LayoutSubjectTimeAddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subject_time_adding is invalid. Received: " + tag);
        }
        // Final case, number 65. No code after the switch runs for a listed layout, because every
        // case either returns or throws.
        case  LAYOUT_PREFERENCESESSION: {
          if ("layout/preference_session_0".equals(tag)) {
            return new PreferenceSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_session is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead of
    // throwing signals that this mapper has no binding for the id, so the caller can try another
    // mapper, such as the one from collectDependencies.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. It validates its input the same way
   * as the single-view method up to the tag check, but constructs nothing. Every input that does
   * not throw gets null, because no layout in this table is handled through multiple roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so indexing views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, and unknown ids again skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws the same RuntimeException as the single-view path. An untagged first view
        // therefore fails for a listed layout, even though the method would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets this far, whether the layout is listed or not.
    return null;
  }

  /**
   * Reverse direction of getDataBinder: turns a tag string into its R.layout value. Any tag it
   * does not know gives 0, so callers should read 0 as not found and never as a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but returning 0 here keeps null out of the lookup and gives
    // the same not-found answer.
    if (tag == null) {
      return 0;
    }
    // The first use of sKeys initializes InnerLayoutIdLookup, so its 65 puts run on the first
    // getLayoutId call rather than when this class loads. Example: layout/fragment_notes_0 returns
    // R.layout.fragment_notes, while layout/fragment_notes_1 returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a local id. Only id 0 is present, mapped to _all. SparseArray.get
   * returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the one other mapper listed alongside this one. A new list and a new mapper instance
   * are built on each call, and the capacity of 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because it has the same simple name, DataBinderMapperImpl, as the
    // class declared here, so an import would clash with that declaration.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on the first access to sKeys. In this file that is the
   * first convertBrIdToString call, which keeps the table out of the outer class's own
   * initialization.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id this table knows: convertBrIdToString(0) returns _all and every other
      // key returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map that only getLayoutId reads. Like InnerBrLookup, it is
   * initialized on the first use of its sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 65 rounds up to a 128-slot table, and with the default 0.75 load
     * factor the resize threshold is 96. The 65 puts below therefore never trigger a rehash. The
     * keys are the exact tag strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key is the same literal tested in the matching getDataBinder case. So
      // getLayoutId(tag) followed by getDataBinder with the returned id reaches a case whose
      // equals test passes for that tag. The values carry the full package prefix but are the same
      // R.layout values used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_main_0", yazilim.hilal.yesil.studytimetable.R.layout.activity_main);
      sKeys.put("layout/activity_teacher_0", yazilim.hilal.yesil.studytimetable.R.layout.activity_teacher);
      sKeys.put("layout/activity_teacher_edit_0", yazilim.hilal.yesil.studytimetable.R.layout.activity_teacher_edit);
      sKeys.put("layout/adapter_activity_event_data_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_activity_event_data);
      sKeys.put("layout/adapter_activity_event_heading_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_activity_event_heading);
      sKeys.put("layout/adapter_add_absence_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_add_absence);
      sKeys.put("layout/adapter_add_homework_photo_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_add_homework_photo);
      sKeys.put("layout/adapter_add_homework_sound_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_add_homework_sound);
      sKeys.put("layout/adapter_daily_time_table_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_daily_time_table);
      sKeys.put("layout/adapter_daily_time_table_title_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_daily_time_table_title);
      sKeys.put("layout/adapter_dialog_select_timetable_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_dialog_select_timetable);
      sKeys.put("layout/adapter_event_date_dialog_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_event_date_dialog);
      sKeys.put("layout/adapter_exam_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_exam);
      sKeys.put("layout/adapter_grades_grades_two_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_grades_grades_two);
      sKeys.put("layout/adapter_grades_lesson_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_grades_lesson);
      sKeys.put("layout/adapter_holiday_mode_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_holiday_mode);
      sKeys.put("layout/adapter_holiday_mode_title_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_holiday_mode_title);
      sKeys.put("layout/adapter_homework_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_homework);
      sKeys.put("layout/adapter_list_of_absence_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_list_of_absence);
      sKeys.put("layout/adapter_nav_fragment_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_nav_fragment);
      sKeys.put("layout/adapter_nav_settings_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_nav_settings);
      sKeys.put("layout/adapter_nav_timetable_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_nav_timetable);
      sKeys.put("layout/adapter_pick_subject_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_pick_subject);
      sKeys.put("layout/adapter_tasks_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_tasks);
      sKeys.put("layout/adapter_teachers_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_teachers);
      sKeys.put("layout/adapter_weekly_class_timetable_dates_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_weekly_class_timetable_dates);
      sKeys.put("layout/adapter_weekly_class_timetable_free_slot_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_weekly_class_timetable_free_slot);
      sKeys.put("layout/adapter_weekly_class_timetable_hour_period_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_weekly_class_timetable_hour_period);
      sKeys.put("layout/adapter_weekly_class_timetable_normal_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_weekly_class_timetable_normal);
      sKeys.put("layout/adapter_weekly_time_table_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_weekly_time_table);
      sKeys.put("layout/adapter_weekly_time_table_title_0", yazilim.hilal.yesil.studytimetable.R.layout.adapter_weekly_time_table_title);
      sKeys.put("layout/dialog_point_0", yazilim.hilal.yesil.studytimetable.R.layout.dialog_point);
      sKeys.put("layout/fragment_absence_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_absence);
      sKeys.put("layout/fragment_absence_list_of_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_absence_list_of);
      sKeys.put("layout/fragment_activity_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_activity);
      sKeys.put("layout/fragment_add_absence_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_add_absence);
      sKeys.put("layout/fragment_add_exam_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_add_exam);
      sKeys.put("layout/fragment_add_grades_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_add_grades);
      sKeys.put("layout/fragment_add_homework_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_add_homework);
      sKeys.put("layout/fragment_add_notes_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_add_notes);
      sKeys.put("layout/fragment_add_program_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_add_program);
      sKeys.put("layout/fragment_add_subject_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_add_subject);
      sKeys.put("layout/fragment_add_task_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_add_task);
      sKeys.put("layout/fragment_daily_time_table_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_daily_time_table);
      sKeys.put("layout/fragment_exams_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_exams);
      sKeys.put("layout/fragment_external_file_viewer_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_external_file_viewer);
      sKeys.put("layout/fragment_grades_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_grades);
      sKeys.put("layout/fragment_holiday_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_holiday);
      sKeys.put("layout/fragment_homeworks_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_homeworks);
      // The init tags are listed in the same alphabetical order as their constants. Insertion
      // order does not matter for HashMap lookups, so reordering these lines would change nothing.
      sKeys.put("layout/fragment_init_five_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_init_five);
      sKeys.put("layout/fragment_init_four_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_init_four);
      sKeys.put("layout/fragment_init_one_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_init_one);
      sKeys.put("layout/fragment_init_six_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_init_six);
      sKeys.put("layout/fragment_init_three_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_init_three);
      sKeys.put("layout/fragment_init_two_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_init_two);
      sKeys.put("layout/fragment_notes_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_notes);
      sKeys.put("layout/fragment_sessions_shown_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_sessions_shown);
      sKeys.put("layout/fragment_show_photo_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_show_photo);
      sKeys.put("layout/fragment_tasks_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_tasks);
      sKeys.put("layout/fragment_teachers_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_teachers);
      sKeys.put("layout/fragment_user_request_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_user_request);
      sKeys.put("layout/fragment_weekly_class_timetable_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_weekly_class_timetable);
      sKeys.put("layout/fragment_weekly_time_table_0", yazilim.hilal.yesil.studytimetable.R.layout.fragment_weekly_time_table);
      sKeys.put("layout/layout_subject_time_adding_0", yazilim.hilal.yesil.studytimetable.R.layout.layout_subject_time_adding);
      // Last of 65 entries. A tag missing from this block makes getLayoutId return 0 for it, even
      // if getDataBinder accepts that tag.
      sKeys.put("layout/preference_session_0", yazilim.hilal.yesil.studytimetable.R.layout.preference_session);
    }
  }
}
