package com.prinora.jackknife.widget.calendar;

/**
 * The two ends of a picked range, in the order they were tapped.
 */
public class SelectedDays<K> {
    private K first;
    private K last;

    public K getFirst() {
        return first;
    }

    public void setFirst(K first) {
        this.first = first;
    }

    public K getLast() {
        return last;
    }

    public void setLast(K last) {
        this.last = last;
    }
}
