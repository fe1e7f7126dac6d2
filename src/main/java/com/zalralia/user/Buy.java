/*
 * Holds a buy object's JSON keys as read, writing them back unchanged.
 */
package com.zalralia.user;

import com.zalralia.core.JsonAnyObject;

public class Buy extends JsonAnyObject {
}
