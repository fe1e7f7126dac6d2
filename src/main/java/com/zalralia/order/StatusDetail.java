package com.zalralia.order;

import com.zalralia.core.JsonAnyObject;

/**
 * Carries a status detail object's keys through reading and writing unchanged.
 */
public class StatusDetail extends JsonAnyObject {
}
