/*
 * Carries sale fee criteria as raw JSON keys, written back as read.
 */
package com.zalralia.listingType;

import com.zalralia.core.JsonAnyObject;

public class SaleFeeCriteria extends JsonAnyObject {
}
