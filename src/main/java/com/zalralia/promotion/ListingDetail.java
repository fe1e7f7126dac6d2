/*
 * Holds a listing detail object's JSON keys as read, writing them back.
 */
package com.zalralia.promotion;

import com.zalralia.core.JsonAnyObject;

public class ListingDetail extends JsonAnyObject {
}
