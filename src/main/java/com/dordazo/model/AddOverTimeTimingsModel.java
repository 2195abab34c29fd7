/*
 * Holds one overtime entry as plain mutable state. The start and end times are each kept twice: as
 * text with its own format string, and as a millisecond value. The entry also has a total time
 * with its format, an approved hours count, a reason with its ID, a description and a status.
 * getBlankTimingModel gives an entry with no null fields, and everything else is direct getters
 * and setters. No method here links the text times to the millisecond values or computes the
 * total, so whoever fills an entry has to keep those pairs consistent.
 */
package com.dordazo.model;

public class AddOverTimeTimingsModel
{
    /**
     * Whole hours as an int, unlike the overtime total, which is text; a blank entry sets it to 0.
     */
    private int approved_tot_hrs;

    private String from_time;

    private String from_time_format;

    private String to_time;

    private String to_time_format;

    private String overtime_total_time;
    private String overtime_total_time_format;

    private String reason;
    private String reasonID;
    private String description;

    private String status;

    /**
     * Millisecond copies of the start and end times; setting from_time or to_time does not touch
     * them, and both are 0 in a blank entry.
     */
    private long startTimeInMilliSecond;
    private long toTimeInMilliSecond;

    /**
     * Sets all thirteen fields explicitly: every String becomes the empty string and the three
     * numbers become 0. Callers can then call String methods such as isEmpty() or equals() on any
     * text field without a null check, which a plain new instance would not allow.
     */
    public static AddOverTimeTimingsModel getBlankTimingModel()
    {
        AddOverTimeTimingsModel addOverTimeTimingsModel = new AddOverTimeTimingsModel();
        addOverTimeTimingsModel.setApproved_tot_hrs(0);
        addOverTimeTimingsModel.setFrom_time("");
        addOverTimeTimingsModel.setTo_time("");
        addOverTimeTimingsModel.setOvertime_total_time("");
        addOverTimeTimingsModel.setReason("");
        addOverTimeTimingsModel.setDescription("");
        addOverTimeTimingsModel.setStatus("");
        addOverTimeTimingsModel.setFrom_time_format("");
        addOverTimeTimingsModel.setTo_time_format("");
        addOverTimeTimingsModel.setStartTimeInMilliSecond(0);
        addOverTimeTimingsModel.setToTimeInMilliSecond(0);
        addOverTimeTimingsModel.setReasonID("");
        addOverTimeTimingsModel.setOvertime_total_time_format("");

        return addOverTimeTimingsModel;
    }

    public String getOvertime_total_time_format()
    {
        return overtime_total_time_format;
    }

    public void setOvertime_total_time_format(String overtime_total_time_format)
    {
        this.overtime_total_time_format = overtime_total_time_format;
    }

    public String getReasonID()
    {
        return reasonID;
    }

    public void setReasonID(String reasonID)
    {
        this.reasonID = reasonID;
    }

    public long getStartTimeInMilliSecond()
    {
        return startTimeInMilliSecond;
    }

    public void setStartTimeInMilliSecond(long startTimeInMilliSecond)
    {
        this.startTimeInMilliSecond = startTimeInMilliSecond;
    }

    public long getToTimeInMilliSecond()
    {
        return toTimeInMilliSecond;
    }

    public void setToTimeInMilliSecond(long toTimeInMilliSecond)
    {
        this.toTimeInMilliSecond = toTimeInMilliSecond;
    }

    public String getFrom_time_format()
    {
        return from_time_format;
    }

    public void setFrom_time_format(String from_time_format)
    {
        this.from_time_format = from_time_format;
    }

    public String getTo_time_format()
    {
        return to_time_format;
    }

    public void setTo_time_format(String to_time_format)
    {
        this.to_time_format = to_time_format;
    }

    public String getFrom_time()
    {
        return from_time;
    }

    public void setFrom_time(String from_time)
    {
        this.from_time = from_time;
    }

    public String getTo_time()
    {
        return to_time;
    }

    public void setTo_time(String to_time)
    {
        this.to_time = to_time;
    }

    public String getOvertime_total_time()
    {
        return overtime_total_time;
    }

    public void setOvertime_total_time(String overtime_total_time)
    {
        this.overtime_total_time = overtime_total_time;
    }

    public int getApproved_tot_hrs()
    {
        return approved_tot_hrs;
    }

    public void setApproved_tot_hrs(int approved_tot_hrs)
    {
        this.approved_tot_hrs = approved_tot_hrs;
    }

    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}
