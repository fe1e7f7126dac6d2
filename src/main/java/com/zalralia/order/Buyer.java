/*
 * Keeps an order buyer object's JSON keys unchanged for reading and writing.
 */
package com.zalralia.order;

import com.zalralia.core.JsonAnyObject;

public class Buyer extends JsonAnyObject {
}
