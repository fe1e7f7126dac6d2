/*
 * Drives ItemService through the life of an item: a sample built by FabricaFakeDeObjetos and
 * converted to Item is validated, published, read back and updated, an invalid copy must return
 * the API's error body as a string rather than an exception, and calls made at the same moment
 * must each get their own answer.
 */
package com.zalralia.service;

import static com.zalralia.SharedContext.bean;
import static com.zalralia.SharedContext.params;
import static com.zalralia.SharedContext.together;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalralia.items.Item;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Test;

class ItemServiceTest {

  /**
   * Builds a new Item on every call, so a test that clears fields on its copy leaves the other
   * tests' samples whole.
   */
  private static Item sample() throws Exception {
    return bean(ObjectMapper.class).convertValue(FabricaFakeDeObjetos.item(), Item.class);
  }

  @Test
  void theSampleItemIsValidatedPublishedReadAndUpdated() throws Exception {
    ItemService service = bean(ItemService.class);
    assertEquals("{\"success\":true}", service.validaItem(params(), sample()));

    Item published = service.publicaItem(params(), sample());
    assertEquals(Long.valueOf(1001), published.sellerId);
    assertEquals("MLB3530", service.getItem(params(), published.id).categoryId);

    // Only price and available_quantity are sent; the price is checked in the returned JSON and
    // the quantity by a fresh read, so the change must be both answered and kept.
    String updated = service.updateItem(params(), published.id, Map.of("price", 12.5, "available_quantity", 4));
    assertTrue(updated.contains("\"price\":12.5"), updated);
    assertEquals(Integer.valueOf(4), service.getItem(params(), published.id).availableQuantity);
  }

  @Test
  void anInvalidItemGetsTheApisErrorBodyAsIs() throws Exception {
    Item item = sample();
    // A null title and a zero price must each appear as a cause, so every failing field has to
    // reach the caller, not only the first.
    item.title = null;
    item.price = 0.0;
    String answer = bean(ItemService.class).validaItem(params(), item);
    assertTrue(answer.startsWith("{\"message\":\"Validation error\""), answer);
    assertTrue(answer.contains("item.title.invalid") && answer.contains("item.price.invalid"), answer);
  }

  @Test
  void callsMadeAtOnceEachGoToTheirOwnPath() throws Exception {
    ItemService service = bean(ItemService.class);
    String id = service.publicaItem(params(), sample()).id;
    Callable<Object> read = () -> service.getItem(params(), id).id;
    Callable<Object> validate = () -> service.validaItem(params(), sample());
    // A hundred rounds give crossed answers between concurrent calls a chance to show; each result
    // must match the call in the same position of the list.
    for (int i = 0; i < 100; i++) {
      assertEquals(List.of(id, "{\"success\":true}", id, "{\"success\":true}"), together(read, validate, read, validate));
    }
  }

}
