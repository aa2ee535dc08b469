/*
 * A mutable holder for one time range and an error flag; all three start at zero or false until
 * they are set.
 */
package com.evrevan.workbench_lib.bean;

/**
 * 通行时段：开始和结束时间（毫秒，0 表示未选），与其他时段重叠时 error 为 true
 */
public class SelectTimeInTimeBean {

    private long timeStart;
    private long timeEnd;
    /**
     * Set by callers; this class never computes it from the two times.
     */
    private boolean error;

    public long getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public long getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
