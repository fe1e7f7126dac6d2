/*
 * Reads a seller's orders through OrderService: the recent ones as objects and as raw JSON, the
 * pending ones, those created inside a time window, and one order by id, then runs two of these
 * reads in parallel to check that answers don't cross. Each search builds its parameters anew
 * through seller().
 */
package com.zalralia.service;

import static com.zalralia.SharedContext.bean;
import static com.zalralia.SharedContext.params;
import static com.zalralia.SharedContext.together;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalralia.order.Order;
import com.zalralia.order.OrderSearch;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.util.MultiValueMap;

class OrderServiceTest {

  /**
   * Adds seller=1001, the seller every search here filters on, to the map that params() returns.
   */
  private static MultiValueMap<String, String> seller() throws Exception {
    MultiValueMap<String, String> params = params();
    params.add("seller", "1001");
    return params;
  }

  private static String ids(OrderSearch search) {
    return search.getResults().stream().map(Order::getId).collect(Collectors.toList()).toString();
  }

  @Test
  void theSellersOrdersRecentPendingByDateAndOne() throws Exception {
    OrderService<?> service = bean(OrderService.class);
    assertEquals("[2000003, 2000002, 2000001, 2000004]", ids((OrderSearch) service.getRecentBySeller(seller())));
    // The boolean overload answers with the raw JSON, whose paging total must count all four
    // orders.
    assertTrue(((String) service.getRecentBySeller(seller(), true)).startsWith("{\"paging\":{\"total\":4"));
    assertEquals("[2000003, 2000002]", ids(service.getPendingBySeller(seller())));
    // Only orders created inside the window count, two of the four, listed newest first.
    assertEquals("[2000002, 2000001]", ids(service.getByDate(seller(),
        LocalDateTime.of(2026, 11, 1, 0, 0), LocalDateTime.of(2026, 12, 6, 0, 0))));
    assertEquals("paid", ((Order) service.getOrder(params(), "2000001")).getStatus());
  }

  @Test
  void callsMadeAtOnceEachGoToTheirOwnPath() throws Exception {
    OrderService<?> service = bean(OrderService.class);
    Callable<Object> one = () -> ((Order) service.getOrder(params(), "2000001")).getStatus();
    Callable<Object> pending = () -> ids(service.getPendingBySeller(seller()));
    // A hundred rounds of two calls, each made twice at once; every result must equal the answer
    // its own call gives when run alone.
    for (int i = 0; i < 100; i++) {
      assertEquals(List.of("paid", "[2000003, 2000002]", "paid", "[2000003, 2000002]"), together(one, pending, one, pending));
    }
  }

}
