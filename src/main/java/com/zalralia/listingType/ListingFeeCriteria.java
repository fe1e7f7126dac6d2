/*
 * Carries listing fee criteria JSON keys through untouched, via JsonAnyObject.
 */
package com.zalralia.listingType;

import com.zalralia.core.JsonAnyObject;

public class ListingFeeCriteria extends JsonAnyObject {
}
