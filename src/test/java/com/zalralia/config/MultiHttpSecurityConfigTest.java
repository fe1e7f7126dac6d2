/*
 * Checks the context's ObjectMapper on LocalDateTime: the half second is dropped on write, and
 * text in another format reads as null instead of failing.
 */
package com.zalralia.config;

import static com.zalralia.SharedContext.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class MultiHttpSecurityConfigTest {

  @Test
  void localDateTimeIsWrittenWithoutFractionAndReadDroppingTheOffset() throws Exception {
    ObjectMapper mapper = bean(ObjectMapper.class);
    LocalDateTime time = LocalDateTime.of(2026, 12, 17, 10, 30, 15);
    assertEquals("\"2026-12-17T10:30:15\"", mapper.writeValueAsString(time.withNano(500_000_000)));
    assertEquals(time, mapper.readValue("\"2026-12-17T10:30:15\"", LocalDateTime.class));
    // The -03:00 offset is dropped, not applied, so the time stays 10:30:15.
    assertEquals(time, mapper.readValue("\"2026-12-17T10:30:15-03:00\"", LocalDateTime.class));
    assertNull(mapper.readValue("\"17/12/2026 10:30\"", LocalDateTime.class));
  }

}
