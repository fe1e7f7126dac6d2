/*
 * Holds a duration-days JSON object, its keys kept and written back unchanged.
 */
package com.zalralia.listingType;

import com.zalralia.core.JsonAnyObject;

public class DurationDays extends JsonAnyObject {
}
