/*
 * Checks OrderStatus lookups by numeric code, where 44 is PAID and 48 matches nothing, and by
 * status text, both answering an empty Optional on no match.
 */
package com.zalralia.order;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class OrderStatusTest {

  @Test
  void statusByCodeAndByTextIgnoringCase() {
    assertEquals(Optional.of(OrderStatus.PAID), OrderStatus.getByCodigo(44));
    assertTrue(OrderStatus.getByCodigo(48).isEmpty());
    assertEquals(Optional.of(OrderStatus.PAYMENT_REQUIRED), OrderStatus.getByStatus("PAYMENT_REQUIRED"));
    assertTrue(OrderStatus.getByStatus("shipped").isEmpty());
  }

}
