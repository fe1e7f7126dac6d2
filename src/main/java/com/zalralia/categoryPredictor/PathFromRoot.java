/*
 * Holds a path-from-root JSON object's keys as read, writing them back.
 */
package com.zalralia.categoryPredictor;

import com.zalralia.core.JsonAnyObject;

public class PathFromRoot extends JsonAnyObject {
}
