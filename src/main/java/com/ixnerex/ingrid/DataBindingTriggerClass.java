/*
 * Declares no fields or methods, so it carries no state or behaviour.
 */
package com.ixnerex.ingrid;

public class DataBindingTriggerClass {
}
