package com.facebook.imagepipeline.transformation

/**
 * Marker interface with no members; implementers are identified by type alone.
 */
interface CircularTransformation
