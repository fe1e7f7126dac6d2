/*
 * Keeps a sell object's JSON keys as read, for an unchanged round trip.
 */
package com.zalralia.user;

import com.zalralia.core.JsonAnyObject;

public class Sell extends JsonAnyObject {
}
