/*
 * Keeps a billing object as raw JSON keys, written back unchanged.
 */
package com.zalralia.user;

import com.zalralia.core.JsonAnyObject;

public class Billing extends JsonAnyObject {
}
