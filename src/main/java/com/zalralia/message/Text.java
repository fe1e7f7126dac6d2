/*
 * Jackson model wrapping a message's plain-text body; Lombok adds an empty constructor and a
 * one-argument constructor.
 */
package com.zalralia.message;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Text {

    @JsonProperty("plain")
    public String plain;

    public String getPlain() {
        return plain;
    }

    public void setPlain(String plain) {
        this.plain = plain;
    }

}
