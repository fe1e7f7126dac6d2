/*
 * Jackson model of a conversation's state: its status, status date, substatus and whether blocking
 * is allowed.
 */
package com.zalralia.message;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class Conversation {
    @JsonProperty("status")
    public String status;
    /**
     * Typed as Object, so any JSON value binds here without a type error.
     */
    @JsonProperty("status_date")
    public Object statusDate;
    @JsonProperty("substatus")
    public Object substatus;
    /**
     * Wrapper type, so a missing or null key stays null rather than defaulting to false.
     */
    @JsonProperty("is_blocking_allowed")
    public Boolean isBlockingAllowed;

    public String getStatus() {
        return status;
    }

    public Object getStatusDate() {
        return statusDate;
    }

    public Object getSubstatus() {
        return substatus;
    }

    /**
     * Jackson binds this property through the field's "is_blocking_allowed" annotation.
     */
    public Boolean getIsBlockingAllowed() {
        return isBlockingAllowed;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDate(Object statusDate) {
        this.statusDate = statusDate;
    }

    public void setSubstatus(Object substatus) {
        this.substatus = substatus;
    }

    public void setIsBlockingAllowed(Boolean isBlockingAllowed) {
        this.isBlockingAllowed = isBlockingAllowed;
    }
}
