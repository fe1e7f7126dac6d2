/*
 * Keeps an available filter object's keys as read for an unchanged round trip.
 */
package com.zalralia.question;

import com.zalralia.core.JsonAnyObject;

public class AvailableFilter extends JsonAnyObject {
}
