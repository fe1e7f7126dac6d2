/*
 * Carries a city object's JSON keys through reading and writing unchanged.
 */
package com.zalralia.address;

import com.zalralia.core.JsonAnyObject;

public class City extends JsonAnyObject {
}
