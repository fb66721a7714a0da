package com.topjohnwu.magisk;

/**
 * Left empty on purpose. It exists only so data binding generates code for this module.
 */
public class DataBindingTriggerClass {
    // A trigger class for data binding to be generated.
}
