/*
 * Runs one form screen that creates, edits and deletes a lesson record, along with the teacher row
 * linked to it. The form holds a name, prefix, teacher, note, and text and background colours.
 * Every database write goes through static LessonClass and TeacherClass methods, using the
 * dbSqlite of the activity captured in onAttach, so the fragment must be attached before any view
 * or button code runs. The shared lessonClass carries the current record's id between add, update
 * and delete. The Add button and the Update/Delete/Clear buttons are swapped to show whether the
 * form is in add or edit mode.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.jrummyapps.android.colorpicker.ColorPickerDialog;

import hari.bounceview.BounceView;

import java.util.Random;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.data.model.TeacherClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAddSubjectBinding;

public class AddSubject extends Fragment {

    /**
     * Public and set in onCreateView, so it is null until the view has been inflated.
     */
    public FragmentAddSubjectBinding binding;

    /**
     * Each picker gets its own id, and the colour picker returns that id with the chosen colour,
     * so text picks can be told apart from background picks.
     */
    private static final int DIALOG_ID_TEXT = 0;
    private static final int DIALOG_ID_BACKGROUND = 1;

    /**
     * Starts blank for add mode and is replaced by the "lesson" parcel in edit mode. Its lessonId
     * is the row that update and delete act on.
     */
    private LessonClass lessonClass=new LessonClass();

    private Context context;

    /**
     * Both colours are kept as ARGB ints and stored in lessonClass as decimal strings.
     */
    public int textColor;
    public int backgroundColor;

    /**
     * Deletes the row whose id lessonClass currently holds, then resets the form to add mode.
     */
    private void deleteLessonConfirmed(DialogInterface dI, int i) {
        LessonClass.deleteLesson(lessonClass.lessonId,getMainActivity().dbSqlite);

        initializeLessonView();

        Toast.makeText(context, getString(R.string.toastDeleteSuccess), Toast.LENGTH_LONG).show();
    }

    /**
     * The raw field text is copied into lessonClass before validation, so a failed attempt leaves
     * the untrimmed input there. view is the fragment root and is passed on so showGuide can find
     * the buttons.
     */
    private void saveNewLesson(View view,View v){
        lessonClass.lessonName=binding.edtLessonName.getText().toString();
        lessonClass.lessonPrefixName=binding.edtPrefixLessonName.getText().toString();
        lessonClass.lessonTeacher=binding.edtLessonTeacher.getText().toString();
        lessonClass.lessonTextColor=Integer.toString(textColor);
        lessonClass.lessonBackgroundColor=Integer.toString(backgroundColor);
        lessonClass.lessonNote=binding.edtLessonNote.getText().toString();
        // Both name and prefix must contain something other than whitespace. The teacher and note
        // fields are optional.
        if (!lessonClass.lessonName.trim().isEmpty() && !lessonClass.lessonPrefixName.trim().isEmpty()){
            lessonClass.lessonName= DataManager.capitalize(binding.edtLessonName.getText().toString().trim());
            lessonClass.lessonPrefixName=DataManager.capitalize(binding.edtPrefixLessonName.getText().toString().trim());
            // A blank teacher field is not capitalized and keeps its raw text, which may be only
            // spaces.
            if (!binding.edtLessonTeacher.getText().toString().trim().isEmpty())
                lessonClass.lessonTeacher=DataManager.capitalize(binding.edtLessonTeacher.getText().toString().trim());

            // The id returned by the insert becomes the lesson's id. The teacher row below and
            // later update or delete calls depend on it.
            lessonClass.lessonId=LessonClass.insertIntoTableLesson(lessonClass,getMainActivity().dbSqlite);

            if (!binding.edtLessonTeacher.getText().toString().trim().isEmpty()) {
                TeacherClass teacherClass=new TeacherClass();
                teacherClass.teacherName =lessonClass.lessonTeacher;
                teacherClass.teacherLessonFId=lessonClass.lessonId;
                // The teacher is tied to both the new lesson and whichever timetable is active at
                // save time.
                teacherClass.teacherTimetable= TableClass.selectActiveTimetable(getMainActivity().dbSqlite).timetableId;

                TeacherClass.insertIntoTeachers(teacherClass, getMainActivity().dbSqlite);
            }

            // After a successful save the form switches to edit mode for the record just inserted.
            binding.btnAdd.setVisibility(View.GONE);
            binding.btnClear.setVisibility(View.VISIBLE);
            binding.btnUpdate.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.VISIBLE);

            Toast.makeText(context,getString(R.string.successfully_configured),Toast.LENGTH_LONG).show();

            binding.tilLessonName.setError("");
            binding.tilPrefixLessonName.setError("");

            // The guide runs only here, once Clear, Update and Delete are visible, because it
            // targets those three buttons.
            showGuide(view);

        }else{

            // Each field's error is set or cleared on its own, so fixing one field clears its
            // message even while the other is still invalid.
            if(lessonClass.lessonName.trim().isEmpty())
                binding.tilLessonName.setError(getString(R.string.errorLessonName));
            else
                binding.tilLessonName.setError("");

            if (lessonClass.lessonPrefixName.trim().isEmpty())
                binding.tilPrefixLessonName.setError(getString(R.string.errorLessonPrefix));
            else
                binding.tilPrefixLessonName.setError("");

        }
    }

    private void pickTextColor(View v){
        ColorPickerDialog.newBuilder()
                .setAllowPresets(false)
                .setShowColorShades(true)
                .setDialogId(DIALOG_ID_TEXT)
                .show(getMainActivity());
    }

    private void pickBackgroundColor(View v){
        ColorPickerDialog.newBuilder()
                .setAllowPresets(false)
                .setShowColorShades(true)
                .setDialogId(DIALOG_ID_BACKGROUND)
                .show(getMainActivity());
    }

    /**
     * The delete happens only through the positive button. Cancel just dismisses the dialog.
     */
    private void dialogDeleteLesson() {


        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle(R.string.titleDeleteLesson)
                .setMessage(R.string.messsageDeleteLesson)
                .setPositiveButton(R.string.yes, (dialog, which) -> deleteLessonConfirmed(dialog, which))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());

        Dialog dialog=builder.create();
        // The animation style is set on the window after create() and before show(), so it applies
        // to this dialog's appearance.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        dialog.show();

    }

    private void onClearClicked(View view){
        initializeLessonView();
    }

    /**
     * Validates and normalizes in the same way as saveNewLesson, but overwrites the existing row
     * identified by lessonClass.lessonId.
     */
    private void saveLessonUpdate(View view){

        lessonClass.lessonName=binding.edtLessonName.getText().toString();
        lessonClass.lessonPrefixName=binding.edtPrefixLessonName.getText().toString();
        lessonClass.lessonTeacher=binding.edtLessonTeacher.getText().toString();
        lessonClass.lessonTextColor=Integer.toString(textColor);
        lessonClass.lessonBackgroundColor=Integer.toString(backgroundColor);
        lessonClass.lessonNote=binding.edtLessonNote.getText().toString();

        if (!lessonClass.lessonName.trim().isEmpty() && !lessonClass.lessonPrefixName.trim().isEmpty()){

            lessonClass.lessonName=DataManager.capitalize(binding.edtLessonName.getText().toString().trim());
            lessonClass.lessonPrefixName=DataManager.capitalize(binding.edtPrefixLessonName.getText().toString().trim());
            // The teacher text is trimmed even when blank, unlike in saveNewLesson, so an
            // all-space entry is stored as empty.
            lessonClass.lessonTeacher=binding.edtLessonTeacher.getText().toString().trim();
            if (!binding.edtLessonTeacher.getText().toString().trim().isEmpty())
                lessonClass.lessonTeacher=DataManager.capitalize(binding.edtLessonTeacher.getText().toString().trim());

            LessonClass.updateLesson(lessonClass.lessonId,lessonClass,getMainActivity().dbSqlite);

            // A blank teacher field leaves any existing teacher row unchanged.
            if (!binding.edtLessonTeacher.getText().toString().trim().isEmpty()) {
                TeacherClass teacherClass=new TeacherClass();
                teacherClass.teacherName =lessonClass.lessonTeacher;
                teacherClass.teacherLessonFId=lessonClass.lessonId;
                teacherClass.teacherTimetable= TableClass.selectActiveTimetable(getMainActivity().dbSqlite).timetableId;

                TeacherClass.updateTeacherName(teacherClass, getMainActivity().dbSqlite);
            }

            Toast.makeText(context,getString(R.string.successfully_configured),Toast.LENGTH_LONG).show();

            // The form returns to add mode while lessonClass keeps the updated id. A later Add
            // replaces that id with the new insert's id.
            initializeLessonView();

            binding.tilLessonName.setError("");
            binding.tilPrefixLessonName.setError("");

        }else{

            if(lessonClass.lessonName.trim().isEmpty())
                binding.tilLessonName.setError(getString(R.string.errorLessonName));
            else
                binding.tilLessonName.setError("");

            if (lessonClass.lessonPrefixName.trim().isEmpty())
                binding.tilPrefixLessonName.setError(getString(R.string.errorLessonPrefix));
            else
                binding.tilPrefixLessonName.setError("");

        }

    }

    /**
     * Puts the form back into add mode: clears the text fields, picks a fresh random text colour
     * and resets the background. The same colour setup appears again in onCreateView.
     */
    private void initializeLessonView(){
        binding.btnAdd.setVisibility(View.VISIBLE);
        binding.btnClear.setVisibility(View.GONE);
        binding.btnUpdate.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(View.GONE);

        binding.edtLessonName.setText("");
        binding.edtPrefixLessonName.setText("");
        binding.edtLessonTeacher.setText("");
        binding.edtLessonNote.setText("");

        textColor=randomColorMaker();
        setShapeColor(binding.colorText,textColor);


        // The top byte is the alpha, and 0x00 makes this background fully transparent whatever the
        // RGB part holds.
        backgroundColor=0x00DDDDDD;
        setShapeColor(binding.colorBackground,backgroundColor);

        // The preview view shows the chosen background with the chosen text colour.
        setShapeColor(binding.imgExample,backgroundColor);
        binding.imgExample.setTextColor(textColor);
    }

    private void onDeleteClicked(View view){
        dialogDeleteLesson();
    }

    /**
     * Runs once per install. The flag is read from default shared preferences and written only
     * when the sequence finishes.
     */
    private void showGuide(View view) {

        boolean guideSeen=PreferenceManager.getDefaultSharedPreferences(context).getBoolean("guideAddSubject",false);
        if(!guideSeen){

            // cancelable(false) stops each target from being dismissed by tapping outside it, so
            // the user steps through all three and onSequenceFinish can record the flag.
            TapTargetSequence tapTargetSequence=new TapTargetSequence(getMainActivity())
                    .targets(
                            TapTarget.forView(view.findViewById(R.id.btnClear), getString(R.string.guide_add_subject_btn_clear_title), getString(R.string.guide_add_subject_btn_clear_description)).cancelable(false).outerCircleColor(R.color.lightGreen).targetCircleColor(R.color.white248).textColor(R.color.white248),
                            TapTarget.forView(view.findViewById(R.id.btnUpdate), getString(R.string.guide_add_subject_btn_update_title), getString(R.string.guide_add_subject_btn_update_description)).cancelable(false).outerCircleColor(R.color.lightGreen).targetCircleColor(R.color.white248).textColor(R.color.white248),
                            TapTarget.forView(view.findViewById(R.id.btnDelete), getString(R.string.guide_add_subject_btn_delete_title), getString(R.string.guide_add_subject_btn_delete_description)).cancelable(false).outerCircleColor(R.color.lightGreen).targetCircleColor(R.color.white248).textColor(R.color.white248))
                    .listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceFinish() {
                            // apply() writes the flag asynchronously, and the guide is not shown
                            // again on later saves.
                            SharedPreferences sharedPreferences_guide = PreferenceManager.getDefaultSharedPreferences(context);
                            SharedPreferences.Editor editor = sharedPreferences_guide.edit();
                            editor.putBoolean("guideAddSubject", true);
                            editor.apply();
                        }

                        @Override
                        public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                        }

                        @Override
                        public void onSequenceCanceled(TapTarget lastTarget) {
                        }
                    });
            tapTargetSequence.start();
        }
    }

    /**
     * Casts the attached context, so it only works while this fragment is hosted by MainActivity
     * and after onAttach has run.
     */
    public MainActivity getMainActivity(){
        return (MainActivity) context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so dialogs, toasts, preferences and getMainActivity can reach the host activity.
        this.context=context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_subject, container, false);
        View view = binding.getRoot();

        // The form starts in add mode, and only Add stays visible.
        binding.btnUpdate.setVisibility(View.GONE);
        binding.btnClear.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(View.GONE);

        // Each button gets a 1.1x pop-out scale animation.
        BounceView.addAnimTo(binding.btnUpdate).setScaleForPopOutAnim(1.1f,1.1f);
        BounceView.addAnimTo(binding.btnClear).setScaleForPopOutAnim(1.1f,1.1f);
        BounceView.addAnimTo(binding.btnDelete).setScaleForPopOutAnim(1.1f,1.1f);
        BounceView.addAnimTo(binding.btnAdd).setScaleForPopOutAnim(1.1f,1.1f);

        // The stored app type decides the label and whether the teacher field is shown. Only the
        // Student type shows it.
        if (AppTypeClass.selectAppType(getMainActivity().dbSqlite).type== AppTypeClass.Type.Student){
            binding.txtLesson.setText(R.string.txtLesson);
            binding.tilTeacher.setVisibility(View.VISIBLE);
        }else{
            binding.txtLesson.setText(R.string.txtClass);
            binding.tilTeacher.setVisibility(View.GONE);
        }

        // Pre-fill an empty prefix with the lesson name when the prefix field gains focus
        binding.edtPrefixLessonName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Copies only when the prefix is empty and the name is not, so a prefix the user
                // has already typed is never overwritten.
                if(hasFocus){
                    if (binding.edtPrefixLessonName.getText().toString().equals("") && !binding.edtLessonName.getText().toString().equals(""))
                        binding.edtPrefixLessonName.setText(binding.edtLessonName.getText().toString());
                }

            }
        });

        binding.btnAdd.setOnClickListener(v -> saveNewLesson(view,v));

        textColor=randomColorMaker();
        setShapeColor(binding.colorText,textColor);


        backgroundColor=0x00DDDDDD;
        setShapeColor(binding.colorBackground,backgroundColor);

        setShapeColor(binding.imgExample,backgroundColor);
        binding.imgExample.setTextColor(textColor);


        binding.colorText.setOnClickListener(v -> pickTextColor(v));

        binding.colorBackground.setOnClickListener(v -> pickBackgroundColor(v));

        binding.btnClear.setOnClickListener(v-> onClearClicked(v));

        binding.btnUpdate.setOnClickListener(v-> saveLessonUpdate(v));

        binding.btnDelete.setOnClickListener(v-> onDeleteClicked(v));


        // Edit mode is triggered by the presence of the "edit" key, whatever its value. The record
        // itself comes from the "lesson" parcelable.
        if (getArguments() != null && getArguments().containsKey("edit")){

            lessonClass=getArguments().getParcelable("lesson");

            binding.edtLessonName.setText(lessonClass.lessonName);
            binding.edtPrefixLessonName.setText(lessonClass.lessonPrefixName);
            binding.edtLessonTeacher.setText(lessonClass.lessonTeacher);
            binding.edtLessonNote.setText(lessonClass.lessonNote);

            // Colours are parsed back from decimal strings. An opaque black saved as
            // Integer.toString(0xFF000000) is "-16777216", and parseInt gives back the same int.
            textColor=Integer.parseInt(lessonClass.lessonTextColor);
            setShapeColor(binding.colorText,textColor);

            backgroundColor=Integer.parseInt(lessonClass.lessonBackgroundColor);
            setShapeColor(binding.colorBackground,backgroundColor);

            setShapeColor(binding.imgExample,Integer.parseInt(lessonClass.lessonBackgroundColor));
            binding.imgExample.setTextColor(textColor);

            // Edit mode shows Update and Delete but not Clear or Add.
            binding.btnClear.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnUpdate.setVisibility(View.VISIBLE);

            binding.btnAdd.setVisibility(View.GONE);

        }

        return view;
    }

    /**
     * Each channel is drawn from 0 to 255 inclusive, and alpha is fixed at 255, so the result is
     * always opaque. A new Random is created on each call.
     */
    public int randomColorMaker(){
        Random rnd = new Random();
        int red = rnd.nextInt(256);
        int green = rnd.nextInt(256);
        int blue = rnd.nextInt(256);
        return Color.argb(255,red,green,blue);

    }

    /**
     * Recolours the view's existing background drawable in place. A background that is not a
     * ShapeDrawable, GradientDrawable or ColorDrawable, or no background at all, is left as it is.
     */
    public void setShapeColor(View view,int color){
        Drawable drawable = view.getBackground();
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        }
        else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        }
        else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
        }
    }

}
