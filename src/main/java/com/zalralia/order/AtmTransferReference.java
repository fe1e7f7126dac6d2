/*
 * Holds an ATM transfer reference object's keys as read, writing them back.
 */
package com.zalralia.order;

import com.zalralia.core.JsonAnyObject;

public class AtmTransferReference extends JsonAnyObject {
}
