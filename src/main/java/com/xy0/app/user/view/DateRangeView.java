/*
 * Receives date range results: a today-only text, a date over one month with its text, or the
 * allowed start and end.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import java.util.Date;

public interface DateRangeView extends LoadingView {
    void getOnlyInquireToday(String txt);

    void getOverOneMonth(Date date, String txt);

    void getAllowDate(String start,String end);

}
