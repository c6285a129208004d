/*
 * Manages holiday-mode periods. onCreateView first deletes holidays that have passed, loads the
 * rest into the static HolidayAdapter.list, and labels the toggle button Enable or Disable
 * depending on whether a holiday is in progress. The date form starts hidden. Enable reveals the
 * form, where start and finish dates are picked from DatePickerDialogs and written to the text
 * fields as yyyy-MM-dd. Apply inserts the period and reloads the list. Disable removes holiday
 * mode and reloads. The button's label doubles as the state that toggleHolidayMode reads.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import hari.bounceview.BounceView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.adapter.HolidayAdapter;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.HolidayModeClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentHolidayBinding;
import yazilim.hilal.yesil.studytimetable.decaration.VerticalSpaceItemDecoration;

public class Holiday extends Fragment {

    private FragmentHolidayBinding binding;
    private Context context;

    /**
     * The adapter is per instance, but the data it shows lives in the static HolidayAdapter.list.
     */
    public HolidayAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //getting of binding
        binding = DataBindingUtil.inflate(inflater ,R.layout.fragment_holiday, container, false);

        //getting the rootView of binding
        View v = binding.getRoot();

        //pop out animation for btnEnableHolidayMode
        BounceView.addAnimTo(binding.btnEnableHolidayMode).setScaleForPopOutAnim(1.1f ,1.1f);

        //pop out animation for btnApply
        BounceView.addAnimTo(binding.btnApply).setScaleForPopOutAnim(1.1f ,1.1f);

        //configuration of recylerView
        binding.recylerViewHoliday.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recylerViewHoliday.setLayoutManager(manager);

        //deleting holiday mode if time has passed
        HolidayModeClass.removePreviosHolidays(getMainActivity().dbSqlite);

        //getting of adaper
        adapter = new HolidayAdapter(context);

        //loading the holiday mode from database
        HolidayAdapter.list = HolidayModeClass.selectAllHolidays(getMainActivity().dbSqlite);

        //configuration of recylerView
        binding.recylerViewHoliday.addItemDecoration(new VerticalSpaceItemDecoration(4));
        binding.recylerViewHoliday.setAdapter(adapter);

        //configurating the btnEnableHolidayMode ====>>>>>>>>>>>>>
        if (HolidayModeClass.isOnHolidayModeOnProgress(getMainActivity().dbSqlite)) {
            binding.btnEnableHolidayMode.setText(getString(R.string.fragment_holiday_btn_holiday_disable));
        } else {
            binding.btnEnableHolidayMode.setText(getString(R.string.fragment_holiday_btn_holiday_enable));
        }

        //showing of hidding the decription of holiday mode
        llRecylerViewSetVisibility();

        //configuration of start and finish date picker
        binding.parentDate.setVisibility(View.GONE);

        //configuration of touch listener of btnEnableHolidayMode
        binding.btnEnableHolidayMode.setOnClickListener(this::toggleHolidayMode);

        //configuration of startDateSetListener of startDate picker
        DatePickerDialog.OnDateSetListener startDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The date is accepted only while the picker's view is on screen; otherwise the
                // callback does nothing.
                if (view.isShown(    )) {
                    // DatePicker months are zero-based, so month 2 arrives for March and becomes 3
                    // here.
                    int month = monthOfYear + 1;
                    try {
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d" ,Locale.US);
                        // Parsing the unpadded "year-3-5" and reformatting it yields the
                        // zero-padded "year-03-05" that the fields store.
                        Date getStartDate = format.parse(year + "-" + month + "-" + dayOfMonth);
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat currentformat = new SimpleDateFormat("yyyy-MM-dd" ,Locale.US);
                        String startDate = currentformat.format(getStartDate);
                        binding.edtTimeFrom.setText(startDate);
                        // The finish date is cleared because its minimum in showEndDatePicker is
                        // derived from the start date, so an old finish could otherwise stay
                        // earlier than the new start.
                        binding.edtTimeTo.setText("");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        //configuration of finishDateSetListener of finishDate picker
        DatePickerDialog.OnDateSetListener finishDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (view.isShown()) {
                    int month = monthOfYear + 1;
                    try {
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-M-d", Locale.US);
                        Date getEndDate = simpleFormat.parse(year + "-" + month + "-" + dayOfMonth);
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        String endDate = currentFormat.format(getEndDate);
                        // Gets the same zero-padding as the start date, so both fields share the
                        // yyyy-MM-dd form.
                        binding.edtTimeTo.setText(endDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        //configuration of touch listeners of startDateButton and endDateButton
        binding.edtTimeFrom.setOnClickListener(view -> showStartDatePicker(startDateSetListener ,view));

        // Both listeners are built once per view and handed to the picker methods on each tap.
        binding.edtTimeTo.setOnClickListener(view -> showEndDatePicker(finishDateSetListener ,view));

        //configuration of touch listener of btnApply
        binding.btnApply.setOnClickListener(this::applyHoliday);

        return v;
    }

    //method for date picker ====>>>>>>>>>>>>>
    private void showStartDatePicker(DatePickerDialog.OnDateSetListener listener, View v) {
        // The dialog opens on today's date, taken from the current calendar.
        DatePickerDialog picker = new DatePickerDialog(context, listener, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // The lower bound is 10 seconds before now, so earlier days cannot be chosen while today
        // stays selectable.
        picker.getDatePicker().setMinDate(new Date().getTime() - 10000);
        picker.show();
    }

    //method for date picker ====>>>>>>>>>>>>>
    private void showEndDatePicker(DatePickerDialog.OnDateSetListener listener, View v) {
        // A start date must exist first, because the finish picker's minimum is computed from it.
        if (binding.edtTimeFrom.getText().toString().trim().isEmpty()) {
            Toast.makeText(context,context.getString(R.string.fragment_holiday_date_time_to_warning),Toast.LENGTH_LONG).show();
        } else {
            DatePickerDialog picker = new DatePickerDialog(context, listener, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // The minimum comes from DataManager.subtractDate applied to the start text with
                // -1. Its result must parse as yyyy-MM-dd, or the minimum is skipped.
                Date minFinishDate = format.parse(DataManager.subtractDate(binding.edtTimeFrom.getText().toString(), -1, false));
                picker.getDatePicker().setMinDate(minFinishDate.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The picker is shown even when parsing failed, only then with no minimum date.
            picker.show();
        }
    }

    //method for btnApply
    private void applyHoliday(View v) {
        // The start date is checked before the finish, so with both empty only the start warning
        // appears.
        HolidayModeClass hmc = new HolidayModeClass();
        hmc.startDate = binding.edtTimeFrom.getText().toString().trim();
        hmc.finishDate = binding.edtTimeTo.getText().toString().trim();

        if (hmc.startDate.isEmpty()) {
            Toast.makeText(context,context.getString(R.string.fragment_holiday_btn_apply_start_time_empty),Toast.LENGTH_LONG).show();
        } else if (hmc.finishDate.isEmpty()) {
            Toast.makeText(context,context.getString(R.string.fragment_holiday_btn_apply_finish_time_empty),Toast.LENGTH_LONG).show();
        } else {

            HolidayModeClass.insertIntoTableHolidayMode(hmc ,getMainActivity().dbSqlite);

            Toast.makeText(context,context.getString(R.string.fragment_holiday_btn_apply_success),Toast.LENGTH_LONG).show();

            // Clearing both fields means the next period starts from an empty form.
            binding.edtTimeFrom.setText("");
            binding.edtTimeTo.setText("");

            // The list is reloaded, then visibility is updated, then the adapter is notified, so
            // the panel and the rows reflect the new row together.
            HolidayAdapter.list = HolidayModeClass.selectAllHolidays(getMainActivity().dbSqlite);

            //showing of hidding the decription of holiday mode
            llRecylerViewSetVisibility();
            adapter.notifyDataSetChanged();

            // The form is hidden and the button restored as Disable only if the new period is
            // already running. Otherwise the form stays open and the button stays hidden.
            if (HolidayModeClass.isOnHolidayModeOnProgress(getMainActivity().dbSqlite)) {
                binding.parentDate.setVisibility(View.GONE);
                binding.btnEnableHolidayMode.setText(getString(R.string.fragment_holiday_btn_holiday_disable));
                binding.btnEnableHolidayMode.setVisibility(View.VISIBLE);
            }
        }
    }

    //method for btnEnableHolidayMode
    private void toggleHolidayMode(View v) {
        // The current label acts as the mode flag. contentEquals compares it with the string
        // resource text, whatever CharSequence type that text is.
        if (binding.btnEnableHolidayMode.getText().toString().contentEquals(getText(R.string.fragment_holiday_btn_holiday_enable))) {
            // Enabling only opens the form; nothing is stored until applyHoliday succeeds.
            binding.btnEnableHolidayMode.setVisibility(View.GONE);
            binding.parentDate.setVisibility(View.VISIBLE);
        } else {
            // Disabling acts at once: the database is updated, the label resets to Enable, and the
            // list is reloaded and redrawn.
            HolidayModeClass.removeHolidayMode(getMainActivity().dbSqlite);
            binding.btnEnableHolidayMode.setText(getString(R.string.fragment_holiday_btn_holiday_enable));
            HolidayAdapter.list = HolidayModeClass.selectAllHolidays(getMainActivity().dbSqlite);
            llRecylerViewSetVisibility();
            adapter.notifyDataSetChanged();
        }
    }

    //method for understand either ll_recylerView show or hide ====>>>>>>>>>>>>>
    private void llRecylerViewSetVisibility() {
        // The whole list area is hidden when no holiday periods remain.
        if (HolidayAdapter.list.size() > 0) {
            binding.llRecylerView.setVisibility(View.VISIBLE);
        } else {
            binding.llRecylerView.setVisibility(View.GONE);
        }
    }

    public MainActivity getMainActivity() {
        return ((MainActivity)context);
    }
}
