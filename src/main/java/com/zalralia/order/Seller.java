package com.zalralia.order;

import com.zalralia.core.JsonAnyObject;

/**
 * Keeps an order seller object's JSON keys as read, for writing back.
 */
public class Seller extends JsonAnyObject {
}
