/*
 * Holds an immutable pair of a Type value and an integer from.
 */
package com.didiglobal.teemo

class Result(val type: Type, val from: Int)
