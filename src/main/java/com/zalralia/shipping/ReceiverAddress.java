/*
 * Keeps a shipping receiver address object's keys as read, writing them back.
 */
package com.zalralia.shipping;

import com.zalralia.core.JsonAnyObject;

public class ReceiverAddress extends JsonAnyObject {
}
