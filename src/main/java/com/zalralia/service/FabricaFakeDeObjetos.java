/*
 * Builds a fixed sample listing for tests: one picture, price 10.00 BRL, one unit, buy-it-now
 * mode, the free listing type and new condition. Each call returns a fresh object, so callers may
 * change it.
 */
package com.zalralia.service;

import io.swagger.client.model.ItemJson;
import io.swagger.client.model.Pictures;

import java.util.Arrays;

public class FabricaFakeDeObjetos {

	public static ItemJson item() {
		ItemJson item = new ItemJson();
		item.setTitle("Item de Teste – Por favor, NÃO OFERTAR!");
		item.setCategoryId("MLB3530");
		Pictures picture = new Pictures();
		picture.setSource("https://resources.mlstatic.com/category/images/985c3a8d-ea5b-4266-a0cf-a3dc51f6e12f.png");
		item.setPictures(Arrays.asList(picture));
		item.setPrice(new Double(10.00));
		item.setCurrencyId("BRL");
		item.setAvailableQuantity(1);
		item.setBuyingMode("buy_it_now");
		item.setListingTypeId("free");
		item.setCondition("new");
		return item;
	}

}
