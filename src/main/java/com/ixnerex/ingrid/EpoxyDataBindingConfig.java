/*
 * Makes Epoxy create a binding model for each R layout whose name is prefixed list_item.
 */
package com.ixnerex.ingrid;

import com.airbnb.epoxy.EpoxyDataBindingPattern;

@EpoxyDataBindingPattern(rClass = R.class, layoutPrefix = "list_item")
interface EpoxyDataBindingConfig {}
