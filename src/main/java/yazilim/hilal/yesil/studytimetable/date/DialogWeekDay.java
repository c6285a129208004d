/*
 * Shows a dialog of week-day radio buttons and passes the localized name of the picked day to a
 * WeekDayListener, then closes the dialog. The context given to the constructor is cast to
 * MainActivity to inflate the layout, so it must be one. The listener is read only when a button
 * is checked, so setWeekDayListener may be called before or after selectWeekDay. If no listener is
 * set, a pick is ignored and the dialog stays open.
 */
package yazilim.hilal.yesil.studytimetable.date;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;

public class DialogWeekDay {

    private Context context;
    private WeekDayListener mListener;

    /**
     * Any context other than a MainActivity makes selectWeekDay throw a ClassCastException on the
     * cast.
     */
    public DialogWeekDay(Context context){
        this.context = context;
    }

    public void selectWeekDay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with no parent because the dialog, not a view group, hosts the layout.
        View view = ((MainActivity) context).getLayoutInflater().inflate(R.layout.dialog_week_day, null);

        builder.setView(view);

        RadioGroup radioGroup = view.findViewById(R.id.groupWeekDay);

        final AlertDialog dialog = builder.create();

        // The window exists once create() has run, and the animation has to be set before show()
        // to apply to the opening.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                View radioButton = radioGroup.findViewById(checkedId);

                // The day comes from the child's position in the group, not from its id, so the
                // layout's child order decides the mapping: for example, the third child gives
                // index 2, which yields the Wednesday string. A checked view that is not a direct
                // child gives -1, and an index above 6 matches no case, so nothing happens.
                int index = radioGroup.indexOfChild(radioButton);

                switch (index) {
                    case 0:
                        // Without a listener the choice is dropped and the dialog is not
                        // dismissed.
                        if (mListener != null) {
                            mListener.onResult(context.getString(R.string.monday));
                            dialog.dismiss();
                        }
                        break;
                    case 1:
                        if (mListener != null) {
                            mListener.onResult(context.getString(R.string.tuesday));
                            dialog.dismiss();
                        }
                        break;
                    case 2:
                        if (mListener != null) {
                            mListener.onResult(context.getString(R.string.wednesday));
                            dialog.dismiss();
                        }
                        break;
                    case 3:
                        if (mListener != null) {
                            mListener.onResult(context.getString(R.string.thursday));
                            dialog.dismiss();
                        }
                        break;
                    case 4:
                        if (mListener != null) {
                            mListener.onResult(context.getString(R.string.friday));
                            dialog.dismiss();
                        }
                        break;
                    case 5:
                        if (mListener != null) {
                            mListener.onResult(context.getString(R.string.saturday));
                            dialog.dismiss();
                        }
                        break;
                    case 6:
                        if (mListener != null) {
                            mListener.onResult(context.getString(R.string.sunday));
                            dialog.dismiss();
                        }
                        break;
                }
            }

        });

        dialog.show();

    }

    /**
     * Replaces any earlier listener; passing null makes later picks do nothing.
     */
    public void setWeekDayListener(WeekDayListener listener) {
        this.mListener = listener;
    }

}
