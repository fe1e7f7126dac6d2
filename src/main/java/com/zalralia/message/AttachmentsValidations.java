/*
 * Jackson model of attachment validation results, holding four lists that group the attachments
 * rejected for size, extension, being forbidden or an internal error. Lombok's @Data generates
 * only the accessors that are not hand-written here.
 */
package com.zalralia.message;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AttachmentsValidations {
    /**
     * Each list starts empty, so a response missing a key yields an empty list rather than null.
     */
    @JsonProperty("invalid_size")
    public List<Object> invalidSize = new ArrayList<Object>();
    @JsonProperty("invalid_extension")
    public List<Object> invalidExtension = new ArrayList<Object>();
    @JsonProperty("forbidden")
    public List<Object> forbidden = new ArrayList<Object>();
    @JsonProperty("internal_error")
    public List<Object> internalError = new ArrayList<Object>();

    public List<Object> getInvalidSize() {
        return invalidSize;
    }

    public List<Object> getInvalidExtension() {
        return invalidExtension;
    }

    public List<Object> getForbidden() {
        return forbidden;
    }

    public List<Object> getInternalError() {
        return internalError;
    }

    /**
     * Replaces the list reference as given, without copying; passing null makes the getter return
     * null.
     */
    public void setInvalidSize(List<Object> invalidSize) {
        this.invalidSize = invalidSize;
    }

    public void setInvalidExtension(List<Object> invalidExtension) {
        this.invalidExtension = invalidExtension;
    }

    public void setForbidden(List<Object> forbidden) {
        this.forbidden = forbidden;
    }

    public void setInternalError(List<Object> internalError) {
        this.internalError = internalError;
    }
}
