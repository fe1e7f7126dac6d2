/*
 * Crop size and offsets bound to snake_case JSON keys; the untyped Object fields accept any JSON
 * value.
 */
package com.zalralia.picture;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Crop {

	@JsonProperty("y_size")
	public Object ySize;
	@JsonProperty("x_size")
	public Object xSize;
	@JsonProperty("y_offset")
	public Object yOffset;
	@JsonProperty("x_offset")
	public Object xOffset;

}
