package com.ixnerex.ingrid;

/**
 * Package-private and empty, with nothing to implement or call.
 */
interface EpoxyDataBindingConfig {}
