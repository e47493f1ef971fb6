/*
 * Holds one page of results as the list's own elements, with the paging counters kept beside them.
 * Gson's built-in collection handling would drop those counters, so RestClient reads and writes
 * this type through its own adapter.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.util.ArrayList;

/**
 * One page of a paged list with its cursors. The next cursor is the next page number, 0 when
 * there is no next page. RestClient's Gson reads it from {"data", "next_cursor",
 * "previous_cursor", "total_number"}.
 */
public class CursoredList<T> extends ArrayList<T> {
    /**
     * Each counter reads 0 when its key is missing or null.
     */
    private long nextCursor;
    private long previousCursor;
    private int totalNumber;

    public CursoredList() {
    }

    public long getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(long nextCursor) {
        this.nextCursor = nextCursor;
    }

    public long getPreviousCursor() {
        return previousCursor;
    }

    public void setPreviousCursor(long previousCursor) {
        this.previousCursor = previousCursor;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}
