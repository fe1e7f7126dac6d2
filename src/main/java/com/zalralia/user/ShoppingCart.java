/*
 * Carries a shopping cart object's JSON keys through reading and writing unchanged.
 */
package com.zalralia.user;

import com.zalralia.core.JsonAnyObject;

public class ShoppingCart extends JsonAnyObject {
}
