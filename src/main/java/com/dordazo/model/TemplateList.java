/*
 * Holds the template reply: a status, two int right flags and the events list of EventsBean
 * templates, each an id, title and description. There is no msg field, unlike most replies in this
 * package.
 */
package com.dordazo.model;

import java.util.List;

/** Response of calendar/list_event_template: the event-note templates and the create/update rights. */
public class TemplateList {
    private int status;
    /**
     * Held as ints rather than booleans; nothing here fixes which values grant the right.
     */
    private int is_create_template;
    private int is_update_template;
    /**
     * Not initialised, so getEvents returns null until setEvents runs.
     */
    private List<EventsBean> events;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_create_template() {
        return is_create_template;
    }

    public void setIs_create_template(int is_create_template) {
        this.is_create_template = is_create_template;
    }

    public int getIs_update_template() {
        return is_update_template;
    }

    public void setIs_update_template(int is_update_template) {
        this.is_update_template = is_update_template;
    }

    public List<EventsBean> getEvents() {
        return events;
    }

    public void setEvents(List<EventsBean> events) {
        this.events = events;
    }

    public static class EventsBean {
        private int id;
        private String title;
        private String description;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
