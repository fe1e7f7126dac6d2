/*
 * Keeps an immediate-payment object's keys as read for an unchanged round trip.
 */
package com.zalralia.listingType;

import com.zalralia.core.JsonAnyObject;

public class ImmediatePayment extends JsonAnyObject {
}
