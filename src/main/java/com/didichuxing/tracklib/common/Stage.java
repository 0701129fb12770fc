/*
 * Defines three integer stage constants, 1 to 3, with no further meaning.
 */
package com.didichuxing.tracklib.common;

public interface Stage {

	public static final int VALUE_1 = 1;
	public static final int VALUE_2 = 2;
	public static final int VALUE_3 = 3;
}
