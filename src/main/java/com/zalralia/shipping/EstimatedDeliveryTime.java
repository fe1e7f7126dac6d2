/*
 * Holds an estimated delivery time object's JSON keys, written back unchanged.
 */
package com.zalralia.shipping;

import com.zalralia.core.JsonAnyObject;

public class EstimatedDeliveryTime extends JsonAnyObject {
}
