/*
 * Keeps an attribute combination object's JSON keys as read, for writing back.
 */
package com.zalralia.items;

import com.zalralia.core.JsonAnyObject;

public class AttributeCombination extends JsonAnyObject {
}
