package com.belronor.widget.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import unnamed.OnWheelChangedListener;

/**
 * Three wheels side by side: year, month and day. initDate takes the month as Calendar counts it
 * (0 = January); the listener gets the month as shown (1 = January). The day wheel always has as
 * many days as the chosen month.
 */
public class WheelDatePicker extends LinearLayout {

    public interface OnDateChangedListener {
        /**
         * @param type which wheel changed: 0 the year, 1 the month, 2 the day
         */
        void onDateChanged(WheelDatePicker view, int selectYear, int monthOfYear, int dayOfMonth,
                           int selectHour, int selectMinute, int selectSecond, int type);
    }

    public static final int TYPE_YEAR = 0;
    public static final int TYPE_MONTH = 1;
    public static final int TYPE_DAY = 2;

    private static final int MIN_YEAR = 1970;
    private static final int MAX_YEAR = 2099;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final NumberAdapter dayAdapter;
    private OnDateChangedListener listener;
    private int hour, minute, second;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(new NumberAdapter(MIN_YEAR, MAX_YEAR, "%04d年"));
        monthWheel = addWheel(new NumberAdapter(1, 12, "%02d月"));
        dayAdapter = new NumberAdapter(1, 31, "%02d日");
        dayWheel = addWheel(dayAdapter);
        yearWheel.addChangingListener(new DateWheelListener(TYPE_YEAR));
        monthWheel.addChangingListener(new DateWheelListener(TYPE_MONTH));
        dayWheel.addChangingListener(new DateWheelListener(TYPE_DAY));
        reset();
    }

    private WheelView addWheel(NumberAdapter adapter) {
        WheelView wheel = new WheelView(getContext());
        wheel.setViewAdapter(adapter);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Drops the listener and shows today's date.
     */
    public void reset() {
        listener = null;
        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        hour = minute = second = 0;
    }

    /**
     * Shows the given date (month counted from 0); hour, minute and second are handed back
     * unchanged to the listener, which is told of every later change.
     */
    public void initDate(int year, int month, int day, int hour, int minute, int second, int millis,
                         OnDateChangedListener listener) {
        this.listener = null;
        setDate(year, month, day);
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.listener = listener;
    }

    private void setDate(int year, int month, int day) {
        yearWheel.setCurrentItem(year - MIN_YEAR);
        monthWheel.setCurrentItem(month);
        updateDays();
        dayWheel.setCurrentItem(day - 1);
    }

    public int getYear() {
        return MIN_YEAR + yearWheel.getCurrentItem();
    }

    /**
     * 1 = January.
     */
    public int getMonth() {
        return monthWheel.getCurrentItem() + 1;
    }

    public int getDay() {
        return dayWheel.getCurrentItem() + 1;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getYear(), getMonth() - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (dayAdapter.max != days) {
            int day = Math.min(dayWheel.getCurrentItem(), days - 1);
            dayAdapter.max = days;
            dayWheel.setViewAdapter(dayAdapter);
            dayWheel.setCurrentItem(day);
        }
    }

    private class DateWheelListener implements OnWheelChangedListener {
        private final int type;

        DateWheelListener(int type) {
            this.type = type;
        }

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if (type != TYPE_DAY) {
                updateDays();
            }
            if (listener != null) {
                listener.onDateChanged(WheelDatePicker.this, getYear(), getMonth(), getDay(), hour, minute, second, type);
            }
        }
    }

    /**
     * The numbers min..max, each shown through format.
     */
    private static class NumberAdapter extends BaseAdapter {
        private final int min;
        private int max;
        private final String format;

        NumberAdapter(int min, int max, String format) {
            this.min = min;
            this.max = max;
            this.format = format;
        }

        @Override
        public int getCount() {
            return max - min + 1;
        }

        @Override
        public Object getItem(int position) {
            return min + position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            text.setTextColor(Color.parseColor("#333333"));
            text.setText(String.format(Locale.US, format, min + position));
            return text;
        }
    }
}
