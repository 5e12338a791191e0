// Stand-in for whiteelephant's MonthPickerDialog (com.whiteelephant.monthpicker, not served): a
// dialog with a month and a year wheel that hands the picked month (0-based, as Calendar.MONTH
// takes it) and year to the listener when OK is pressed.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

public class MonthPickerDialog {

    /** Told the picked month (0 = January) and year. */
    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private static final int MIN_YEAR = 1900;

    private final AlertDialog dialog;

    private MonthPickerDialog(Context context, final OnDateSetListener listener, int year, int month,
                              int maxYear) {
        final NumberPicker monthPicker = new NumberPicker(context);
        String[] months = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(Math.max(0, Math.min(11, month)));

        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(Math.min(MIN_YEAR, maxYear));
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(Math.max(yearPicker.getMinValue(), Math.min(maxYear, year)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(monthPicker, params);
        wheels.addView(yearPicker, params);

        dialog = new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        listener.onDateSet(monthPicker.getValue(), yearPicker.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int year;
        private final int month;
        private int maxYear;

        /** year and month (0-based) are the ones selected when the dialog opens. */
        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
            this.maxYear = year;
        }

        /** The last year the year wheel offers. */
        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(context, listener, year, month, maxYear);
        }
    }
}
