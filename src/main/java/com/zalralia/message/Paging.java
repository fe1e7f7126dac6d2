/*
 * Keeps a search's paging object as raw keys; order searches reuse it too.
 */
package com.zalralia.message;

import com.zalralia.core.JsonAnyObject;

public class Paging extends JsonAnyObject {
}
